/*
 * List adapter over a menu's non-action items that leaves out the currently expanded item.
 * syncSelection finds that item's position; getCount and getItem then shift positions around it,
 * and notifyDataSetChanged re-syncs before telling observers.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.colitulu.R;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {
    /**
     * Position of the expanded item within nonActionItems, or -1 when none is expanded or it is
     * not among them.
     */
    public int hiddenIndex = -1;
    public final MenuPopupPresenter owner;

    public MenuListAdapter(MenuPopupPresenter presenter) {
        this.owner = presenter;
        syncSelection();
    }

    public final void syncSelection() {
        MenuBuilder menu = this.owner.menu;
        MenuEntry expanded = menu.expandedItem;
        if (expanded != null) {
            // Called before each read of nonActionItems so the list reflects current action flags.
            menu.flagActionItems();
            ArrayList items = menu.nonActionItems;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (((MenuEntry) items.get(i)) == expanded) {
                    this.hiddenIndex = i;
                    return;
                }
            }
        }
        this.hiddenIndex = -1;
    }

    public final MenuEntry getItem(int i) {
        MenuBuilder menu = this.owner.menu;
        menu.flagActionItems();
        ArrayList items = menu.nonActionItems;
        int hidden = this.hiddenIndex;
        // Positions at or past the hidden one skip it; with items [A, B, C] and B expanded,
        // hiddenIndex is 1, getCount is 2, and position 1 returns C.
        if (hidden >= 0 && i >= hidden) {
            i = i + 1;
        }
        return (MenuEntry) items.get(i);
    }

    public final int getCount() {
        MenuBuilder menu = this.owner.menu;
        menu.flagActionItems();
        int size = menu.nonActionItems.size();
        return this.hiddenIndex < 0 ? size : size - 1;
    }

    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = view;
        // New rows are inflated only when no recycled view is given; either way the row must
        // implement MenuItemHost.
        if (view == null) {
            MenuPopupPresenter menuPopupPresenter = this.owner;
            itemView = menuPopupPresenter.inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((MenuItemHost) itemView).bindItemData(getItem(i));
        return itemView;
    }

    /**
     * The hidden index is refreshed first so observers see a count and positions that match the
     * new menu.
     */
    public final void notifyDataSetChanged() {
        syncSelection();
        super.notifyDataSetChanged();
    }
}
