package unnamed;

import android.view.MenuItem;

/** Callback for menu events. */
public interface MenuCallback {
    void bindMenu(x82 menu);

    boolean onMenuItemSelected(x82 menu, MenuItem item);
}
