/*
 * Callbacks for clicks, long clicks and child-view clicks on a list item, passing the view,
 * position and bound item.
 */
package app.ui.listener;

import android.view.View;

public interface ItemActionListener<T> {

    void onItemClick(View view, int position, T item);

    void onItemLongClick(View view, int position, T item);

    void onItemChildClick(View view, int position, T item);
}
