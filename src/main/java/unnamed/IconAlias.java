package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The launcher icons the app can show, each a launcher component. Only the default icon is known
 * here; it is the main activity's own launcher entry.
 */
public enum IconAlias {
    Default("default", "com.belvetec.ang.colitu.ui.ColituMainActivity");

    private final String key;
    public final String componentClass;

    IconAlias(String key, String componentClass) {
        this.key = key;
        this.componentClass = componentClass;
    }

    public String getKey() {
        return key;
    }

    public static List getEntries() {
        return Arrays.asList(values());
    }
}
