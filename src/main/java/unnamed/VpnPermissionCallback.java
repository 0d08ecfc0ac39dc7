package unnamed;

import com.belvetec.ang.colitu.ui.ColituMainActivity;

/**
 * Kind 3: the result of the VPN consent dialog goes to the view model; only RESULT_OK (-1) counts
 * as granted.
 */
public final class VpnPermissionCallback implements ActivityResultHandler {
    public final ColituMainActivity activity;
    public final byte kind;

    public VpnPermissionCallback(ColituMainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ActivityResultData result = (ActivityResultData) value;
        activity.getViewModel().onPermissionResult(result.resultCode == -1);
    }
}
