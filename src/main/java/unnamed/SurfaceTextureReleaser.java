/*
 * Handles a release event by detaching the frame listener, releasing the SurfaceTexture and its
 * Surface, then lowering the owner's pending count and asking it to check for idle.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaser implements Consumer2 {
    public final SurfaceProducer owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceTextureReleaser(SurfaceProducer surfaceProducer, SurfaceTexture surfaceTexture, Surface surface) {
        this.owner = surfaceProducer;
        this.texture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        ReleaseEvent releaseEvent = (ReleaseEvent) obj;
        // The listener is cleared first so that no frame callback reaches a texture that is being
        // released.
        this.texture.setOnFrameAvailableListener(null);
        this.texture.release();
        this.surface.release();
        // The count drops before checkIdle, so the check already sees this surface as gone.
        this.owner.pendingCount--;
        this.owner.checkIdle();
    }
}
