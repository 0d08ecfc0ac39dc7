/*
 * Routes popup lookup, item clicks and dismissal for one of two menu views, chosen by kind: 0 for
 * an action menu item view and 1 for an overflow button. Both constructors hand a view to the
 * ForwardingTouchListener superclass, and the overridden methods reach the popup through the
 * view's presenter.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionItemHelper extends ForwardingTouchListener {
    /**
     * Set once per constructor: 0 means view is an ActionMenuItemView, 1 means it is an
     * OverflowButton; every switch below casts view on this value.
     */
    public final byte kind;
    public final View view;

    public ActionItemHelper(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.kind = 0;
        this.view = actionMenuItemView;
    }

    /**
     * The superclass gets source while view stores button, so the touch source and the button
     * whose presenter is used may be different objects.
     */
    public ActionItemHelper(OverflowButton button, OverflowButton source) {
        super(source);
        this.kind = 1;
        this.view = button;
    }

    @Override
    public final ShowableList getPopupCallback() {
        // Each branch returns null when any link in the chain (provider, popup wrapper) is
        // missing, so callers must handle null.
        switch (this.kind) {
            case 0:
                PopupProvider popupProvider = ((ActionMenuItemView) this.view).b0;
                if (popupProvider != null) {
                    // The provider is cast to ActionItemPopupCallback, so any other PopupProvider
                    // type here throws ClassCastException.
                    ActionItemPopupCallback popupCallback = (ActionItemPopupCallback) popupProvider;
                    MenuPopupWrapper actionPopup = popupCallback.presenter.actionButtonPopup;
                    if (actionPopup != null) {
                        return actionPopup.getPopup();
                    }
                }
                return null;
            default:
                MenuPopupWrapper overflowPopup = ((OverflowButton) this.view).presenter.overflowPopup;
                if (overflowPopup != null) {
                    return overflowPopup.getPopup();
                }
                return null;
        }
    }

    @Override
    public final boolean performItemClick() {
        // Kind 0 returns true only when the invoker accepts the item and a popup is then showing;
        // kind 1 always asks the presenter to show the overflow menu and reports true.
        switch (this.kind) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                ItemInvoker invoker = actionMenuItemView.W;
                if (invoker != null && invoker.invokeItem(actionMenuItemView.T)) {
                    ShowableList popupCallback = getPopupCallback();
                    if (popupCallback != null && popupCallback.isShowing()) {
                        return true;
                    }
                }
                return false;
            default:
                ((OverflowButton) this.view).presenter.showOverflowMenu();
                return true;
        }
    }

    @Override
    public boolean tryDismiss() {
        switch (this.kind) {
            case 1:
                OverflowPresenter presenter = ((OverflowButton) this.view).presenter;
                // While an overflow request is still pending, nothing is hidden and false is
                // returned.
                if (presenter.pendingOverflow != null) {
                    return false;
                }
                presenter.hideOverflowMenu();
                return true;
            default:
                return super.tryDismiss();
        }
    }
}
