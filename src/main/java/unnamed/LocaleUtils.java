/*
 * Turns a comma-separated string of language tags into a platform LocaleList.
 */
package unnamed;

import android.os.LocaleList;

public abstract class LocaleUtils {
    public static LocaleList parseLocaleList(String string2) {
        return LocaleList.forLanguageTags(string2);
    }
}
