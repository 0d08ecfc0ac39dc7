/*
 * Stand-in for the contracts of androidx.activity.result.contract.ActivityResultContracts
 * (androidx.activity:activity) that the activity registers. Kind 4 is StartActivityForResult: the
 * input is the intent to start, and the output is the result code with the returned intent. Kind 3
 * is RequestPermission: the input is the permission, the output whether it is granted (at once,
 * without a request, when it already is).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ResultContract extends ActivityResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 3) {
            return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {(String) input});
        }
        return (Intent) input;
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        if (kind == 3) {
            int[] results = intent == null || resultCode != -1 ? null
                    : intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            return results != null && results.length > 0 && results[0] == 0;
        }
        return new ActivityResultData(intent, resultCode);
    }

    @Override
    public Object getSynchronousResult(Context context, Object input) {
        if (kind == 3 && context.checkSelfPermission((String) input) == 0) {
            return Boolean.TRUE;
        }
        return null;
    }
}
