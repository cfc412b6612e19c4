/*
 * Lists the materials of a budget in a RecyclerView. Each row shows the item name, an optional
 * observation, and a line with quantity, unit price and line total in Brazilian currency. The
 * adapter works on the caller's list directly and offers add, replace, remove, refill and clear
 * operations that change that list and then notify the RecyclerView. Each holder passes taps to
 * the ItemActionListener with the position captured at bind, so operations that shift positions
 * must rebind the rows after them.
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

import app.budget.Material;
import app.ui.listener.ItemActionListener;
import app.util.UiHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class MaterialAdapter extends RecyclerView.Adapter {
    public ArrayList<Material> items;
    public final Context context;
    public ItemActionListener<Material> clickListener;

    public MaterialAdapter(ArrayList<Material> list,
                           Context context, ItemActionListener<Material> onClickAdapter) {
        super();
        this.items = list;
        this.context = context;
        this.clickListener = onClickAdapter;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * getItems and getItemList both return the held list itself, so changes made through them
     * reach the screen only after a later notify call.
     */
    public final ArrayList<Material> getItems() {
        return this.items;
    }

    public final ArrayList<Material> getItemList() {
        return this.items;
    }

    public final ItemActionListener<Material> getClickListener() {
        return this.clickListener;
    }

    public void bindItem(MaterialViewHolder holder, int position) {
        Material element = this.items.get(position);
        holder.bind(element, position);
    }

    @Override
    public MaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_material, parent, false);
        return new MaterialViewHolder(view);
    }

    /**
     * Removes the row and asks the rows from position onward to rebind, which refreshes the
     * positions their click listeners captured; removing index 1 of 4 leaves 3 items and rebinds
     * from index 1.
     */
    public void removeItem(int position) {
        this.items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, this.items.size());
    }

    /**
     * Replaces the entry in place; position must lie from 0 to size minus one, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public final void setItem(int position, Material element) {
        this.items.set(position, element);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MaterialViewHolder) holder, position);
    }

    public void addItem(Material element) {
        this.items.add(element);
        notifyDataSetChanged();
    }

    /**
     * The held list is cleared before list is copied, so list must be a different object from
     * items.
     */
    public void updateItems(ArrayList<Material> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyItemRangeRemoved(0, this.items.size());
        notifyDataSetChanged();
    }

    public final class MaterialViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView quantityText;
        public final TextView observationText;
        public final ConstraintLayout itemLayout;

        public MaterialViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(ViewIds.titleText);
            this.quantityText = itemView.findViewById(ViewIds.quantityText);
            this.observationText = itemView.findViewById(ViewIds.observationText);
            this.itemLayout = itemView.findViewById(ViewIds.itemContainer);
        }

        public final void bind(final Material material, final int position) {
            TextView nameText = this.nameText;
            nameText.setText(material.getItem());

            // The observation line is shown only when there is one
            CharSequence cs = material.getObservation();
            // getObservation must not return null, since its length is read. Both branches set
            // visibility because a recycled holder keeps the state of the row it showed before.
            if (cs.length() > 0) {
                TextView observationText = this.observationText;
                observationText.setVisibility(View.VISIBLE);

                TextView observationText2 = this.observationText;
                observationText2.setText(material.getObservation());
            } else {
                TextView observationText3 = this.observationText;
                observationText3.setVisibility(View.GONE);
            }

            BigDecimal quantity = material.getQuantity();
            BigDecimal unitPrice = material.getUnitPrice();
            // The line total uses BigDecimal's exact multiply, whose scale is the sum of both
            // scales: 3 times 2.50 gives 7.50.
            BigDecimal total = quantity.multiply(unitPrice);
            UiHelper uiHelper = UiHelper.INSTANCE;
            TextView quantityText = this.quantityText;
            // The quantity is passed as the BigDecimal itself, while both prices go through
            // formatBrazilianCurrency; the resulting string is set as HTML.
            String string = MaterialAdapter.this.getContext().getString(R.string.item_valor,
                    quantity,
                    uiHelper.formatBrazilianCurrency(unitPrice), uiHelper.formatBrazilianCurrency(total));
            uiHelper.setHtmlText(quantityText, string);

            // A plain tap is reported through onItemLongClick, and a long press, which returns
            // true to consume it, through onItemChildClick.
            this.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MaterialAdapter.this.getClickListener().onItemLongClick(itemView, position, material);
                }
            });
            this.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View it) {
                    MaterialAdapter.this.getClickListener().onItemChildClick(itemView, position, material);
                    return true;
                }
            });
        }
    }
}
