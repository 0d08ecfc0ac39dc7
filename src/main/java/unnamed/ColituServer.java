/*
 * Models one selectable VPN server as an immutable value, with shared lookup tables for service
 * groups and their display labels. The full constructor stores every field as given. The masked
 * constructor fills in defaults, then delegates to the full one. isLatencyHostListed checks the
 * latency host against the host set in the current AppConfig, so its answer can change when that
 * config changes. equals, hashCode and toString each cover all seventeen fields, so two servers
 * match only when every field matches.
 */
package unnamed;
import kotlin.collections.EmptyList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ColituServer {
    public final String id;
    public final String displayName;
    public final String countryCode;
    public final String city;
    public final boolean isRecommended;
    public final boolean isAvailable;
    public final String load;
    public final List protocols;
    public final String region;
    public final List services;
    public final List categories;
    public final String latencyHost;
    public final Integer latencyPort;
    public final Route route;
    public final boolean alpha;
    public final boolean recommended;
    public final boolean whitelistOk;

    public static final List aiServices = CollectionsKt.listOf(new String[]{"gemini", "chatgpt"});
    public static final List streamingServices = CollectionsKt.listOf(new String[]{"netflix", "youtube_premium"});

    public static final LinkedHashMap displayNames;

    static {
        // Each entry pairs a service key with the label shown for it.
        Pair[] entries = {new Pair("youtube_adfree", "Ad-free YouTube"), new Pair("chatgpt", "ChatGPT"), new Pair("gemini", "Gemini"), new Pair("claude", "Claude"), new Pair("netflix", "Netflix"), new Pair("youtube_premium", "YouTube Premium")};
        // LinkedHashMap keeps these six labels in insertion order, and the capacity is sized for
        // six entries.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(6));
        MapsKt.putAll(map, entries);
        displayNames = map;
    }

    public ColituServer(String str, String str2, String str3, String str4, boolean z, boolean z2, String str5, List list, String str6, List list2, List list3, String str7, Integer num, Route route, boolean z3, boolean z4, boolean z5) {
        this.id = str;
        this.displayName = str2;
        this.countryCode = str3;
        this.city = str4;
        this.isRecommended = z;
        this.isAvailable = z2;
        this.load = str5;
        this.protocols = list;
        this.region = str6;
        this.services = list2;
        this.categories = list3;
        this.latencyHost = str7;
        this.latencyPort = num;
        this.route = route;
        this.alpha = z3;
        this.recommended = z4;
        this.whitelistOk = z5;
    }

    // Bits of defaultMask select default values for the optional arguments.
    public ColituServer(String str, String str2, String str3, String str4, String str5, ArrayList list, String str6, List list2, List list3, String str7, Integer num, Route route, boolean z3, boolean z4, boolean z5, int defaultMask) {
        // isRecommended is always false and isAvailable always true here. Each mask bit from 0x40
        // to 0x10000 swaps one later argument for a default: null for strings, the Integer and the
        // route, EmptyList.INSTANCE for lists, and false for flags. For example, a mask of 0x80 |
        // 0x200 replaces protocols and services with empty lists and passes every other argument
        // through unchanged.
        this(str, str2, str3, str4, false, true, (defaultMask & 0x40) != 0 ? null : str5, (defaultMask & 0x80) != 0 ? EmptyList.INSTANCE : list, (defaultMask & 0x100) != 0 ? null : str6, (defaultMask & 0x200) != 0 ? EmptyList.INSTANCE : list2, (defaultMask & 0x400) != 0 ? EmptyList.INSTANCE : list3, (defaultMask & 0x800) != 0 ? null : str7, (defaultMask & 0x1000) != 0 ? null : num, (defaultMask & 0x2000) != 0 ? null : route, (defaultMask & 0x4000) != 0 ? false : z3, (defaultMask & 0x8000) != 0 ? false : z4, (defaultMask & 0x10000) != 0 ? false : z5);
    }

    /**
     * A server of the list (GET /servers, the bootstrap's "servers"): null without an id; the name falls back
     * to the city, then the id. isRecommended is left to the list, which marks its first entry (the default).
     */
    public static ColituServer fromJson(JsonObject json) {
        String id = str(json, "id");
        if (id == null) {
            return null;
        }
        String name = str(json, "name");
        if (name == null) {
            name = str(json, "city") != null ? str(json, "city") : id;
        }
        JsonElement port = json.get("latency_port");
        JsonElement route = json.get("route");
        return new ColituServer(id, name, str(json, "country_code"), str(json, "city"), false, !Boolean.FALSE.equals(bool(json, "available")),
                str(json, "load"), strings(json, "protocols"), str(json, "region"), strings(json, "services"), strings(json, "categories"),
                str(json, "latency_host"), port != null && port.isJsonPrimitive() ? Integer.valueOf(port.getAsInt()) : null,
                route != null && route.isJsonArray() ? new Route(strings(json, "route")) : null,
                Boolean.TRUE.equals(bool(json, "alpha")), Boolean.TRUE.equals(bool(json, "recommended")), Boolean.TRUE.equals(bool(json, "whitelist_ok")));
    }

    private static String str(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e != null && e.isJsonPrimitive() && !e.getAsString().isBlank() ? e.getAsString() : null;
    }

    private static Boolean bool(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : null;
    }

    /** The non-blank strings of the array [key]; empty when it is missing. */
    private static List<String> strings(JsonObject json, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = json.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonPrimitive() && !item.getAsString().isBlank()) {
                    out.add(item.getAsString());
                }
            }
        }
        return out;
    }

    public final boolean isLatencyHostListed() {
        String str;
        Iterable hosts = (Iterable) (Set) AppConfig.current().hosts;
        String str2 = this.latencyHost;
        if (str2 != null) {
            str = str2.toLowerCase(Locale.ROOT);
        } else {
            str = null;
        }
        // A missing latency host is searched as null rather than failing before the lookup.
        return CollectionsKt.contains(hosts, str);
    }

    /**
     * A server only this device knows (as an imported profile is), whose pick CoroutineTask kind 10 does not sync.
     * Every server here comes from the account's list (GET /servers) or its multihop routes (GET /multihop), and
     * the account's selection takes both: a picked route is synced and /config then serves the route's config.
     */
    public final boolean isLocal() {
        return false;
    }

    public final boolean hasRoute() {
        return this.route != null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColituServer)) {
            return false;
        }
        ColituServer other = (ColituServer) o;
        return Intrinsics.areEqual(id, other.id)
                && Intrinsics.areEqual(displayName, other.displayName)
                && Intrinsics.areEqual(countryCode, other.countryCode)
                && Intrinsics.areEqual(city, other.city)
                && isRecommended == other.isRecommended
                && isAvailable == other.isAvailable
                && Intrinsics.areEqual(load, other.load)
                && Intrinsics.areEqual(protocols, other.protocols)
                && Intrinsics.areEqual(region, other.region)
                && Intrinsics.areEqual(services, other.services)
                && Intrinsics.areEqual(categories, other.categories)
                && Intrinsics.areEqual(latencyHost, other.latencyHost)
                && Intrinsics.areEqual(latencyPort, other.latencyPort)
                && Intrinsics.areEqual(route, other.route)
                && alpha == other.alpha
                && recommended == other.recommended
                && whitelistOk == other.whitelistOk;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in the order equals compares them, multiplying by 31 between steps.
        // Null-checked fields add 0 when absent.
        int result = id.hashCode() * 31;
        result = HashCombiner.combineString(displayName, result, 31);
        result = (result + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean((result + (city == null ? 0 : city.hashCode())) * 31, 31, isRecommended), 31, isAvailable);
        result = (result + (load == null ? 0 : load.hashCode())) * 31;
        result = HashCombiner.combineList(protocols, result, 31);
        result = (result + (region == null ? 0 : region.hashCode())) * 31;
        result = HashCombiner.combineList(services, result, 31);
        result = HashCombiner.combineList(categories, result, 31);
        result = (result + (latencyHost == null ? 0 : latencyHost.hashCode())) * 31;
        result = (result + (latencyPort == null ? 0 : latencyPort.hashCode())) * 31;
        result = HashCombiner.combineBoolean(HashCombiner.combineBoolean((result + (route == null ? 0 : route.hashCode())) * 31, 31, alpha), 31, recommended);
        // The last flag is added without a final multiply, so it closes the chain.
        return Boolean.hashCode(whitelistOk) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextBuilders.create("ColituServer(id=", id, ", displayName=", displayName, ", countryCode=");
        TextBuilders.appendAll(builder, countryCode, ", city=", city, ", isRecommended=");
        return builder.append(isRecommended).append(", isAvailable=").append(isAvailable).append(", load=").append(load)
                .append(", protocols=").append(protocols).append(", region=").append(region).append(", services=")
                .append(services).append(", categories=").append(categories).append(", latencyHost=").append(latencyHost)
                .append(", latencyPort=").append(latencyPort).append(", route=").append(route).append(", alpha=")
                .append(alpha).append(", recommended=").append(recommended).append(", whitelistOk=").append(whitelistOk)
                .append(")").toString();
    }
}
