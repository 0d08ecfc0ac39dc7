/*
 * Source of ImageProxy frames tied to a Surface. It reports size, format and image capacity, hands
 * out the latest or next image and notifies a listener on a given executor.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface SurfaceReader {

    int getWidth();

    int getHeight();

    int getFormat();

    int getMaxImages();

    ImageProxy acquireLatestImage();

    ImageProxy acquireNextImage();

    void setListener(ResultCallback2 listener, Executor listenerExecutor);

    Surface getSurface();

    void close();

    void flush();
}
