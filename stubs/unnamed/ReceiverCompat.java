/*
 * Stand-in for androidx.core's ContextCompat.registerReceiver (the form the decompiled code calls
 * ReceiverCompat): registers with the export flag given (4 = Context.RECEIVER_NOT_EXPORTED).
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }
}
