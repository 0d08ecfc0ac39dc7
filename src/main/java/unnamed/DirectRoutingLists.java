package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Routing lists sent past the tunnel. {@link #ruDomains}: the domains of Russia's own top-level domains
 * (.ru, .su, .рф), which CoreManager's Gecko patch routes direct under the rule tag {@code colitu-ru-direct}
 * beside {@code geoip:ru}.
 */
public final class DirectRoutingLists {
    public static final List ruDomains = CollectionsKt.listOf(new String[]{"domain:ru", "domain:su", "domain:xn--p1ai"});

    private DirectRoutingLists() {}
}
