package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppScreens.showCameraPermission with the arguments it was given.
 */
public final class CameraPermissionRestart implements Function2 {
    public final Function0 onClose;
    public final int changed;

    public CameraPermissionRestart(Function0 onClose, int changed) {
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        AppScreens.showCameraPermission(onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
