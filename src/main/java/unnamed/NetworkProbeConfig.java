package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * Holds the host lists the network probes use, with built-in defaults and an override read from a
 * JSON string stored in MMKV under HOSTS_SETTING. saveHosts writes that string, and probeHosts and
 * countryHosts reparse it on every call through hostsSetting. Each getter falls back to its
 * constant when the setting or its own part is absent or of the wrong JSON type. Country entries
 * pass through parseCountryHosts, which keeps only two-letter codes with non-empty, normalized
 * host lists.
 */
public abstract class NetworkProbeConfig {
    public static final List PROBE_HOSTS = CollectionsKt.listOf((Object[]) new String[]{"www.google.com", "www.wikipedia.org", "www.cloudflare.com"});
    public static final Map COUNTRY_HOSTS;

    static {
        Map map = Collections.singletonMap("RU", CollectionsKt.listOf((Object[]) new String[]{"ya.ru", "vk.com", "gosuslugi.ru", "mail.ru"}));
        map.getClass();
        COUNTRY_HOSTS = map;
        SetsKt.setOf(new String[]{"auth", "quota", "core_crash", "network_change", "no_network", "user_cancel"});
    }

    /**
     * The setting that points the probes at other hosts ("host" or "host:port" each), as the endpoint setting
     * points the API: a JSON object {"probe": [...], "country": {"RU": [...]}} in the settings store. Without
     * it the built-in hosts above are probed.
     */
    public static final String HOSTS_SETTING = "probe_hosts";

    public static void saveHosts(String json) {
        com.tencent.mmkv.MMKV.mmkvWithID("COLITU_SETTINGS").encode(HOSTS_SETTING, json);
    }

    private static JsonObject hostsSetting() {
        String stored = com.tencent.mmkv.MMKV.mmkvWithID("COLITU_SETTINGS").decodeString(HOSTS_SETTING);
        if (stored == null) {
            return null;
        }
        try {
            // Gson's syntax errors and the exception from getAsJsonObject on a non-object are both
            // RuntimeExceptions, so text that is not valid JSON or not a JSON object yields null
            // just as a missing value does.
            return com.google.gson.JsonParser.parseString(stored).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The hosts an open network reaches and a whitelisted one does not: the setting's, else PROBE_HOSTS. */
    public static List probeHosts() {
        JsonObject setting = hostsSetting();
        if (setting == null || !(setting.get("probe") instanceof JsonArray)) {
            return PROBE_HOSTS;
        }
        ArrayList hosts = new ArrayList();
        for (JsonElement e : setting.getAsJsonArray("probe")) {
            // Probe hosts are taken as they stand, without the trimming, lowercasing and
            // eight-host limit applied to country hosts.
            hosts.add(e.getAsString());
        }
        return hosts;
    }

    /** The country's own sites, which a whitelist lets through: the setting's, else COUNTRY_HOSTS. */
    public static Map countryHosts() {
        JsonObject setting = hostsSetting();
        Map hosts = setting == null || !(setting.get("country") instanceof JsonObject) ? null : parseCountryHosts(setting.getAsJsonObject("country"));
        // Only a null result falls back: a "country" object with no usable entry yields an empty
        // map, which replaces COUNTRY_HOSTS.
        return hosts != null ? hosts : COUNTRY_HOSTS;
    }

    // Keeps entries keyed by a two-letter country code whose host list is not empty.
    public static Map parseCountryHosts(JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Set entries = jsonObject.entrySet();
        ArrayList destination = new ArrayList();
        for (Object item : entries) {
            Map.Entry it = (Map.Entry) item;
            it.getClass();
            String key = (String) it.getKey();
            JsonElement value = (JsonElement) it.getValue();
            key.getClass();
            // A key of " ru " trims and uppercases to "RU" and is kept; "rus" or "" is dropped.
            String upperCase = StringsKt.trim(key).toString().toUpperCase(Locale.ROOT);
            upperCase.getClass();
            String countryCode = upperCase.length() == 2 ? upperCase : null;
            Pair pair;
            if (countryCode != null) {
                value.getClass();
                JsonElement array = value instanceof JsonArray ? value : null;
                List hosts;
                if (array != null) {
                    ArrayList normalized = new ArrayList();
                    for (Object element : array.getAsJsonArray()) {
                        JsonElement jsonElement = (JsonElement) element;
                        jsonElement.getClass();
                        // Elements other than JsonPrimitive are skipped, as are strings that end up empty.
                        if (!(jsonElement instanceof JsonPrimitive)) {
                            jsonElement = null;
                        }
                        String host = null;
                        if (jsonElement != null) {
                            String raw = jsonElement.getAsString();
                            if (raw != null) {
                                String trimmed = StringsKt.trim(raw).toString();
                                if (trimmed != null) {
                                    // A value of "  Example.ORG " becomes "example.org"; a blank
                                    // string trims to "" and is skipped by the length check below.
                                    host = trimmed.toLowerCase(Locale.ROOT);
                                    host.getClass();
                                    if (host.length() <= 0) {
                                        host = null;
                                    }
                                }
                            }
                        }
                        if (host != null) {
                            normalized.add(host);
                        }
                    }
                    // At most the first eight usable hosts are kept for each country.
                    hosts = CollectionsKt.take(normalized, 8);
                } else {
                    hosts = null;
                }
                if (hosts == null) {
                    hosts = CollectionsKt.emptyList();
                }
                // A country whose list ends up empty, or whose value is not an array, contributes
                // no entry.
                if (!hosts.isEmpty()) {
                    pair = new Pair(countryCode, hosts);
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
            if (pair != null) {
                destination.add(pair);
            }
        }
        // Keys that normalize alike, such as "ru" and "RU", produce two pairs, and toMap keeps the
        // later one.
        return MapsKt.toMap(destination);
    }
}
