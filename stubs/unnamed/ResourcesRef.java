/*
 * Stand-in for the dark-mode detectors of androidx.activity.SystemBarStyle (androidx.activity:activity).
 * Kind 19 is the detector of SystemBarStyle.dark: the bars count as dark whatever the resources say.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourcesRef {
    public final byte kind;

    public ResourcesRef(byte kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        if (kind == 19) {
            return true;
        }
        // SystemBarStyle.auto: dark when the configuration is in night mode.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
