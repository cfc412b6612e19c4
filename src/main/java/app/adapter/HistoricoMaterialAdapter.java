/*
 * Lists material histories in a RecyclerView using the client row layout, titled with each entry's
 * id and title. A plain tap on a row goes straight to onItemClick of the ItemActionListener. A
 * long press opens a popup menu anchored on the row, and its choices are routed to the same
 * listener. Each holder captures its entry and position when bound, so the listener receives what
 * the row showed at its last bind. updateItems refills the held list in place and redraws all
 * rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fennevex.R;

import app.ViewIds;

import app.budget.HistoricoMaterial;
import app.ui.listener.ItemActionListener;

import java.util.ArrayList;

public final class HistoricoMaterialAdapter extends RecyclerView.Adapter {
    public ItemActionListener<HistoricoMaterial> clickListener;

    public final Context context;
    public ArrayList<HistoricoMaterial> items;

    /**
     * Holds list itself rather than a copy, so the caller's list and the adapter's are one object.
     */
    public HistoricoMaterialAdapter(ArrayList<HistoricoMaterial> list,
                                    Context context, ItemActionListener<HistoricoMaterial> onClickAdapter) {
        super();
        this.items = list;
        this.context = context;
        this.clickListener = onClickAdapter;
    }

    public void bindItem(HistoricoMaterialViewHolder holder, int position) {
        HistoricoMaterial element = this.items.get(position);
        holder.bind(element, position);
    }

    @Override
    public HistoricoMaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_client, parent, false);
        return new HistoricoMaterialViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates HistoricoMaterialViewHolder.
        bindItem((HistoricoMaterialViewHolder) holder, position);
    }

    /**
     * Clears the held list before copying, so passing the held list itself would leave it empty.
     */
    public void updateItems(ArrayList<HistoricoMaterial> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return this.context;
    }

    public final ItemActionListener<HistoricoMaterial> getClickListener() {
        return this.clickListener;
    }

    public final class HistoricoMaterialViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ConstraintLayout itemLayout;

        public HistoricoMaterialViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(ViewIds.titleText);
            this.itemLayout = itemView.findViewById(ViewIds.itemContainer);
        }

        /**
         * Gives the long-press code the row layout to anchor its popup menu on.
         */
        public final ConstraintLayout getItemLayout() {
            return this.itemLayout;
        }

        public final void bind(final HistoricoMaterial historicoMaterial, final int position) {
            TextView nameText = this.nameText;
            nameText.setText(historicoMaterial.getId() + " - " + historicoMaterial.getTitle());

            this.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Unlike the client, history and material adapters, a plain tap here is
                    // reported through onItemClick.
                    HistoricoMaterialAdapter.this.getClickListener().onItemClick(itemView, position, historicoMaterial);
                }
            });
            // The position and entry used by the menu are those captured at this bind, not read
            // again when a menu item is picked.
            ConstraintLayout itemLayout = this.itemLayout;
            // A long click opens a popup menu to edit or remove the entry
            itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View it) {
                    // A new menu is built for every long press, anchored on this row's layout so
                    // it opens next to the pressed row.
                    PopupMenu popupMenu = new PopupMenu(HistoricoMaterialAdapter.this.getContext(), getItemLayout());
                    popupMenu.inflate(R.menu.context_menu);

                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public final boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.action_editar:
                                    HistoricoMaterialAdapter.this.getClickListener().onItemLongClick(itemView, position, historicoMaterial);
                                    // Each exit of this handler returns false, whatever item was
                                    // chosen.
                                    return false;
                                // Editing (opening the list) is reported through onItemLongClick,
                                // removal through onItemChildClick.
                                case R.id.action_remover:
                                    HistoricoMaterialAdapter.this.getClickListener().onItemChildClick(itemView, position, historicoMaterial);
                                    return false;
                            }
                            return false;
                        }
                    });
                    popupMenu.show();
                    // Returning true consumes the long press, so the tap listener is not also
                    // called.
                    return true;
                }
            });
        }
    }
}
