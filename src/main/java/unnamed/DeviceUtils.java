/*
 * Static one-line wrappers that forward to PowerManager.isPowerSaveMode and Locale.toLanguageTag.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils {
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }

    public static String languageTag(Locale locale) {
        return locale.toLanguageTag();
    }


}
