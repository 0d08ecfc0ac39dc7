package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 5: AppScreens.showCameraPermission's effect, keyed on the request count: while the camera
 * permission is not granted, each new request asks for it through the launcher.
 */
public final class StateEffect implements Function2 {
    public final ActivityResultLauncher launcher;
    public final MutableState requestCount;
    public final MutableState granted;
    public final Continuation continuation;
    public final byte kind;

    public StateEffect(ActivityResultLauncher launcher, MutableState requestCount, MutableState granted, Continuation continuation, byte kind) {
        this.launcher = launcher;
        this.requestCount = requestCount;
        this.granted = granted;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!((Boolean) granted.getValue())) {
            launcher.launch("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
