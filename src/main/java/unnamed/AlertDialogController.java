/*
 * Shows a menu as an alert dialog and relays the dialog's events to the menu. A click runs the
 * chosen row's item through the menu, and dismissal reports the menu closed to the presenter. Menu
 * or Back key presses close the menu, and other keys go to menu shortcuts. The public fields must
 * be set before the dialog shows, because only setActive null-checks the dialog and no handler
 * checks the menu or presenter.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class AlertDialogController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, ActiveTracker {
   public AlertDialog dialog;
   public MenuBuilder menu;
   public MenuPopupPresenter adapter;

   @Override
   public final boolean tryAcquire(MenuBuilder subMenu) {
      return false;
   }

   @Override
   public final void setActive(MenuBuilder closedMenu, boolean allMenusAreClosing) {
      // Dismisses when all menus are closing or when the closed menu is the one this dialog shows;
      // a close of any other menu leaves the dialog open.
      if ((allMenusAreClosing || closedMenu == this.menu) && this.dialog != null) {
         this.dialog.dismiss();
         return;
      }

   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      MenuBuilder menu = this.menu;
      MenuPopupPresenter presenter = this.adapter;
      // The presenter's list adapter is created here on first use and stored back, so the
      // presenter and later clicks share one instance; which is the clicked row's position in it.
      MenuListAdapter listAdapter = presenter.listAdapter;
      if (listAdapter == null) {
         listAdapter = new MenuListAdapter(presenter);
         presenter.listAdapter = listAdapter;
      }

      menu.performItemAction(listAdapter.getItem(which), null, 0);
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      // Runs however the dialog goes away, reporting this menu as closed with allMenusAreClosing
      // set to true.
      this.adapter.setActive(this.menu, true);
   }

   @Override
   public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      MenuBuilder menu = this.menu;
      // 82 and 4 are the Menu and Back key codes.
      if (keyCode == 82 || keyCode == 4) {
         View decorView;
         // On the first, non-repeated press (action 0 is down), tracking starts on the decor
         // view's dispatcher so the matching release can be recognised; returning true consumes
         // the press.
         if (event.getAction() == 0 && event.getRepeatCount() == 0) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               decorView = window.getDecorView();
               if (decorView != null) {
                  KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                  if (dispatcherState != null) {
                     dispatcherState.startTracking(event, this);
                     return true;
                  }
               }
            }
         } else if (event.getAction() == 1 && !event.isCanceled()) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               decorView = window.getDecorView();
               if (decorView != null) {
                  KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                  if (dispatcherState != null && dispatcherState.isTracking(event)) {
                     menu.close(true);
                     dialogInterface.dismiss();
                     return true;
                  }
               }
            }
         }
      }

      // Other keys reach here, as do repeated presses and any press where the window, decor view
      // or dispatcher was missing; they are tried as menu shortcuts.
      return menu.performShortcut(keyCode, event, 0);
   }
}
