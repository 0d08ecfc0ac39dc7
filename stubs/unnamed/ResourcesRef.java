/*
 * Stand-in for the dark-mode detector of androidx.activity.SystemBarStyle.dark (androidx.activity:activity),
 * kind 19: the bars count as dark whatever the resources say.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourcesRef {
    public final byte kind;

    public ResourcesRef(byte kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        return true;
    }
}
