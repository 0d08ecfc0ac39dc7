/*
 * Stand-in for androidx.activity.SystemBarStyle (androidx.activity:activity), as SystemBarStyle.dark
 * builds it: transparent scrims, light content, and the detector that decides darkness.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final ResourcesRef detectDarkMode;

    /**
     * Both scrims are fixed to transparent here, whereas SystemBarStyle.dark uses the scrim it is
     * given.
     */
    public SystemBarStyle(ResourcesRef detectDarkMode) {
        this.lightScrim = Color.TRANSPARENT;
        this.darkScrim = Color.TRANSPARENT;
        this.nightMode = Configuration.UI_MODE_NIGHT_YES;
        this.detectDarkMode = detectDarkMode;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    public int getScrimWithEnforcedContrast(boolean isDark) {
        if (nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED) {
            return Color.TRANSPARENT;
        }
        return isDark ? darkScrim : lightScrim;
    }
}
