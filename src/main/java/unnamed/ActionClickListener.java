/*
 * Routes one click to one of three actions, picked by the kind byte. The calendar constructor
 * makes a listener that moves a CalendarPicker back or forward one month from the month adapter's
 * start month. The toolbar constructor makes a listener that reports a menu item to the host's
 * window callback. onClick casts owner and payload according to kind, so kind must match the
 * constructor that set them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class ActionClickListener implements View.OnClickListener {
    // 0: previous month, 1: next month, 2: menu item click
    public final byte kind;
    public final Object owner;
    public final Object payload;

    /**
     * Builds the menu item once from the toolbar's context and title, so every click reports the
     * same SimpleMenuItem with item id 0.
     */
    public ActionClickListener(ToolbarHost host) {
        kind = 2;
        owner = host;
        Context context = host.toolbar.getContext();
        CharSequence title = host.title;
        SimpleMenuItem menu = new SimpleMenuItem();
        menu.numericModifiers = 4096;
        menu.alphabeticModifiers = 4096;
        menu.iconTint = null;
        menu.iconTintMode = null;
        menu.hasIconTint = false;
        menu.hasIconTintMode = false;
        menu.flags = 16;
        menu.context = context;
        menu.title = title;
        payload = menu;
    }

    /**
     * The tag should be 0 or 1; any other value sends clicks to the default branch, which casts
     * the owner to ToolbarHost.
     */
    public ActionClickListener(CalendarPicker picker, com.google.android.material.datepicker.c monthAdapter, byte tag) {
        kind = tag;
        owner = picker;
        payload = monthAdapter;
    }

    @Override
    public final void onClick(View view) {
        byte k = kind;
        Object pay = payload;
        Object own = owner;
        switch (k) {
            case 0: {
                CalendarPicker picker = (CalendarPicker) own;
                int pos = ((LinearLayoutManager) picker.recyclerView.getLayoutManager()).L0();
                Calendar cal = CalendarUtils.copyOf(((com.google.android.material.datepicker.c) pay).d.H.H);
                // Field 2 is Calendar.MONTH, so the start month moves by pos - 1 months; for
                // example, pos 5 gives the start month plus 4.
                cal.add(2, pos - 1);
                picker.setCurrentMonth(new CalendarMonth(cal));
                return;
            }
            case 1: {
                CalendarPicker picker = (CalendarPicker) own;
                LinearLayoutManager manager = (LinearLayoutManager) picker.recyclerView.getLayoutManager();
                View first = manager.N0(0, manager.v(), false);
                int pos;
                // With no view found, pos becomes -1 and the increment below makes it 0, so the
                // target is the start month itself.
                if (first == null) {
                    pos = -1;
                } else {
                    pos = LayoutPositions.getPosition(first);
                }
                pos++;
                Calendar cal = CalendarUtils.copyOf(((com.google.android.material.datepicker.c) pay).d.H.H);
                cal.add(2, pos);
                picker.setCurrentMonth(new CalendarMonth(cal));
                return;
            }
            default: {
                ToolbarHost host = (ToolbarHost) own;
                Window.Callback cb = host.windowCallback;
                // The click is dropped when no callback is set or the host's menu is not ready.
                if (cb != null && host.menuReady) {
                    cb.onMenuItemSelected(0, (SimpleMenuItem) pay);
                }
                return;
            }
        }
    }
}
