/*
 * Shows a menu of entries in a RecyclerView, each row with an icon and a title taken from a Menu2.
 * The adapter has no methods to change its list, so rows reflect the constructor's list as it
 * stands when they bind. Tapping a row passes the row view, its bound position and the entry to
 * the ItemActionListener; long presses are not handled.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fennevex.R;

import app.ViewIds;

import app.budget.Menu2;
import app.ui.listener.ItemActionListener;

import java.util.ArrayList;

public final class MenuAdapter extends RecyclerView.Adapter {
    public ItemActionListener<Menu2> clickListener;
    public final Context context;
    public ArrayList<Menu2> items;

    /**
     * Keeps list itself, so edits the caller makes later are drawn only when something makes the
     * RecyclerView rebind.
     */
    public MenuAdapter(ArrayList<Menu2> list, Context context, ItemActionListener<Menu2> onClickAdapter) {
        super();
        this.items = list;
        this.context = context;
        this.clickListener = onClickAdapter;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MenuViewHolder) holder, position);
    }

    public final ItemActionListener<Menu2> getClickListener() {
        return this.clickListener;
    }

    public void bindItem(MenuViewHolder holder, int position) {
        Menu2 element = this.items.get(position);
        holder.bind(element, position);
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_menu, parent, false);
        return new MenuViewHolder(view);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView titleText;
        public final ConstraintLayout itemLayout;

        public MenuViewHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(ViewIds.iconImage);
            this.titleText = itemView.findViewById(ViewIds.titleText);
            // The row container uses menuItemContainer rather than the itemContainer id read by
            // the other row holders.
            this.itemLayout = itemView.findViewById(ViewIds.menuItemContainer);
        }

        public final void bind(final Menu2 menu, final int position) {
            TextView titleText = this.titleText;
            titleText.setText(menu.getName());

            // getImageResource must give a drawable resource id, since setImageResource loads the
            // image from it.
            this.iconView.setImageResource(menu.getImageResource());

            this.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Taps are reported through onItemLongClick, the same callback ClientAdapter
                    // and MaterialAdapter use for plain taps.
                    MenuAdapter.this.getClickListener().onItemLongClick(itemView, position, menu);
                }
            });
        }
    }
}
