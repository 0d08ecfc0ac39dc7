/*
 * Base class for menu popups. It measures how wide a list adapter's items need to be and sends
 * list item clicks to the owning menu. Subclasses implement the anchor, gravity, offset and
 * dismiss setters. The presenter callbacks here either do nothing or return false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements PopupShowable, MenuPresenter, AdapterView.OnItemClickListener {
   public Rect epicenterBounds;

   /**
    * Measures each item without constraints and returns the largest width, stopping early at
    * maxAllowedWidth. Example: widths 120, 300 and 200 with a cap of 250 return 250 at the second
    * item; with a cap of 400 they return 300. An empty adapter returns 0.
    */
   public static int measureContentWidth(ListAdapter adapter, Context context, int maxAllowedWidth) {
      // Mode 0 is UNSPECIFIED with size 0, so each item reports its natural size.
      int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int count = adapter.getCount();
      int maxWidth = 0;
      int index = 0;
      int itemType = 0;
      FrameLayout parent = null;
      View itemView = parent;

      while(index < count) {
         int viewType = adapter.getItemViewType(index);
         int currentType = itemType;
         // A view can only be reused for an item of the same view type. When the type changes, the
         // reused view is dropped and the adapter creates a new one.
         if (viewType != itemType) {
            itemView = null;
            currentType = viewType;
         }

         itemType = currentType;
         // One FrameLayout is created on the first item and then serves as the measuring parent
         // for every item.
         if (parent == null) {
            parent = new FrameLayout(context);
            itemType = currentType;
         }

         itemView = adapter.getView(index, itemView, parent);
         itemView.measure(widthSpec, heightSpec);
         int width = itemView.getMeasuredWidth();
         // Once the cap is reached, no later item can raise the result, so the scan ends
         // immediately.
         if (width >= maxAllowedWidth) {
            return maxAllowedWidth;
         }

         int newMax = maxWidth;
         if (width > maxWidth) {
            newMax = width;
         }

         ++index;
         maxWidth = newMax;
      }

      return maxWidth;
   }

   @Override
   public final boolean onSubMenuSelected(SubMenuModel subMenu) {
      return false;
   }

   public void setMenu(MenuBuilder menu) {
   }

   public abstract void setAnchorView(View anchor);

   public abstract void setGravity(int gravity);

   public abstract void setForceShowIcon(boolean forceShow);

   public abstract void setHorizontalOffset(int offset);

   public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

   public abstract void setOverlapAnchor(boolean overlap);

   public abstract void setVerticalOffset(int offset);

   @Override
   public final void initMenu(Context context, MenuBuilder menu) {
   }

   @Override
   public final boolean onMenuItemSelected(SubMenuModel subMenu) {
      return false;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      ListAdapter adapter = (ListAdapter)parent.getAdapter();
      MenuAdapter menuAdapter;
      // A list with header or footer views wraps the real adapter, so the wrapper is unwrapped to
      // reach the MenuAdapter.
      if (adapter instanceof HeaderViewListAdapter) {
         menuAdapter = (MenuAdapter)((HeaderViewListAdapter)adapter).getWrappedAdapter();
      } else {
         menuAdapter = (MenuAdapter)adapter;
      }

      byte flags;
      // Cascading popups pass flag 4 and every other popup passes 0.
      if (this instanceof CascadingPopup) {
         flags = 4;
      } else {
         flags = 0;
      }

      // The item comes from the outer adapter, so the position counts any header rows.
      menuAdapter.menu.performItemAction((MenuItem)adapter.getItem(position), this, flags);
   }
}
