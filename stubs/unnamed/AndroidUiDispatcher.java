/*
 * Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher (Jetpack Compose UI): the
 * coroutine dispatcher of the main looper, on which effects run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class AndroidUiDispatcher {
    private AndroidUiDispatcher() {
    }

    /** Always posts, so an effect never runs inside the composition pass that launched it. */
    public static final CoroutineDispatcher Main =
            ExecutorsKt.from(command -> new Handler(Looper.getMainLooper()).post(command));
}
