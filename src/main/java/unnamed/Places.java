package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * City names for the server cards. The first commit holds no table of cities, so a city's name is
 * its code; a missing code gives the fallback, and without one an empty name (the cards take a name
 * that is never null).
 */
public final class Places {
    /** The known places: none, as there is no table. */
    public static final List all = Collections.emptyList();

    private Places() {
    }

    public static String name(String cityCode, String fallback) {
        return cityCode != null ? cityCode : fallback != null ? fallback : "";
    }
}
