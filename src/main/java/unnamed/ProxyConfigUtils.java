package unnamed;

import java.io.File;
import java.io.Serializable;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Static helpers that build the `gecko-client` command line and stdin payload, the routing pieces
 * around it, and its status text. Pinned keys live in TreeMaps so they are always emitted in
 * ascending epoch order.
 */
public final class ProxyConfigUtils {
    public static final TreeMap skinKeys;
    public static final TreeMap configKeys;
    public static final List dnsServers;
    public static final AuthCallbacks hashPattern;
    public static final AuthCallbacks namePattern;
    public static final Set ignoredTags;
    public static final Set builtinTags;
    public static final AuthCallbacks keyPattern;
    public static final List certDirs;

    /**
     * The pinned key strings, indexed by key epoch, that are handed to
     * gecko-client as `-skin-key` / `-config-key`.
     */
    static {
        dm2[] pairs = new dm2[1];
        Integer num = 2;
        // The skin key is pinned at epoch 2 and the config key below at epoch 1. A value that
        // fails hashPattern, or an epoch of 0 or less, is silently left off the command line.
        pairs[0] = new dm2(num, "05c3ca41534e35dfe1f1ec807733a1d5b77d60ac24e272e29fcc1a0fdb5eb2fc");
        TreeMap treeMap = new TreeMap();
        MapUtils.putAll(treeMap, pairs);
        skinKeys = treeMap;
        dm2[] pairs1 = new dm2[1];
        Integer num2 = 1;
        pairs1[0] = new dm2(num2, "e0a6c63f2313311887b9e7e7f670390af3a16e8a9249b7d97b6ad32426615faa");
        TreeMap treeMap2 = new TreeMap();
        MapUtils.putAll(treeMap2, pairs1);
        configKeys = treeMap2;
        // Fallback resolvers go after the network's own in dnsServerList, in this order.
        dnsServers = ListUtils.listOf(new String[]{"1.1.1.1:53", "8.8.8.8:53"});
        // Exactly 64 lower-case hex digits. A pinned key written in upper case would be skipped by
        // buildCommandArgs.
        hashPattern = new AuthCallbacks("^[0-9a-f]{64}$");
        // One to 32 characters from letters, digits, dot, underscore and hyphen. Used by
        // hostnameOf.
        namePattern = new AuthCallbacks("^[A-Za-z0-9._-]{1,32}$");
        ignoredTags = Sets.setOf(new String[]{"half_life", "bootstrap", "expired"});
        builtinTags = Sets.setOf(new String[]{"freedom", "blackhole", "dns", "loopback"});
        // 130 hex digits of either case. createSignedConfig lower-cases a match before storing it.
        keyPattern = new AuthCallbacks("^[0-9a-fA-F]{130}$");
        // Checked in this order, so findExistingCertDirs keeps this order for the directories that
        // exist.
        certDirs = ListUtils.listOf(new String[]{"/apex/com.android.conscrypt/cacerts", "/system/etc/security/cacerts"});
    }

    /**
     * Arguments for `gecko-client`: the loopback SOCKS listener, `-secrets-stdin`,
     * then every pinned key with a positive epoch and a valid value, as
     * `-config-key` / `-skin-key`.
     */
    public static StringList buildCommandArgs(ProxyConfig proxyConfig) {
        Credentials credentials = proxyConfig.credentials;
        StringList stringList = ListUtils.newListBuilder();
        stringList.add("-socks");
        stringList.add("127.0.0.1:" + credentials.port);
        stringList.add("-secrets-stdin");
        // Config keys come before skin keys. Each pair is a flag followed by "epoch=key", e.g.
        // "-config-key", "1=<64 hex digits>".
        Iterator iterator = configKeys.entrySet().iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            AuthCallbacks authCallbacks = hashPattern;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            int intValue = ((Number) entry.getKey()).intValue();
            String str = (String) entry.getValue();
            if (intValue > 0 && authCallbacks.matches(str)) {
                stringList.add("-config-key");
                stringList.add(intValue + "=" + str);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) skinKeys.entrySet()) {
            int intValue2 = ((Number) entry2.getKey()).intValue();
            String str2 = (String) entry2.getValue();
            if (intValue2 > 0 && hashPattern.matches(str2)) {
                stringList.add("-skin-key");
                stringList.add(intValue2 + "=" + str2);
            }
        }
        return ListUtils.build(stringList);
    }

    /** The system CA certificate directories that exist, colon-joined, or `null` when none does. */
    public static String findExistingCertDirs() {
        ArrayList arrayList = new ArrayList();
        Iterator it = certDirs.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String str = (String) next;
            if (new File(str).isDirectory()) {
                arrayList.add(next);
            }
        }
        // If only the second directory exists, the result is that path alone, with no separator.
        // No directory gives "", which becomes null so callers can test for absence.
        String joined = Collections2.joinToString(arrayList, ":", null, null, null, 62);
        if (joined.length() == 0) {
            return null;
        }
        return joined;
    }

    /** A routing rule that sends the given `field` values to the `direct` outbound. */
    public static ku1 directRule(String str, List list, String str2) {
        // `str` is the key that receives the values, `str2` becomes ruleTag, and `list` must hold
        // only Strings or the cast fails. Values keep the list's order.
        ku1 rule = PathRoundRect.singleEntryObject("type", "field");
        JsonArrayNode jsonArrayNode = new JsonArrayNode();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            jsonArrayNode.addString((String) it.next());
        }
        rule.j(str, jsonArrayNode);
        rule.m("outboundTag", "direct");
        rule.m("ruleTag", str2);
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
                // Link-local and scoped IPv6 addresses are skipped, as is any non-IP address type.
                if (!inet6Address.isLinkLocalAddress() && inet6Address.getScopeId() == 0) {
                    String hostAddress = inet6Address.getHostAddress();
                    String host = hostAddress != null ? mj3.A0(hostAddress, '%') : null;
                    server = PathRoundRect.concat("[", host, "]:53");
                } else {
                    server = null;
                }
            } else {
                server = null;
            }
            if (server != null) {
                servers.add(server);
            }
        }
        return Collections2.joinToString(
                Collections2.toList(Collections2.toMutableSet(Collections2.plus(servers, dnsServers))),
                ",",
                null,
                null,
                null,
                62);
    }

    /**
     * Whether the config's `proxy` outbound is a SOCKS outbound whose first
     * server is `127.0.0.1:9`. A config that can't be parsed counts as `false`.
     */
    public static boolean hasSocksOutbound(String str) {
        Object result;
        // Any exception while parsing or walking the config is caught and reported as false, never
        // thrown.
        try {
            JsonArrayNode outbounds = gc1.N(str).f().p("outbounds");
            boolean z = false;
            if (outbounds == null) {
                return false;
            }
            ArrayList objects = new ArrayList();
            ArrayList elements = outbounds.elements;
            int size = elements.size();
            int i = 0;
            while (i < size) {
                // Entries that aren't objects are skipped without error.
                fu1 element = (fu1) elements.get(i);
                i++;
                ku1 object = element instanceof ku1 ? element.f() : null;
                if (object != null) {
                    objects.add(object);
                }
            }
            ku1 jsonObject = null;
            Iterator it = objects.iterator();
            while (it.hasNext()) {
                ku1 candidate = (ku1) it.next();
                // Only the first outbound tagged "proxy" is examined. Later ones with the same tag
                // are ignored.
                if (AcModelParser.areEqual(stringValue(candidate.o("tag")), "proxy")) {
                    jsonObject = candidate;
                    break;
                }
            }
            if (jsonObject == null) {
                return false;
            }
            ku1 settings = jsonObject.q("settings");
            if (settings == null) {
                return false;
            }
            JsonArrayNode servers = settings.p("servers");
            if (servers == null) {
                return false;
            }
            fu1 firstServer = (fu1) Collections2.firstOrNull(servers);
            if (firstServer == null) {
                return false;
            }
            ku1 server = firstServer.f();
            // The protocol is read from the outbound, and the address and port from its first
            // server. The port must be a JSON number, so a string "9" does not count.
            if (AcModelParser.areEqual(stringValue(jsonObject.o("protocol")), "socks")
                    && AcModelParser.areEqual(stringValue(server.o("address")), "127.0.0.1")) {
                Long port = parsePort(server.o("port"));
                if (port != null && port.longValue() == 9L) {
                    z = true;
                }
            }
            result = z;
        } catch (Throwable th) {
            result = new FailedResult(th);
        }
        return (Boolean) (result instanceof FailedResult ? Boolean.FALSE : result);
    }

    /** The value of a JSON number primitive as a `Long`, else `null`. */
    public static Long parsePort(fu1 jsonElement) {
        String value;
        if (jsonElement != null) {
            lu1 jsonPrimitive = jsonElement instanceof lu1 ? jsonElement.g() : null;
            // Only numeric primitives qualify. A string primitive gives null.
            if (jsonPrimitive != null && (jsonPrimitive.H instanceof Number) && (value = jsonPrimitive.i()) != null) {
                return Strings.toLongOrNull(value);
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
        // Works on a copy, so `skinFloors` itself is never changed and a new SkinFloors is
        // returned.
        LinkedHashMap linkedHashMap = new LinkedHashMap(map2);
        long j = 0;
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry.getKey();
                long longValue = ((Number) entry.getValue()).longValue();
                // Negative values are ignored. An absent key compares as -1, so 0 is accepted for
                // a new key. Existing {a=5} merged with {a=3, b=0, c=-1} gives {a=5, b=0}.
                if (longValue >= 0) {
                    Long l2 = (Long) linkedHashMap.get(str);
                    if (longValue > (l2 != null ? l2.longValue() : -1L)) {
                        linkedHashMap.put(str, longValue);
                    }
                }
            }
        }
        // A null `l` counts as 0, so minIssued never decreases. Current 100 and l=50 stay at 100.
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
        ku1 jsonObject = new ku1();
        Credentials credentials = proxyConfig.credentials;
        jsonObject.m("socks_user", credentials.user);
        jsonObject.m("socks_password", credentials.password);
        jsonObject.m("config_b64", ConfigEncoder.encode(ConfigEncoder.base64, configSecret.config));
        jsonObject.m("config_sig", configSecret.signature);
        long j = state.minIssued;
        // min_issued is written only when positive, and skin_floor only when at least one floor
        // exists.
        if (j > 0) {
            jsonObject.l("min_issued", j);
        }
        if (!map.isEmpty()) {
            ku1 jsonObject2 = new ku1();
            // Copying into a TreeMap writes the floors in key order, so equal floors always give
            // identical text.
            for (Map.Entry entry : (Set<Map.Entry>) new TreeMap(map).entrySet()) {
                jsonObject2.l((String) entry.getKey(), (Long) entry.getValue());
            }
            jsonObject.j("skin_floor", jsonObject2);
        }
        // The trailing newline ends the one-line document.
        return jsonObject.toString() + "\n";
    }

    /** True when the rule sends a `geoip:private` IP match to the `direct` outbound. */
    public static boolean isPrivateDirect(ku1 jsonObject) {
        if (!AcModelParser.areEqual(stringValue(jsonObject.o("outboundTag")), "direct")) {
            return false;
        }
        // `ip` may be a single string or an array. Non-string entries are ignored, and the match
        // is a prefix test.
        List stringList = stringList(jsonObject.o("ip"));
        if (stringList.isEmpty()) {
            return false;
        }
        Iterator it = stringList.iterator();
        while (it.hasNext()) {
            if (Strings.startsWith((String) it.next(), "geoip:private")) {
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
            trimmed = mj3.C0(str).toString();
        } else {
            trimmed = null;
        }
        // A null or empty config, a null signature, or a signature that isn't 130 hex digits
        // returns null before any parsing.
        if (bArr != null && bArr.length != 0 && trimmed != null && keyPattern.matches(trimmed)) {
            Charset charset = CharsetHolder.charset;
            String text = new String(bArr, charset);
            ku1 config;
            if (mj3.l0(text)) {
                config = null;
            } else {
                Object result;
                // Parse errors are swallowed and give null. So does a non-object document, or an
                // `anchors` value that is missing, not an array, or empty.
                try {
                    fu1 parsed = gc1.N(text);
                    if (parsed instanceof ku1) {
                        ku1 object = parsed.f();
                        result = object;
                        fu1 anchors = object.o("anchors");
                        if (!(anchors instanceof JsonArrayNode) || anchors.e().elements.size() <= 0) {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    result = new FailedResult(th);
                }
                config = (ku1) (result instanceof FailedResult ? null : result);
            }
            if (config != null) {
                // Locale.ROOT keeps the lower-casing independent of the device locale. The raw
                // bytes are stored, not the parsed object.
                String signature = trimmed.toLowerCase(Locale.ROOT);
                configSecret = new ConfigSecret(Objects.requireNonNull(signature), bArr);
            }
        }
        return configSecret;
    }

    /** The SOCKS outbound pointing at the local `gecko-client` listener. */
    public static ku1 buildSocksOutbound(Credentials credentials) {
        // The port, user and password must match the `-socks` listener from buildCommandArgs and
        // the credentials sent by buildConfigPayload. This outbound's tag isn't "proxy", so
        // hasSocksOutbound never matches it.
        ku1 outbound = PathRoundRect.twoEntryObject("tag", "colitu-gecko", "protocol", "socks");
        ku1 settings = new ku1();
        JsonArrayNode servers = new JsonArrayNode();
        ku1 server = PathRoundRect.singleEntryObject("address", "127.0.0.1");
        server.l("port", credentials.port);
        JsonArrayNode users = new JsonArrayNode();
        ku1 user = new ku1();
        user.m("user", credentials.user);
        user.m("pass", credentials.password);
        users.addElement(user);
        server.j("users", users);
        servers.addElement(server);
        settings.j("servers", servers);
        outbound.j("settings", settings);
        return outbound;
    }

    /** Why a server's offer can't be used right now, or `null` when it can. */
    public static String describeAvailability(
            OfferStatus offerStatus, boolean z, boolean z2, boolean z3, boolean z4) {
        // Checks run in order and the first failure decides. An Unknown status reads as "not
        // offered".
        if (offerStatus == OfferStatus.NotOffered || offerStatus == OfferStatus.Unknown) {
            return "not offered";
        }
        if (offerStatus == OfferStatus.Unavailable) {
            return "unavailable";
        }
        if (!z) {
            return "no configuration";
        }
        // When z3 holds, neither "already tried" nor "cooling down" applies. Otherwise z4 wins
        // over z2.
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
        // A null exit code shows as "?". Code 137 gives "gecko-client exited (code 137)".
        String valueOf = num != null ? String.valueOf(num.intValue()) : "?";
        if (z3) {
            if (z && z2) {
                return PathRoundRect.concat("gecko-client exited (code ", valueOf, ")");
            }
            return PathRoundRect.concat("gecko-client exited before its session came up (code ", valueOf, ")");
        }
        if (z && z2) {
            // An empty string, distinct from null, when z and z2 hold and z3 doesn't.
            return "";
        }
        // Timeout text appears only once j reaches 15000, worded by z. At 14999 the result is
        // null.
        return j >= 15000 ? z ? "no session within 15 s" : "no SOCKS port within 15 s" : null;
    }

    /** The value of a JSON string primitive, else `null`. */
    public static String stringValue(fu1 jsonElement) {
        String value;
        if (jsonElement != null) {
            lu1 jsonPrimitive = jsonElement instanceof lu1 ? jsonElement.g() : null;
            // Only string primitives qualify. A number gives null even though it has text.
            if (jsonPrimitive != null && (jsonPrimitive.H instanceof String) && (value = jsonPrimitive.i()) != null) {
                return value;
            }
        }
        return null;
    }

    /** The string values of a JSON array, or a single string as a one-element list. */
    public static List stringList(fu1 jsonElement) {
        // A null element or a non-string primitive yields an empty list. Non-string array entries
        // are dropped.
        if (jsonElement == null) {
            return EmptyListHolder.INSTANCE;
        }
        if (!(jsonElement instanceof JsonArrayNode)) {
            String stringValue = stringValue(jsonElement);
            if (stringValue != null) {
                return ListUtils.singletonList(stringValue);
            }
            return EmptyListHolder.INSTANCE;
        }
        JsonArrayNode array = jsonElement.e();
        ArrayList arrayList = new ArrayList();
        Iterator it = array.elements.iterator();
        while (it.hasNext()) {
            String stringValue2 = stringValue((fu1) it.next());
            if (stringValue2 != null) {
                arrayList.add(stringValue2);
            }
        }
        return arrayList;
    }

    /** The string or number value when it matches `namePattern`, else `null`. */
    public static String hostnameOf(fu1 jsonElement) {
        if (jsonElement != null) {
            lu1 jsonPrimitive = jsonElement instanceof lu1 ? jsonElement.g() : null;
            if (jsonPrimitive != null) {
                Serializable value = jsonPrimitive.H;
                // Numeric primitives are accepted as text as well as strings, but both must still
                // match namePattern.
                String text = value instanceof String ? jsonPrimitive.i() : value instanceof Number ? jsonPrimitive.i() : null;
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
