package unnamed;

import com.colitulu.R;

import java.util.Arrays;
import java.util.List;

/**
 * The launcher icons the app can show, each an activity alias of the main activity in the
 * manifest (one enabled at a time). The keys are those SnapshotCodec.isUnlocked knows: the
 * default icon is always there, the others are unlocked by passport sets and badges. The other
 * build calls this enum AppIcon and, in the icon picker, IconStyle.
 */
public enum IconAlias {
    Default("default", "com.belvetec.ang.colitu.ui.LauncherDefault", R.drawable.ic_launcher),
    Aurora("aurora", "com.belvetec.ang.colitu.ui.LauncherAurora", R.drawable.ic_launcher_aurora),
    Sunset("sunset", "com.belvetec.ang.colitu.ui.LauncherSunset", R.drawable.ic_launcher_sunset),
    Gold("gold", "com.belvetec.ang.colitu.ui.LauncherGold", R.drawable.ic_launcher_gold),
    Stamp("stamp", "com.belvetec.ang.colitu.ui.LauncherStamp", R.drawable.ic_launcher_stamp),
    Diamond("diamond", "com.belvetec.ang.colitu.ui.LauncherDiamond", R.drawable.ic_launcher_diamond);

    private final String key;
    public final String componentClass;
    private final int preview;

    IconAlias(String key, String componentClass, int preview) {
        this.key = key;
        this.componentClass = componentClass;
        this.preview = preview;
    }

    public String getKey() {
        return key;
    }

    /** The icon's image (a drawable resource), shown in the picker. */
    public int getPreview() {
        return preview;
    }

    public static List getEntries() {
        return Arrays.asList(values());
    }
}
