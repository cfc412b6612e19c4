/*
 * Shows a list of clients in a RecyclerView, one row per client with a name line and a combined
 * phone and e-mail line. The adapter holds the caller's list and the click listener. Each
 * ViewHolder it creates formats its client when bound and forwards row taps to that listener with
 * the row's position and client. updateClients replaces the list's contents in place and redraws
 * every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fennevex.R;

import app.ViewIds;

import app.budget.Client;
import app.ui.listener.ItemActionListener;
import app.util.HtmlConverter;
import app.util.MaskUtils;

import java.util.ArrayList;

public final class ClientAdapter extends RecyclerView.Adapter {
    public ArrayList<Client> clients;
    public final Context context;

    public ItemActionListener<Client> clickListener;

    /**
     * Keeps the given list object itself rather than a copy, so the adapter and the caller share
     * one list.
     */
    public ClientAdapter(ArrayList<Client> list, Context context, ItemActionListener<Client> onClickAdapter) {
        super();
        this.clients = list;
        this.context = context;
        this.clickListener = onClickAdapter;
    }

    public void bindItem(ClientViewHolder holder, int position) {
        Client element = clients.get(position);
        holder.bind(element, position);
    }

    @Override
    public ClientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_client, parent, false);
        return new ClientViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder only ever returns ClientViewHolder.
        bindItem((ClientViewHolder) holder, position);
    }

    /**
     * Clears the held list and then copies list into it, so list must be a different object from
     * clients; the same object would be emptied before the copy.
     */
    public void updateClients(ArrayList<Client> list) {
        clients.clear();
        clients.addAll(list);
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    public final ItemActionListener<Client> getClickListener() {
        return clickListener;
    }

    public final class ClientViewHolder extends RecyclerView.ViewHolder {
        public final TextView phoneEmailText;
        public final TextView nameText;
        public final ConstraintLayout itemLayout;

        public ClientViewHolder(View itemView) {
            super(itemView);
            this.phoneEmailText = itemView.findViewById(ViewIds.phoneEmailText);
            this.nameText = itemView.findViewById(ViewIds.titleText);
            this.itemLayout = itemView.findViewById(ViewIds.itemContainer);
        }

        public final void bind(final Client client, final int position) {
            TextView phoneEmailText = this.phoneEmailText;
            HtmlConverter converter = HtmlConverter.INSTANCE;
            // Masks the phone with the (##) #####-#### pattern, places it and the e-mail into the
            // phone_email string resource, and the result is then read as HTML.
            String string = ClientAdapter.this.getContext().getString(R.string.phone_email, MaskUtils.applyMask(client.getPhone(), "(##) #####-####"), client.getEmail());
            phoneEmailText.setText(converter.fromHtml(string));

            TextView nameText = this.nameText;
            nameText.setText(client.getName());

            // A plain tap is reported through onItemLongClick and a long press through
            // onItemChildClick; both pass the position captured at this bind.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ClientAdapter.this.getClickListener().onItemLongClick(itemView, position, client);
                }
            });
            itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View it) {
                    ClientAdapter.this.getClickListener().onItemChildClick(itemView, position, client);
                    // Returning true consumes the long press, so the plain tap listener is not
                    // also called.
                    return true;
                }
            });
        }
    }
}
