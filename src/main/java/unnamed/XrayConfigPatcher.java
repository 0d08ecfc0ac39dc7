/*
 * Patches a proxy client's JSON config text with gson to add or remove a warm spare. The spare
 * config's "proxy" outbound is copied in as "warm-spare" right after the main "proxy", a
 * "proxy-auto" balancer and a burst observatory are added, and rules aimed at "proxy" are
 * redirected to that balancer. withWarmSpare is the entry point: before inserting anything it
 * calls stripWarmSpare to undo earlier additions, and it then hands the result to addSpareRules,
 * which acts only when a "warm-spare" outbound exists. stripWarmSpare is also the fallback when no
 * usable spare is given. pickSpareTransport separately chooses the spare's transport, and
 * isWarmSpareEnabled reads the on/off flag from MMKV storage.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds no instance state; INSTANCE is created in the static block, but every method is static.
 */
public final class XrayConfigPatcher {
    /**
     * Fallback transport order for pickSpareTransport when no proven transport is taken;
     * "hysteria2" is not in it and is only put in front when the current transport is something
     * else.
     */
    public static final List<String> protocols;
    /**
     * Rule tags (ruleTag) of verify rules, which addSpareRules moves to the front of the rule
     * list, ahead of the spare DNS rule and the rewritten rules.
     */
    public static final Set<String> colituVerifyTags;
    /**
     * Computed on the first getValue from MmkvStores; that first access happens inside
     * isWarmSpareEnabled's try, so an initializer failure there reads as enabled.
     */
    public static final Lazy mmkvLazy;
    public static final XrayConfigPatcher INSTANCE;

    static {
        INSTANCE = new XrayConfigPatcher();
        mmkvLazy = LazyKt.lazy(new MmkvStores((byte) 20));
        protocols = CollectionsKt.listOf(new String[] { "vless-reality", "vless-xhttp", "trojan", "shadowsocks" });
        colituVerifyTags = SetsKt.setOf(new String[] { "colitu-verify", "colitu-verify-spare" });
    }

    /** Returns the string "tag" of a JSON object element, or null. */
    public static String getOutboundTag(JsonElement element) {
        // Also used on inbound entries; a numeric or boolean tag comes back as its string form,
        // because getAsString converts any JsonPrimitive.
        if (element instanceof JsonObject) {
            JsonElement tag = element.getAsJsonObject().get("tag");
            if (tag instanceof JsonPrimitive) {
                return tag.getAsString();
            }
        }

        return null;
    }

    /**
     * Reads "ruleTag", the marker that identifies the rules this class adds, so that
     * stripWarmSpare and addSpareRules can find them again; a missing or non-primitive value gives
     * null.
     */
    public static String getRuleTag(JsonObject rule) {
        JsonElement tag = rule.get("ruleTag");
        if (tag instanceof JsonPrimitive) {
            return tag.getAsString();
        }

        return null;
    }

    /**
     * Inserts the "proxy" outbound of the spare config as a "warm-spare" outbound next to the
     * main proxy and balances between them. Without a usable spare, the warm spare is stripped.
     */
    public static String withWarmSpare(String config, String spareConfig) {
        if (spareConfig != null) {
            Object result;
            try {
                // A parse error or a non-object root throws here and is caught below, which makes
                // it behave like a spare without a proxy.
                JsonElement spareOutbounds = JsonParser.parseString(spareConfig).getAsJsonObject().get("outbounds");
                if (spareOutbounds instanceof JsonArray) {
                    JsonElement spareProxy = null;
                    for (Object item : spareOutbounds.getAsJsonArray().asList()) {
                        // The first outbound tagged "proxy" wins; any later ones are ignored.
                        if (Intrinsics.areEqual(getOutboundTag((JsonElement) item), "proxy")) {
                            spareProxy = (JsonElement) item;
                            break;
                        }
                    }
                    // deepCopy detaches the outbound from the spare's tree before its tag and
                    // sockopt are changed.
                    result = spareProxy != null ? spareProxy.getAsJsonObject().deepCopy() : null;
                } else {
                    result = null;
                }
            } catch (Throwable e) {
                result = new Failure(e);
            }

            // A Failure from a parse error and a missing proxy both become null, which sends
            // control to the strip at the end.
            JsonObject warmSpare = (JsonObject) (result instanceof Failure ? null : result);
            if (warmSpare != null) {
                // Stripping first makes repeated calls idempotent: an earlier warm spare,
                // proxy-auto balancer, observatory and spare rules are removed before new ones are
                // added, so nothing is duplicated. Parse errors in the main config are not caught
                // and propagate to the caller.
                JsonObject confObj = JsonParser.parseString(stripWarmSpare(config)).getAsJsonObject();
                JsonElement outbounds = confObj.get("outbounds");
                if (outbounds instanceof JsonArray) {
                    List list = outbounds.getAsJsonArray().asList();
                    int index = -1;
                    for (int i = 0; i < list.size(); i++) {
                        if (Intrinsics.areEqual(getOutboundTag((JsonElement) list.get(i)), "proxy")) {
                            index = i;
                            break;
                        }
                    }
                    // Without a main "proxy" outbound there is nothing to pair the spare with, so
                    // the input text is returned as given, not the stripped text.
                    if (index < 0) {
                        return config;
                    }

                    warmSpare.addProperty("tag", "warm-spare");
                    JsonArray warmOutbounds = new JsonArray();
                    // Rebuilds the array with the spare placed directly after the main proxy; for
                    // example, [direct, proxy, block] becomes [direct, proxy, warm-spare, block].
                    for (int i = 0; i < list.size(); i++) {
                        JsonElement item = (JsonElement) list.get(i);
                        if (i == index) {
                            JsonObject proxy = item.getAsJsonObject();
                            // Both the main proxy and the spare get the socket timeout; the main
                            // proxy object is edited in place inside confObj.
                            applyTcpUserTimeout(proxy);
                            warmOutbounds.add(proxy);
                            applyTcpUserTimeout(warmSpare);
                            warmOutbounds.add(warmSpare);
                        } else {
                            warmOutbounds.add(item);
                        }
                    }
                    confObj.add("outbounds", warmOutbounds);

                    JsonElement routingElement = confObj.get("routing");
                    // A missing or non-object routing section is replaced by a new object, which
                    // is written back into confObj once the balancers are set.
                    JsonObject routing = routingElement instanceof JsonObject ? routingElement.getAsJsonObject() : new JsonObject();

                    // Keep every existing balancer except a previous "proxy-auto".
                    JsonArray balancersArr = new JsonArray();
                    JsonElement balancers = routing.get("balancers");
                    if (balancers instanceof JsonArray) {
                        for (Object item : balancers.getAsJsonArray().asList()) {
                            JsonElement balancer = (JsonElement) item;
                            if (balancer instanceof JsonObject) {
                                JsonElement tag = balancer.getAsJsonObject().get("tag");
                                if (Intrinsics.areEqual(tag != null ? tag.getAsString() : null, "proxy-auto")) {
                                    continue;
                                }
                            }
                            balancersArr.add(balancer);
                        }
                    }

                    // The new balancer selects "proxy" with a random strategy and names
                    // "warm-spare" as its fallbackTag.
                    JsonObject autoBalancer = JsonObjects.of("tag", "proxy-auto");
                    JsonArray selector = new JsonArray();
                    selector.add("proxy");
                    autoBalancer.add("selector", selector);
                    autoBalancer.addProperty("fallbackTag", "warm-spare");
                    JsonObject strategy = new JsonObject();
                    strategy.addProperty("type", "random");
                    autoBalancer.add("strategy", strategy);
                    balancersArr.add(autoBalancer);
                    routing.add("balancers", balancersArr);
                    confObj.add("routing", routing);

                    // The burst observatory probes only "proxy", taking one sample every 10s
                    // against a fixed HTTPS URL with a 3s timeout; any earlier burstObservatory
                    // was already removed by the strip above.
                    JsonObject observe = new JsonObject();
                    JsonArray targets = new JsonArray();
                    targets.add("proxy");
                    observe.add("subjectSelector", targets);
                    JsonObject pingConfig = new JsonObject();
                    pingConfig.addProperty("destination", "https://www.gstatic.com/generate_204");
                    pingConfig.addProperty("interval", "10s");
                    pingConfig.addProperty("sampling", 1);
                    pingConfig.addProperty("timeout", "3s");
                    observe.add("pingConfig", pingConfig);
                    confObj.add("burstObservatory", observe);
                    // addSpareRules parses this text again, finds the new warm-spare outbound and
                    // redirects the routing rules to proxy-auto.
                    return addSpareRules(confObj.toString());
                }

                // Reached only when the stripped config has no outbounds array; the input is
                // returned unstripped.
                return config;
            }
        }

        // Covers a null spare, an unparsable spare and a spare without a "proxy" outbound: the
        // config comes back without any warm-spare parts.
        return stripWarmSpare(config);
    }

    /** Removes everything the warm spare added; returns the input unchanged if nothing was found. */
    public static String stripWarmSpare(String config) {
        // Parse errors propagate to the caller. changed records whether anything was removed or
        // rewritten, so an untouched config keeps its exact original text.
        JsonObject confObj = JsonParser.parseString(config).getAsJsonObject();
        boolean changed = false;

        // Inbounds tagged "colitu-verify-spare" are dropped; the found scan avoids rebuilding the
        // array and setting changed when none is present.
        JsonElement inbounds = confObj.get("inbounds");
        if (inbounds instanceof JsonArray) {
            List list = inbounds.getAsJsonArray().asList();
            boolean found = false;
            for (Object item : list) {
                if (Intrinsics.areEqual(getOutboundTag((JsonElement) item), "colitu-verify-spare")) {
                    found = true;
                    break;
                }
            }
            if (found) {
                JsonArray kept = new JsonArray();
                for (Object item : list) {
                    if (!Intrinsics.areEqual(getOutboundTag((JsonElement) item), "colitu-verify-spare")) {
                        kept.add((JsonElement) item);
                    }
                }
                confObj.add("inbounds", kept);
                changed = true;
            }
        }

        // Same pattern for outbounds: only entries tagged "warm-spare" are removed, and only when
        // at least one exists.
        JsonElement outbounds = confObj.get("outbounds");
        if (outbounds instanceof JsonArray) {
            List list = outbounds.getAsJsonArray().asList();
            boolean found = false;
            for (Object item : list) {
                if (Intrinsics.areEqual(getOutboundTag((JsonElement) item), "warm-spare")) {
                    found = true;
                    break;
                }
            }
            if (found) {
                JsonArray kept = new JsonArray();
                for (Object item : list) {
                    if (!Intrinsics.areEqual(getOutboundTag((JsonElement) item), "warm-spare")) {
                        kept.add((JsonElement) item);
                    }
                }
                confObj.add("outbounds", kept);
                changed = true;
            }
        }

        // The observatory is removed whenever present, whatever it observes.
        if (confObj.has("burstObservatory")) {
            confObj.remove("burstObservatory");
            changed = true;
        }

        JsonElement routingElement = confObj.get("routing");
        if (routingElement instanceof JsonObject) {
            JsonObject routing = routingElement.getAsJsonObject();

            // Only proxy-auto balancers are removed, while non-object entries are kept; if nothing
            // remains, the balancers key is dropped rather than left as an empty array.
            JsonElement balancers = routing.get("balancers");
            if (balancers instanceof JsonArray) {
                List list = balancers.getAsJsonArray().asList();
                ArrayList kept = new ArrayList<>();
                for (Object item : list) {
                    JsonElement balancer = (JsonElement) item;
                    if (balancer instanceof JsonObject) {
                        JsonElement tag = balancer.getAsJsonObject().get("tag");
                        if (Intrinsics.areEqual(tag != null ? tag.getAsString() : null, "proxy-auto")) {
                            continue;
                        }
                    }
                    kept.add(item);
                }
                if (kept.size() != list.size()) {
                    if (kept.isEmpty()) {
                        routing.remove("balancers");
                    } else {
                        JsonArray keptArr = new JsonArray();
                        for (Object item : kept) {
                            keptArr.add((JsonElement) item);
                        }
                        routing.add("balancers", keptArr);
                    }
                    changed = true;
                }
            }

            // changed is set for each rule that is dropped or rewritten; for example, [rule tagged
            // colitu-spare, {balancerTag proxy-auto}, {outboundTag direct}] becomes [{outboundTag
            // proxy}, {outboundTag direct}].
            JsonElement rules = routing.get("rules");
            if (rules instanceof JsonArray) {
                JsonArray keptRules = new JsonArray();
                for (Object item : rules.getAsJsonArray().asList()) {
                    JsonElement element = (JsonElement) item;
                    JsonObject rule = element instanceof JsonObject ? element.getAsJsonObject() : null;
                    if (rule == null) {
                        keptRules.add(element);
                        continue;
                    }
                    // Spare rules are dropped; rules sent to the balancer go back to "proxy".
                    if (!Intrinsics.areEqual(getRuleTag(rule), "colitu-spare") && !Intrinsics.areEqual(getRuleTag(rule), "colitu-spare-dns")
                            && !Intrinsics.areEqual(getRuleTag(rule), "colitu-verify-spare")) {
                        JsonElement balancerTag = rule.get("balancerTag");
                        String balancer = balancerTag instanceof JsonPrimitive ? balancerTag.getAsString() : null;
                        if (!Intrinsics.areEqual(balancer, "proxy-auto")) {
                            keptRules.add(rule);
                            continue;
                        }
                        // Reverses the redirection done by addSpareRules; the rule object is
                        // edited in place.
                        rule.remove("balancerTag");
                        rule.addProperty("outboundTag", "proxy");
                        keptRules.add(rule);
                    }
                    changed = true;
                }
                routing.add("rules", keptRules);
            }
        }

        if (changed) {
            return confObj.toString();
        }
        return config;
    }

    public static boolean isWarmSpareEnabled() {
        Object result;
        try {
            // Reads the "warm_spare" flag with a default of true, so an unset key means enabled;
            // any exception from storage or the lazy initializer also yields true.
            result = ((MMKV) mmkvLazy.getValue()).decodeBool("warm_spare", true);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (Boolean) (result instanceof Failure ? Boolean.TRUE : result);
    }

    public static boolean hasWarmSpareOutbound(String config) {
        Object result;
        try {
            // Malformed text or a non-object root is caught and reported as false, and a missing
            // or non-array outbounds also gives false.
            JsonElement outbounds = JsonParser.parseString(config).getAsJsonObject().get("outbounds");
            boolean found = false;
            if (outbounds instanceof JsonArray) {
                for (Object item : outbounds.getAsJsonArray().asList()) {
                    if (Intrinsics.areEqual(getOutboundTag((JsonElement) item), "warm-spare")) {
                        found = true;
                        break;
                    }
                }
            }
            result = found;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
    }

    /**
     * Rebuilds the routing rules so that traffic meant for "proxy" goes through the "proxy-auto"
     * balancer; verify rules stay first and a catch-all spare rule is appended last.
     */
    public static String addSpareRules(String config) {
        // Rules are rewritten only when a "warm-spare" outbound exists; otherwise the text is
        // returned unchanged.
        if (!hasWarmSpareOutbound(config)) {
            return config;
        }

        JsonObject confObj = JsonParser.parseString(config).getAsJsonObject();
        JsonElement routingElement = confObj.get("routing");
        JsonObject routing = routingElement instanceof JsonObject ? routingElement.getAsJsonObject() : new JsonObject();

        JsonElement rulesElement = routing.get("rules");
        // Copied into a list because both loops below read it and routing.rules is replaced by a
        // new array at the end.
        Iterable rules = rulesElement instanceof JsonArray ? CollectionsKt.toList(rulesElement.getAsJsonArray()) : null;
        if (rules == null) {
            rules = EmptyList.INSTANCE;
        }

        // First pass: verify rules go first, in their original order.
        JsonArray newRules = new JsonArray();
        for (Object item : rules) {
            JsonElement rule = (JsonElement) item;
            if (rule instanceof JsonObject && colituVerifyTags.contains(getRuleTag(rule.getAsJsonObject()))) {
                newRules.add(rule);
            }
        }

        // A spare DNS rule is added only when dns has a non-empty servers array; a missing or
        // blank dns tag is set to "colitu-dns" on the dns object itself, so the rule's inboundTag
        // matches it.
        String dnsTag = null;
        JsonElement dnsElement = confObj.get("dns");
        if (dnsElement instanceof JsonObject) {
            JsonObject dns = dnsElement.getAsJsonObject();
            JsonElement servers = dns.get("servers");
            if (servers instanceof JsonArray && servers.getAsJsonArray().asList().size() > 0) {
                JsonElement tag = dns.get("tag");
                dnsTag = tag instanceof JsonPrimitive ? tag.getAsString() : null;
                if (dnsTag == null || StringsKt.isBlank(dnsTag)) {
                    dnsTag = "colitu-dns";
                    dns.addProperty("tag", "colitu-dns");
                }
            }
        }

        if (dnsTag != null) {
            JsonObject dnsRule = JsonObjects.of("type", "field");
            JsonArray inboundTags = new JsonArray();
            inboundTags.add(dnsTag);
            dnsRule.add("inboundTag", inboundTags);
            dnsRule.addProperty("balancerTag", "proxy-auto");
            dnsRule.addProperty("ruleTag", "colitu-spare-dns");
            newRules.add(dnsRule);
        }

        // The second pass keeps all other rules in order and skips earlier spare, spare-dns and
        // verify rules (verify rules were already added); rules aimed at "proxy" are sent to the
        // balancer. Example: [A→proxy, V(colitu-verify), B→direct] with a tagged dns becomes [V,
        // dns rule, A→proxy-auto, B→direct, catch-all].
        for (Object item : rules) {
            JsonElement element = (JsonElement) item;
            JsonObject rule = element instanceof JsonObject ? element.getAsJsonObject() : null;
            if (rule == null) {
                newRules.add(element);
            } else if (!Intrinsics.areEqual(getRuleTag(rule), "colitu-spare") && !Intrinsics.areEqual(getRuleTag(rule), "colitu-spare-dns")
                    && !colituVerifyTags.contains(getRuleTag(rule))) {
                JsonElement outboundTag = rule.get("outboundTag");
                String outbound = outboundTag instanceof JsonPrimitive ? outboundTag.getAsString() : null;
                if (Intrinsics.areEqual(outbound, "proxy")) {
                    rule.remove("outboundTag");
                    rule.addProperty("balancerTag", "proxy-auto");
                    newRules.add(rule);
                } else {
                    newRules.add(rule);
                }
            }
        }

        // The tcp,udp catch-all is appended after every kept rule and carries ruleTag
        // "colitu-spare", so the next call or stripWarmSpare removes it before anything new is
        // added.
        JsonObject spareRule = JsonObjects.of("type", "field", "network", "tcp,udp");
        spareRule.addProperty("balancerTag", "proxy-auto");
        spareRule.addProperty("ruleTag", "colitu-spare");
        newRules.add(spareRule);
        routing.add("rules", newRules);
        confObj.add("routing", routing);
        return confObj.toString();
    }

    /**
     * Picks the transport for the spare connection together with the reason for the choice
     * ("proven", "other-family", "same-transport" or "hinted-fallback"), or null if none fits.
     */
    public static Pair pickSpareTransport(String current, ArrayList candidates, Set failed, boolean forceSwitch,
                                         Set hinted, LinkedHashSet proven) {
        // With no hints, eligible keeps, in their given order, the candidates that are in
        // KnownTransports.names, not failed and not in ExcludedTransports.names.
        if (hinted.isEmpty()) {
            ArrayList eligible = new ArrayList<>();
            for (Object item : candidates) {
                String name = (String) item;
                if (KnownTransports.names.contains(name) && !failed.contains(name)
                        && !ExcludedTransports.names.contains(name)) {
                    eligible.add(item);
                }
            }

            // Unless a switch is forced, eligible transports already in proven take priority, and
            // the result then always carries the reason "proven".
            if (!forceSwitch) {
                ArrayList provenEligible = new ArrayList<>();
                for (Object item : eligible) {
                    if (proven.contains((String) item)) {
                        provenEligible.add(item);
                    }
                }
                if (!provenEligible.isEmpty()) {
                    List sorted = CollectionsKt.sortedWith(provenEligible, new RankComparator(new TransportRankLambda((byte) 13), (byte) 6));
                    String pick = null;
                    // When current is hysteria2, the first ranked proven transport other than
                    // hysteria2 and shadowsocks is taken. If there is none, or current is
                    // something else, current is kept when it is proven; otherwise the top ranked
                    // one is used.
                    if (Intrinsics.areEqual(current, "hysteria2")) {
                        for (Object item : sorted) {
                            String name = (String) item;
                            if (!Intrinsics.areEqual(name, "hysteria2") && !Intrinsics.areEqual(name, "shadowsocks")) {
                                pick = name;
                                break;
                            }
                        }
                    }
                    if (pick == null) {
                        if (current != null && provenEligible.contains(current)) {
                            pick = current;
                        } else {
                            pick = (String) CollectionsKt.first(sorted);
                        }
                    }
                    return new Pair(pick, "proven");
                }
            }

            // Fallback order is protocols unchanged when current is hysteria2, so hysteria2 is not
            // offered; otherwise hysteria2 goes first and current is removed. For example, current
            // "trojan" gives [hysteria2, vless-reality, vless-xhttp, shadowsocks] before the
            // ProvenAwareComparator sort.
            Iterable order = protocols;
            if (!Intrinsics.areEqual(current, "hysteria2")) {
                List first = CollectionsKt.listOf("hysteria2");
                ArrayList rest = new ArrayList<>();
                for (Object item : protocols) {
                    if (!Intrinsics.areEqual((String) item, current)) {
                        rest.add(item);
                    }
                }
                order = CollectionsKt.plus(first, rest);
            }

            String pick = null;
            for (Object item : CollectionsKt.sortedWith(order, new ProvenAwareComparator(new TransportRankLambda((byte) 14), proven, (byte) 3))) {
                if (eligible.contains((String) item)) {
                    pick = (String) item;
                    break;
                }
            }
            // The first eligible transport in that order wins; it is labeled "proven" if it is in
            // proven, even when forceSwitch is set.
            if (pick != null) {
                String reason = !proven.contains(pick) ? "other-family" : "proven";
                return new Pair(pick, reason);
            }
            // Staying on the current transport is allowed only without forceSwitch and only if it
            // is still eligible.
            if (!forceSwitch && current != null && eligible.contains(current)) {
                return new Pair(current, "same-transport");
            }
            return null;
        }

        // Try with the hinted transports excluded first, then without them.
        Set widened = SetsKt.plus(failed, hinted);
        // Both recursive calls pass an empty hint set, so recursion is only one level deep; the
        // first call's reason is returned as is.
        Pair pick = pickSpareTransport(current, candidates, widened, forceSwitch, EmptySet.INSTANCE, proven);
        if (pick != null) {
            return pick;
        }
        // A hinted transport becomes possible only when no non-hinted choice exists, and such a
        // pick is relabeled "hinted-fallback".
        Pair fallback = pickSpareTransport(current, candidates, failed, forceSwitch, EmptySet.INSTANCE, proven);
        if (fallback != null) {
            return new Pair(fallback.getFirst(), "hinted-fallback");
        }
        return null;
    }

    /** Sets a 10 s TCP user timeout on non-hysteria outbounds that don't have one yet. */
    public static void applyTcpUserTimeout(JsonObject outbound) {
        JsonElement protocolElement = outbound.get("protocol");
        String protocol = protocolElement instanceof JsonPrimitive ? protocolElement.getAsString() : null;
        // Only an outbound whose protocol is exactly "hysteria" is skipped; "hysteria2" and
        // outbounds without a protocol still get the timeout.
        if (!Intrinsics.areEqual(protocol, "hysteria")) {
            JsonElement streamElement = outbound.get("streamSettings");
            JsonObject streamSettings;
            // A missing streamSettings or sockopt, or one that is not an object, is replaced by a
            // new empty object, so an existing non-object value is overwritten.
            if (streamElement instanceof JsonObject) {
                streamSettings = streamElement.getAsJsonObject();
            } else {
                streamSettings = new JsonObject();
                outbound.add("streamSettings", streamSettings);
            }

            JsonElement sockoptElement = streamSettings.get("sockopt");
            JsonObject sockopt;
            if (sockoptElement instanceof JsonObject) {
                sockopt = sockoptElement.getAsJsonObject();
            } else {
                sockopt = new JsonObject();
                streamSettings.add("sockopt", sockopt);
            }

            // An existing tcpUserTimeout of any value is kept, so a second call, or one on an
            // outbound that set its own timeout, changes nothing.
            if (!sockopt.has("tcpUserTimeout")) {
                sockopt.addProperty("tcpUserTimeout", 10000);
            }
        }
    }
}
