/*
 * Adapts a wrapped CameraOutputKey to Android's camera2 OutputConfiguration. getConfiguration
 * checks the wrapped value and returns its config, which addSurface2 and enableSurfaceSharing2
 * cast and call directly. The timestamp and the physical camera ID are kept on the CameraOutputKey
 * itself.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class OutputConfigurationApi26 extends OutputConfigurationBase {

    public OutputConfigurationApi26(Object value) {
        super(value);
    }

    @Override
    public final void addSurface2(Surface surface) {
        OutputConfiguration outputConfiguration = (OutputConfiguration) getConfiguration();
        outputConfiguration.addSurface(surface);
    }

    @Override
    public final void enableSurfaceSharing2() {
        OutputConfiguration outputConfiguration = (OutputConfiguration) getConfiguration();
        outputConfiguration.enableSurfaceSharing();
    }

    @Override
    public final boolean isSurfaceSharingEnabled2() {
        // This class never answers the query; any call raises an AssertionError.
        throw new AssertionError(
                "isSurfaceSharingEnabled() should not be called on API >= 26");
    }

    /**
     * The timestamp is stored on the wrapped key, not on the platform configuration.
     */
    @Override
    public void setTimestamp(long timestamp) {
        ((CameraOutputKey) value).timestamp = timestamp;
    }

    @Override
    public String getPhysicalCameraId() {
        return ((CameraOutputKey) value).physicalId;
    }

    @Override
    public void setPhysicalCameraId(String physicalCameraId) {
        ((CameraOutputKey) value).physicalId = physicalCameraId;

    }

    @Override
    public Object getConfiguration() {
        Object o = value;
        // DpUnits.check is given whether the wrapped value is a CameraOutputKey; the timestamp and
        // physical ID accessors cast without this step.
        DpUnits.check(o instanceof CameraOutputKey);
        return ((CameraOutputKey) o).config;
    }
}
