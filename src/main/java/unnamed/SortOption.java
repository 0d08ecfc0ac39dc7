package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The Locations tab's sort order (its menu, ComposeLambda5 kinds 10 and 11, names each option
 * "locations.sort." and the lowercase name): recommended servers first, by name, or by the last
 * measured ping (unmeasured and failed ones last). Each keeps the list's order among equals.
 */
public enum SortOption {
    RECOMMENDED,
    NAME,
    PING;

    public static List<SortOption> getEntries() {
        return Arrays.asList(values());
    }

    /** [servers] in this order. */
    public final List<ColituServer> sorted(List<ColituServer> servers, ComposeCoroutine model) {
        List<ColituServer> out = new ArrayList<>(servers);
        Comparator<ColituServer> order;
        switch (this) {
            case NAME:
                order = Comparator.comparing((ColituServer s) -> s.displayName, String.CASE_INSENSITIVE_ORDER)
                        .thenComparing(s -> s.city == null ? "" : s.city, String.CASE_INSENSITIVE_ORDER);
                break;
            case PING:
                order = Comparator.comparing((ColituServer s) -> model.pingOf(s.id), Comparator.nullsLast(Comparator.naturalOrder()));
                break;
            default:
                order = Comparator.comparing((ColituServer s) -> !(s.recommended || s.isRecommended));
                break;
        }
        out.sort(order);
        return out;
    }
}
