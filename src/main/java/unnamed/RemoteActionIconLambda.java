/*
 * Composable body that draws the held RemoteAction's icon through dt2.L.e. It unwraps the color
 * argument, and when composer th1 lets the group run, it emits the icon with flags 48.
 */
package unnamed;

import android.app.RemoteAction;

public final class RemoteActionIconLambda implements rg1 {
    public final RemoteAction action;

    public RemoteActionIconLambda(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final Object e(Object colorObj, Object composerObj, Object changedObj) {
        long color = ((mj0) colorObj).a;
        im0 composeBase = (im0) composerObj;
        int intValue = ((Number) changedObj).intValue();
        th1 composerImpl = (th1) composeBase;
        // O gets bit 0 of the flags and whether bits 16 and 1 of the flags differ from 16 alone.
        // When O returns false, only R runs and no icon is emitted.
        if (!composerImpl.O(intValue & 1, (intValue & 17) != 16)) {
            composerImpl.R();
        } else {
            dt2.L.e(this.action.getIcon(), composerImpl, 48);
        }
        return xy3.a;
    }
}
