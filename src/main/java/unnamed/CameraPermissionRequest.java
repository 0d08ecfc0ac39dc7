package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The effect of the duel scanner's camera dialog (AppScreens.showCameraPermission), run when the
 * dialog opens and each time its request count changes: without the camera permission it asks
 * for it through the launcher, whose result lands in the granted state.
 */
public final class CameraPermissionRequest implements Function2 {
    public final ActivityResultLauncher launcher;
    public final MutableState requestCount;
    public final MutableState granted;
    public final Continuation continuation;

    public CameraPermissionRequest(ActivityResultLauncher launcher, MutableState requestCount, MutableState granted,
            Continuation continuation) {
        this.launcher = launcher;
        this.requestCount = requestCount;
        this.granted = granted;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!((Boolean) granted.getValue())) {
            launcher.launch("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
