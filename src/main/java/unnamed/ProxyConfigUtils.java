/*
 * Static helpers for running a local gecko-client process and wiring it into a JSON routing
 * config: they build its command line, a one-line JSON payload, a SOCKS outbound pointing at its
 * loopback listener and direct routing rules, and they check configs and format status text. The
 * pinned key maps and patterns from the static block feed buildCommandArgs and createSignedConfig.
 * The ConfigSecret from createSignedConfig and the SkinFloors from mergeFloors meet in
 * buildConfigPayload. stringValue, stringList and parsePort read JSON leniently, turning missing
 * or wrong-typed values into null or an empty list.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.Serializable;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ProxyConfigUtils {
    /**
     * Epoch to key string; as TreeMaps both key maps iterate in ascending epoch order, which fixes
     * the argument order in buildCommandArgs.
     */
    public static final TreeMap skinKeys;
    public static final TreeMap configKeys;
    /**
     * Fallback resolvers, appended after the network's own by dnsServerList.
     */
    public static final List dnsServers;
    /**
     * Exactly 64 lower-case hex digits; buildCommandArgs drops config and skin keys that don't
     * match.
     */
    public static final Regex hashPattern;
    /**
     * 1 to 32 letters, digits, dots, underscores or hyphens; hostnameOf returns null for text that
     * doesn't match.
     */
    public static final Regex namePattern;
    public static final Set ignoredTags;
    public static final Set builtinTags;
    /**
     * Exactly 130 hex digits of either case; createSignedConfig tests the trimmed signature
     * against it before lower-casing.
     */
    public static final Regex keyPattern;
    /**
     * Checked in this order, so findExistingCertDirs joins them in this order too.
     */
    public static final List certDirs;

    /**
     * The pinned key strings, indexed by key epoch, that are handed to
     * gecko-client as `-skin-key` / `-config-key`.
     */
    static {
        // Each map gets a single pair, copied by putAll into a fresh TreeMap.
        Pair[] pairs = new Pair[1];
        Integer num = 2;
        pairs[0] = new Pair(num, "05c3ca41534e35dfe1f1ec807733a1d5b77d60ac24e272e29fcc1a0fdb5eb2fc");
        TreeMap treeMap = new TreeMap();
        MapsKt.putAll(treeMap, pairs);
        skinKeys = treeMap;
        Pair[] pairs1 = new Pair[1];
        Integer num2 = 1;
        pairs1[0] = new Pair(num2, "e0a6c63f2313311887b9e7e7f670390af3a16e8a9249b7d97b6ad32426615faa");
        TreeMap treeMap2 = new TreeMap();
        MapsKt.putAll(treeMap2, pairs1);
        configKeys = treeMap2;
        dnsServers = CollectionsKt.listOf(new String[]{"1.1.1.1:53", "8.8.8.8:53"});
        hashPattern = new Regex("^[0-9a-f]{64}$");
        namePattern = new Regex("^[A-Za-z0-9._-]{1,32}$");
        ignoredTags = SetsKt.setOf(new String[]{"half_life", "bootstrap", "expired"});
        builtinTags = SetsKt.setOf(new String[]{"freedom", "blackhole", "dns", "loopback"});
        keyPattern = new Regex("^[0-9a-fA-F]{130}$");
        certDirs = CollectionsKt.listOf(new String[]{"/apex/com.android.conscrypt/cacerts", "/system/etc/security/cacerts"});
    }

    /**
     * Arguments for `gecko-client`: the loopback SOCKS listener, `-secrets-stdin`,
     * then every pinned key with a positive epoch and a valid value, as
     * `-config-key` / `-skin-key`.
     */
    public static List buildCommandArgs(ProxyConfig proxyConfig) {
        Credentials credentials = proxyConfig.credentials;
        List stringList = CollectionsKt.createListBuilder();
        stringList.add("-socks");
        // Only the port goes on the command line; the user and password from the same credentials
        // are left out here.
        stringList.add("127.0.0.1:" + credentials.port);
        stringList.add("-secrets-stdin");
        Iterator iterator = configKeys.entrySet().iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Config keys are checked against hashPattern, the same 64-digit pattern used for skin
            // keys.
            Regex authCallbacks = hashPattern;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            int intValue = ((Number) entry.getKey()).intValue();
            String str = (String) entry.getValue();
            // Epochs of 0 or below and values failing the pattern are skipped; a kept entry for
            // epoch 1 becomes the two arguments -config-key and 1=<key>.
            if (intValue > 0 && authCallbacks.matches(str)) {
                stringList.add("-config-key");
                stringList.add(intValue + "=" + str);
            }
        }
        // Skin keys are added after every config key.
        for (Map.Entry entry2 : (Set<Map.Entry>) skinKeys.entrySet()) {
            int intValue2 = ((Number) entry2.getKey()).intValue();
            String str2 = (String) entry2.getValue();
            if (intValue2 > 0 && hashPattern.matches(str2)) {
                stringList.add("-skin-key");
                stringList.add(intValue2 + "=" + str2);
            }
        }
        return CollectionsKt.build(stringList);
    }

    /** The system CA certificate directories that exist, colon-joined, or `null` when none does. */
    public static String findExistingCertDirs() {
        ArrayList arrayList = new ArrayList();
        Iterator it = certDirs.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String str = (String) next;
            // A path that is missing or is a plain file is left out.
            if (new File(str).isDirectory()) {
                arrayList.add(next);
            }
        }
        // Limit -1 means no truncation, so the ... marker never appears; with both directories
        // present the result is /apex/com.android.conscrypt/cacerts:/system/etc/security/cacerts.
        String joined = CollectionsKt.joinToString(arrayList, ":", "", "", -1, "...", null);
        if (joined.length() == 0) {
            return null;
        }
        return joined;
    }

    /** A routing rule that sends the given `field` values to the `direct` outbound. */
    public static JsonObject directRule(String str, List list, String str2) {
        // str is the field the values go under, such as the ip field that isPrivateDirect reads,
        // and str2 is stored as ruleTag.
        JsonObject rule = JsonObjects.of("type", "field");
        JsonArray jsonArrayNode = new JsonArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to String, so a list holding any other type throws
            // ClassCastException.
            jsonArrayNode.add((String) it.next());
        }
        rule.add(str, jsonArrayNode);
        rule.addProperty("outboundTag", "direct");
        rule.addProperty("ruleTag", str2);
        return rule;
    }

    /**
     * The network's resolvers as `host:53` entries, followed by the fallback
     * resolvers, without duplicates and comma-joined. IPv4 addresses qualify,
     * and IPv6 ones that are neither link-local nor scoped; IPv6 gets the
     * bracketed `[host]:53` form.
     */
    public static String dnsServerList(List list) {
        ArrayList servers = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            InetAddress address = (InetAddress) it.next();
            String server;
            if (address instanceof Inet4Address) {
                server = ((Inet4Address) address).getHostAddress() + ":53";
            } else if (address instanceof Inet6Address) {
                Inet6Address inet6Address = (Inet6Address) address;
                // Link-local IPv6 addresses and those with a non-zero scope id give null and are
                // skipped.
                if (!inet6Address.isLinkLocalAddress() && inet6Address.getScopeId() == 0) {
                    String hostAddress = inet6Address.getHostAddress();
                    // Keeps the text before any %, then brackets it so the :53 port stays apart
                    // from the colons inside the address.
                    String host = hostAddress != null ? StringsKt.substringBefore(hostAddress, '%', hostAddress) : null;
                    server = "[" + host + "]:53";
                } else {
                    server = null;
                }
            } else {
                // Addresses of any other kind are skipped as well.
                server = null;
            }
            if (server != null) {
                servers.add(server);
            }
        }
        return CollectionsKt.joinToString(
                CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus(servers, (Iterable) dnsServers))),
                ",",
                "",
                "",
                -1, "...", null);
    }

    /**
     * Whether the config's `proxy` outbound is a SOCKS outbound whose first
     * server is `127.0.0.1:9`. A config that can't be parsed counts as `false`.
     */
    public static boolean hasSocksOutbound(String str) {
        Object result;
        try {
            // A parse error, a non-object root or a wrong-typed member throws and is caught below,
            // giving false.
            JsonArray outbounds = JsonParser.parseString(str).getAsJsonObject().getAsJsonArray("outbounds");
            boolean z = false;
            if (outbounds == null) {
                return false;
            }
            ArrayList objects = new ArrayList();
            List elements = outbounds.asList();
            int size = elements.size();
            int i = 0;
            while (i < size) {
                JsonElement element = (JsonElement) elements.get(i);
                i++;
                // Non-object entries in outbounds are skipped instead of failing.
                JsonObject object = element instanceof JsonObject ? element.getAsJsonObject() : null;
                if (object != null) {
                    objects.add(object);
                }
            }
            JsonObject jsonObject = null;
            Iterator it = objects.iterator();
            // Only the first outbound tagged proxy is examined.
            while (it.hasNext()) {
                JsonObject candidate = (JsonObject) it.next();
                if (Intrinsics.areEqual(stringValue(candidate.get("tag")), "proxy")) {
                    jsonObject = candidate;
                    break;
                }
            }
            if (jsonObject == null) {
                return false;
            }
            JsonObject settings = jsonObject.getAsJsonObject("settings");
            if (settings == null) {
                return false;
            }
            JsonArray servers = settings.getAsJsonArray("servers");
            if (servers == null) {
                return false;
            }
            JsonElement firstServer = (JsonElement) CollectionsKt.firstOrNull(servers);
            if (firstServer == null) {
                return false;
            }
            // A first server that is not an object throws here, which also ends in false.
            JsonObject server = firstServer.getAsJsonObject();
            // protocol comes from the outbound itself while address and port come from its first
            // server; the port must be a JSON number, so the string "9" does not match.
            if (Intrinsics.areEqual(stringValue(jsonObject.get("protocol")), "socks")
                    && Intrinsics.areEqual(stringValue(server.get("address")), "127.0.0.1")) {
                Long port = parsePort(server.get("port"));
                if (port != null && port.longValue() == 9L) {
                    z = true;
                }
            }
            result = z;
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // A caught exception is held as a Failure and maps to false.
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    /** The value of a JSON number primitive as a `Long`, else `null`. */
    public static Long parsePort(JsonElement jsonElement) {
        String value;
        if (jsonElement != null) {
            JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? jsonElement.getAsJsonPrimitive() : null;
            // The number's text is parsed rather than its value, so 9.0, 9.5 or a value beyond the
            // long range gives null.
            if (jsonPrimitive != null && (jsonPrimitive.isNumber()) && (value = jsonPrimitive.getAsString()) != null) {
                return StringsKt.toLongOrNull(value);
            }
        }
        return null;
    }

    /**
     * Merges `map` into `skinFloors`, keeping the larger non-negative value per
     * key and the larger of the two minimum issue times.
     */
    public static SkinFloors mergeFloors(SkinFloors skinFloors, Long l, Map map) {
        Map map2 = skinFloors.floors;
        // All changes go into a copy, so the map inside the given SkinFloors is not modified here.
        LinkedHashMap linkedHashMap = new LinkedHashMap(map2);
        long j = 0;
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry.getKey();
                long longValue = ((Number) entry.getValue()).longValue();
                // Negative values are ignored, and a key absent from the copy compares against -1,
                // so any value of 0 or more is added; floors {a=5} with map {a=3, b=0, c=-1} give
                // {a=5, b=0}.
                if (longValue >= 0) {
                    Long l2 = (Long) linkedHashMap.get(str);
                    if (longValue > (l2 != null ? l2.longValue() : -1L)) {
                        linkedHashMap.put(str, longValue);
                    }
                }
            }
        }
        // A null l counts as 0 in the max, so it never lowers a non-negative minIssued.
        if (l != null) {
            j = l.longValue();
        }
        return new SkinFloors(Math.max(skinFloors.minIssued, j), linkedHashMap);
    }

    /**
     * The one-line JSON document with the SOCKS credentials, the base64 config
     * and its signature, and the floors from `state`.
     */
    public static String buildConfigPayload(ProxyConfig proxyConfig, ConfigSecret configSecret, SkinFloors state) {
        Map map = state.floors;
        JsonObject jsonObject = new JsonObject();
        Credentials credentials = proxyConfig.credentials;
        jsonObject.addProperty("socks_user", credentials.user);
        jsonObject.addProperty("socks_password", credentials.password);
        // The config bytes are encoded with the standard base64 alphabet and padding.
        jsonObject.addProperty("config_b64", Base64.getEncoder().encodeToString(configSecret.config));
        jsonObject.addProperty("config_sig", configSecret.signature);
        long j = state.minIssued;
        // A minIssued of 0 or below leaves the min_issued field out.
        if (j > 0) {
            jsonObject.addProperty("min_issued", j);
        }
        // An empty floors map leaves skin_floor out; otherwise the TreeMap copy writes its keys in
        // sorted order, and each value must be a Long for the cast.
        if (!map.isEmpty()) {
            JsonObject jsonObject2 = new JsonObject();
            for (Map.Entry entry : (Set<Map.Entry>) new TreeMap(map).entrySet()) {
                jsonObject2.addProperty((String) entry.getKey(), (Long) entry.getValue());
            }
            jsonObject.add("skin_floor", jsonObject2);
        }
        // Gson's compact toString keeps the object on one line, and the appended newline ends it.
        return jsonObject.toString() + "\n";
    }

    /** True when the rule sends a `geoip:private` IP match to the `direct` outbound. */
    public static boolean isPrivateDirect(JsonObject jsonObject) {
        // outboundTag must be the string direct; a missing or non-string tag gives false.
        if (!Intrinsics.areEqual(stringValue(jsonObject.get("outboundTag")), "direct")) {
            return false;
        }
        // ip may be a single string or an array; non-string entries are dropped by stringList.
        List stringList = stringList(jsonObject.get("ip"));
        if (stringList.isEmpty()) {
            return false;
        }
        Iterator it = stringList.iterator();
        while (it.hasNext()) {
            // A prefix test, so any entry that begins with geoip:private counts.
            if (((String) it.next()).startsWith("geoip:private")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pairs the config bytes with their lower-cased signature, or `null` when
     * the signature isn't 130 hex digits or the config isn't a JSON object with
     * a non-empty `anchors` array.
     */
    public static ConfigSecret createSignedConfig(String str, byte[] bArr) {
        ConfigSecret configSecret = null;
        String trimmed;
        if (str != null) {
            // Whitespace around the signature is removed before the 130-digit check.
            trimmed = StringsKt.trim((CharSequence) str).toString();
        } else {
            trimmed = null;
        }
        // A null or empty config, or a missing or malformed signature, gives null without parsing
        // anything.
        if (bArr != null && bArr.length != 0 && trimmed != null && keyPattern.matches(trimmed)) {
            Charset charset = StandardCharsets.UTF_8;
            // Malformed UTF-8 is replaced rather than rejected, and blank text is treated as
            // invalid.
            String text = new String(bArr, charset);
            JsonObject config;
            if (StringsKt.isBlank(text)) {
                config = null;
            } else {
                Object result;
                try {
                    // Any parse error is caught below and also gives null.
                    JsonElement parsed = JsonParser.parseString(text);
                    if (parsed instanceof JsonObject) {
                        JsonObject object = parsed.getAsJsonObject();
                        result = object;
                        JsonElement anchors = object.get("anchors");
                        // anchors must be a JSON array with at least one element; a missing,
                        // non-array or empty anchors rejects the config.
                        if (!(anchors instanceof JsonArray) || anchors.getAsJsonArray().asList().size() <= 0) {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                config = (JsonObject) (result instanceof Failure ? null : result);
            }
            if (config != null) {
                // Locale.ROOT makes the lower-casing independent of the device language; the
                // secret keeps the original bytes, and the parsed object serves only for this
                // check.
                String signature = trimmed.toLowerCase(Locale.ROOT);
                configSecret = new ConfigSecret(Objects.requireNonNull(signature), bArr);
            }
        }
        return configSecret;
    }

    /** The SOCKS outbound pointing at the local `gecko-client` listener. */
    public static JsonObject buildSocksOutbound(Credentials credentials) {
        // Given the same Credentials as buildCommandArgs and buildConfigPayload, this outbound
        // targets the same loopback port with the same user and password.
        JsonObject outbound = JsonObjects.of("tag", "colitu-gecko", "protocol", "socks");
        JsonObject settings = new JsonObject();
        JsonArray servers = new JsonArray();
        JsonObject server = JsonObjects.of("address", "127.0.0.1");
        server.addProperty("port", credentials.port);
        JsonArray users = new JsonArray();
        JsonObject user = new JsonObject();
        user.addProperty("user", credentials.user);
        user.addProperty("pass", credentials.password);
        users.add(user);
        server.add("users", users);
        servers.add(server);
        settings.add("servers", servers);
        outbound.add("settings", settings);
        return outbound;
    }

    /** Why a server's offer can't be used right now, or `null` when it can. */
    public static String describeAvailability(
            OfferStatus offerStatus, boolean z, boolean z2, boolean z3, boolean z4) {
        // The checks run in priority order, so an unavailable offer with no configuration reports
        // unavailable.
        if (offerStatus == OfferStatus.NotOffered || offerStatus == OfferStatus.Unknown) {
            return "not offered";
        }
        if (offerStatus == OfferStatus.Unavailable) {
            return "unavailable";
        }
        if (!z) {
            return "no configuration";
        }
        // With z3 true the tried and cooling checks are skipped and the offer counts as usable;
        // otherwise already tried wins over cooling down.
        if (!z3) {
            if (z4) {
                return "already tried";
            }
            if (z2) {
                return "cooling down";
            }
        }
        return null;
    }

    /** The status line for the client process, or `null` while there is nothing to report. */
    public static String describeExit(boolean z, boolean z2, boolean z3, Integer num, long j) {
        // A missing exit code is shown as ?.
        String valueOf = num != null ? String.valueOf(num.intValue()) : "?";
        // With z3 set the result is always an exit message, the short one only when z and z2 are
        // both true.
        if (z3) {
            if (z && z2) {
                return "gecko-client exited (code " + valueOf + ")";
            }
            return "gecko-client exited before its session came up (code " + valueOf + ")";
        }
        if (z && z2) {
            // An empty string, distinct from the null returned below.
            return "";
        }
        // From j of 15000 on, z picks the message; below it the result is null, e.g. z false with
        // j 16000 gives no SOCKS port within 15 s.
        return j >= 15000 ? z ? "no session within 15 s" : "no SOCKS port within 15 s" : null;
    }

    /** The value of a JSON string primitive, else `null`. */
    public static String stringValue(JsonElement jsonElement) {
        String value;
        if (jsonElement != null) {
            JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? jsonElement.getAsJsonPrimitive() : null;
            // isString rejects numbers and booleans, so 9 yields null while "9" yields "9".
            if (jsonPrimitive != null && (jsonPrimitive.isString()) && (value = jsonPrimitive.getAsString()) != null) {
                return value;
            }
        }
        return null;
    }

    /** The string values of a JSON array, or a single string as a one-element list. */
    public static List stringList(JsonElement jsonElement) {
        if (jsonElement == null) {
            return CollectionsKt.emptyList();
        }
        // A lone string becomes a one-element list; a number, boolean, object or JSON null gives
        // an empty list.
        if (!(jsonElement instanceof JsonArray)) {
            String stringValue = stringValue(jsonElement);
            if (stringValue != null) {
                return CollectionsKt.listOf(stringValue);
            }
            return CollectionsKt.emptyList();
        }
        JsonArray array = jsonElement.getAsJsonArray();
        ArrayList arrayList = new ArrayList();
        Iterator it = array.asList().iterator();
        while (it.hasNext()) {
            // Non-string elements are dropped, so ["a", 1] gives ["a"].
            String stringValue2 = stringValue((JsonElement) it.next());
            if (stringValue2 != null) {
                arrayList.add(stringValue2);
            }
        }
        return arrayList;
    }

    /** The string or number value when it matches `namePattern`, else `null`. */
    public static String hostnameOf(JsonElement jsonElement) {
        if (jsonElement != null) {
            JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? jsonElement.getAsJsonPrimitive() : null;
            if (jsonPrimitive != null) {
                // Strings and numbers are both read back as text, so 42 is tested as "42";
                // booleans give null.
                Serializable value = jsonPrimitive.isString() ? jsonPrimitive.getAsString() : jsonPrimitive.isNumber() ? (Serializable) jsonPrimitive.getAsNumber() : null;
                String text = value instanceof String ? jsonPrimitive.getAsString() : value instanceof Number ? jsonPrimitive.getAsString() : null;
                if (text != null) {
                    if (namePattern.matches(text)) {
                        return text;
                    }
                }
            }
        }
        return null;
    }
}
