package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The preferred profile keys in order of preference: FocusOrderComparator's kind 12 ranks an item
 * by the place of its key here (a key not in the set ranks -1, before all others).
 */
public final class KeyRegistry {
    public static final Set keys = new LinkedHashSet();

    /** The hosts NodeSelectionUtils.bothInAllowList accepts; nothing in the first commit adds one. */
    public static final Set<String> allowList = new LinkedHashSet<>();

    private KeyRegistry() {
    }
}
