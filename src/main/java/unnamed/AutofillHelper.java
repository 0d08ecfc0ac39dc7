/*
 * Connects a ComposeView to the platform AutofillManager. The constructor gets the manager from
 * the view's context and marks the view important for autofill. It then reads the view's
 * AutofillId through CoroutineDispatchers.lookupRequest. Construction stops with an exception if
 * either the manager or the id is missing, so a built instance holds both.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

public final class AutofillHelper implements AutofillListener {
    public final ComposeView view;
    public final AutofillCallback callback;
    public final AutofillManager autofillManager;
    public final AutofillId autofillId;

    public AutofillHelper(ComposeView view, AutofillCallback callback) {
        this.view = view;
        this.callback = callback;
        AutofillManager autofillManager = view.getContext().getSystemService(AutofillManager.class);
        AutofillId id = null;
        if (autofillManager == null) {
            SwitchHelper.throwIllegalState("Autofill service could not be located.");
            // If throwIllegalState returns instead of throwing, throw null still ends
            // construction, with a NullPointerException.
            throw null;
        }
        this.autofillManager = autofillManager;
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
        AutofillIdHolder holder = CoroutineDispatchers.lookupRequest(view);
        if (holder != null) {
            id = (AutofillId) holder.value;
        }
        // A missing holder and a holder whose value is null both end here.
        if (id == null) {
            throw PathRoundRect.requiredNull("Required value was null.");
        }
        this.autofillId = id;
    }
}
