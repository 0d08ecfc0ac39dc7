/*
 * A value key that pairs a theme with a resource id. Two keys are equal only when their themes are
 * equal and their ids match, and the hash is built from the same two fields so it agrees with
 * equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class ThemeResourceKey {

    public final Resources.Theme theme;
    public final int resId;

    public ThemeResourceKey(Resources.Theme theme, int resId) {
        this.theme = theme;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ThemeResourceKey) {
            ThemeResourceKey that = (ThemeResourceKey) other;
            if (!Intrinsics.areEqual(this.theme, that.theme)) {
                return false;
            }
            return this.resId == that.resId;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // theme.hashCode is called directly, so hashing a key that holds a null theme throws a
        // NullPointerException. equals, by contrast, accepts null themes through
        // Intrinsics.areEqual.
        int result = this.theme.hashCode();
        result = result * 31 + Integer.hashCode(this.resId);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Key(theme=");
        builder.append(this.theme).append(", id=");
        return StringConcat.buildWithChar(builder, this.resId, ')');
    }
}
