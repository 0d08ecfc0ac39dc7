/*
 * Keeps a list popup in step with its adapter data. On change the popup is shown again only if it
 * is already showing. On invalidation it is dismissed.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final ListPopup owner;

    public PopupDataObserver(ListPopup listPopup) {
        this.owner = listPopup;
    }

    @Override
    public final void onChanged() {
        if (this.owner.popup.isShowing()) {
            this.owner.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.owner.dismiss();
    }
}
