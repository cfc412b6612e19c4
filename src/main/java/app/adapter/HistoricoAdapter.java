/*
 * Lists history entries in a RecyclerView, reusing the client row layout and filling only its
 * title line with the entry's id and title. Rows are built and bound the same way as the client
 * list. Each holder formats its entry on bind and sends taps to the shared ItemActionListener
 * together with the bound position and entry. updateItems swaps the contents of the held list and
 * redraws every row.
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

import app.budget.Historico;
import app.ui.listener.ItemActionListener;

import java.util.ArrayList;

public final class HistoricoAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ArrayList<Historico> items;
    public ItemActionListener<Historico> clickListener;

    /**
     * Stores list itself, not a copy, so the adapter and the caller share one list.
     */
    public HistoricoAdapter(ArrayList<Historico> list, Context context, ItemActionListener<Historico> onClickAdapter) {
        super();
        this.items = list;
        this.context = context;
        this.clickListener = onClickAdapter;
    }

    public void bindItem(HistoricoViewHolder holder, int position) {
        Historico element = items.get(position);
        holder.bind(element, position);
    }

    @Override
    public HistoricoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_client, so rows look like client rows; only the title and the container of
        // that layout are used here.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_client, parent, false);
        return new HistoricoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((HistoricoViewHolder) holder, position);
    }

    /**
     * list must not be the held list itself, since the held list is cleared before list is copied
     * into it.
     */
    public void updateItems(ArrayList<Historico> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public final ItemActionListener<Historico> getClickListener() {
        return clickListener;
    }

    public final class HistoricoViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ConstraintLayout itemLayout;

        public HistoricoViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(ViewIds.titleText);
            this.itemLayout = itemView.findViewById(ViewIds.itemContainer);
        }

        public final void bind(final Historico historico, final int position) {
            TextView nameText = this.nameText;
            // For id 7 and title Reforma the row reads "7 - Reforma".
            nameText.setText(historico.getId() + " - " + historico.getTitle());

            // A plain tap goes to onItemLongClick and a long press to onItemChildClick, each with
            // the position and entry from this bind.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    HistoricoAdapter.this.getClickListener().onItemLongClick(itemView, position, historico);
                }
            });
            itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View it) {
                    HistoricoAdapter.this.getClickListener().onItemChildClick(itemView, position, historico);
                    // Returning true consumes the long press, so the tap listener does not also
                    // fire.
                    return true;
                }
            });
        }
    }
}
