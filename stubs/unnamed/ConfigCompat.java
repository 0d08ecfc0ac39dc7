/*
 * Stand-in for androidx-core's API-level helpers on Configuration and Bitmap.Config (the colour
 * mode of a configuration, the HARDWARE and RGBA_F16 bitmap configs), under the name the
 * decompiled files give them.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;

public final class ConfigCompat {
    private ConfigCompat() {
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static Bitmap.Config getHardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static Bitmap.Config getRgbaF16Config() {
        return Bitmap.Config.RGBA_F16;
    }
}
