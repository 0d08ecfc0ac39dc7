/*
 * Stand-in for the contracts of androidx.activity.result.contract.ActivityResultContracts
 * (androidx.activity:activity) that the activity registers. Kind 4 is StartActivityForResult: the
 * input is the intent to start, and the output is the result code with the returned intent.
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
        return (Intent) input;
    }

    @Override
    public Object parseResult(Intent intent, int resultCode) {
        return new ActivityResultData(intent, resultCode);
    }
}
