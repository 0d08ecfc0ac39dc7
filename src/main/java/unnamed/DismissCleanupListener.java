/*
 * Unregisters the stored layout listener from the host's content view tree observer when the popup
 * is dismissed, so that listener stops getting global layout callbacks.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class DismissCleanupListener implements PopupWindow.OnDismissListener {
    public final SettingsPopup host;
    public final LayoutListener layoutListener;

    public DismissCleanupListener(SettingsPopup host, LayoutListener layoutListener) {
        this.host = host;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver observer = this.host.contentView.getViewTreeObserver();
        // A null observer skips the removal instead of throwing.
        if (observer != null) {
            observer.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
