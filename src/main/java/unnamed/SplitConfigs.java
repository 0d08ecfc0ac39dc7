package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The stored split-tunnelling settings: the mode and the apps, sites and addresses it applies to.
 * The VPN service reads them when it builds the interface.
 */
public final class SplitConfigs {
    public static final Lazy holder = LazyKt.lazy(() -> MMKV.mmkvWithID("COLITU_SPLIT"));

    private SplitConfigs() {
    }

    /**
     * The saved settings. An unknown or missing mode reads as Off; missing lists read as empty.
     */
    public static RoutingSettings current() {
        MMKV store = (MMKV) holder.getValue();
        SplitMode mode = SplitMode.Off;
        String name = store.decodeString("split_mode");
        for (SplitMode each : SplitMode.values()) {
            if (each.name().equals(name)) {
                mode = each;
            }
        }
        Set<String> apps = new LinkedHashSet<>(store.decodeStringSet("split_apps", Collections.emptySet()));
        return new RoutingSettings(mode, apps, lines(store, "split_domains"), lines(store, "split_ips"));
    }

    /** Saves [settings] (the split sheet's save); the VPN service applies them at the next connect. */
    public static void save(RoutingSettings settings) {
        MMKV store = (MMKV) holder.getValue();
        store.encode("split_mode", settings.mode.name());
        store.encode("split_apps", new LinkedHashSet<String>(settings.apps));
        store.encode("split_domains", String.join("\n", (List<String>) settings.domains));
        store.encode("split_ips", String.join("\n", (List<String>) settings.ips));
    }

    // A list is kept as one string, an entry a line.
    private static List<String> lines(MMKV store, String key) {
        List<String> entries = new ArrayList<>();
        String stored = store.decodeString(key);
        if (stored != null) {
            for (String line : stored.split("\n")) {
                if (!line.trim().isEmpty()) {
                    entries.add(line.trim());
                }
            }
        }
        return entries;
    }
}
