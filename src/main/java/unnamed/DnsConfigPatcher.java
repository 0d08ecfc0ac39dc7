/*
 * Rewrites a JSON proxy configuration so that DNS queries get a route. patchConfig returns the
 * input text unchanged when outbounds is missing, is not an array or is empty, and also when any
 * error is thrown. Otherwise it makes sure a dns object exists with servers and a non-blank tag.
 * It then rebuilds routing.rules in three parts: rules whose ruleTag is a local outbound tag, then
 * one new DNS rule, then the remaining rules minus any earlier DNS rules. getRuleTag supplies each
 * rule's tag for this sorting.
 */
package unnamed;
import kotlin.text.StringsKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.google.gson.JsonArray;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.Result.Failure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class DnsConfigPatcher {
    /**
     * Used only when dns.servers is absent, is not an array or is empty; an existing non-empty
     * list is never merged with these.
     */
    public static final List dnsServers = CollectionsKt.listOf(
            new String[]{"https://1.1.1.1/dns-query", "https://8.8.8.8/dns-query"});
    /**
     * ruleTag values whose rules are placed ahead of the DNS rule.
     */
    public static final Set localOutboundTags = SetsKt.setOf(
            new String[]{"colitu-verify", "colitu-verify-spare"});

    // Adds DNS servers and a DNS routing rule to the config; returns the input unchanged on failure.
    public static String patchConfig(String configJson) {
        // Holds either the patched String or a Result.Failure that wraps the caught throwable; the
        // instanceof check after the try decides which one is returned.
        Object result;
        // Any Throwable from parsing or casting ends in the Failure path, which returns the
        // input unchanged.
        try {
            // A top-level array or primitive makes getAsJsonObject throw, which also ends in
            // returning the input unchanged.
            JsonObject root = JsonParser.parseString(configJson).getAsJsonObject();
            JsonElement outbounds = root.get("outbounds");
            if (outbounds == null) {
                return configJson;
            }
            // A non-array outbounds is set to null here and, like an empty array, reaches the else
            // branch that returns configJson.
            if (!(outbounds instanceof JsonArray)) {
                outbounds = null;
            }
            if (outbounds != null && outbounds.getAsJsonArray().size() > 0) {
                JsonElement dnsEl = root.get("dns");
                JsonObject dnsObj;
                // A dns value that is not an object (for example a string) is replaced by a new
                // object, because root.add overwrites the old member.
                if (dnsEl != null) {
                    if (!(dnsEl instanceof JsonObject)) {
                        dnsEl = null;
                    }
                    if (dnsEl != null) {
                        dnsObj = dnsEl.getAsJsonObject();
                    } else {
                        dnsObj = new JsonObject();
                        root.add("dns", dnsObj);
                    }
                } else {
                    dnsObj = new JsonObject();
                    root.add("dns", dnsObj);
                }
                JsonElement serversEl = dnsObj.get("servers");
                // Servers are kept only when they form a non-empty array; null, a non-array or []
                // is replaced by the default list.
                if (serversEl != null) {
                    if (!(serversEl instanceof JsonArray)) {
                        serversEl = null;
                    }
                    if (serversEl == null || serversEl.getAsJsonArray().size() <= 0) {
                        JsonArray arr = new JsonArray();
                        Iterator it = dnsServers.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            String s = (String) it.next();
                            arr.add(s);
                        }
                        dnsObj.add("servers", arr);
                    }
                } else {
                    JsonArray arr = new JsonArray();
                    Iterator it = dnsServers.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String s = (String) it.next();
                        arr.add(s);
                    }
                    dnsObj.add("servers", arr);
                }
                JsonElement routingEl = root.get("routing");
                JsonObject routingObj;
                // A new routing object is attached to root only at the end, which also overwrites
                // a non-object routing value.
                if (routingEl != null) {
                    if (!(routingEl instanceof JsonObject)) {
                        routingEl = null;
                    }
                    if (routingEl != null) {
                        routingObj = routingEl.getAsJsonObject();
                    } else {
                        routingObj = new JsonObject();
                    }
                } else {
                    routingObj = new JsonObject();
                }
                JsonElement rawRules = routingObj.get("rules");
                Iterable list;
                if (rawRules != null) {
                    if (!(rawRules instanceof JsonArray)) {
                        rawRules = null;
                    }
                    if (rawRules != null) {
                        // Rules that are not an array count as no rules. existingRules is iterated
                        // twice below, once per group.
                        list = CollectionsKt.toList(rawRules.getAsJsonArray());
                    } else {
                        list = null;
                    }
                } else {
                    list = null;
                }
                Iterable existingRules = list == null ? (Iterable) EmptyList.INSTANCE : list;
                // Reads the original text, not the tree changed above; its result chooses the
                // target of the DNS rule.
                boolean hasSpare = XrayConfigPatcher.hasWarmSpareOutbound(configJson);
                String dnsTag = "colitu-dns";
                JsonElement tagEl = dnsObj.get("tag");
                // The existing tag is kept only when it is a non-blank primitive. Otherwise
                // "colitu-dns" is written back, so dns.tag and the rule's inboundTag always agree;
                // for example, a tag of "  " becomes "colitu-dns".
                if (tagEl != null) {
                    if (!(tagEl instanceof JsonPrimitive)) {
                        tagEl = null;
                    }
                    if (tagEl != null) {
                        String tagStr = tagEl.getAsString();
                        if (tagStr != null) {
                            String nonBlank = StringsKt.isBlank(tagStr) ? null : tagStr;
                            if (nonBlank == null) {
                                dnsTag = "colitu-dns";
                                dnsObj.addProperty("tag", "colitu-dns");
                            } else {
                                dnsTag = nonBlank;
                            }
                        } else {
                            dnsTag = "colitu-dns";
                            dnsObj.addProperty("tag", "colitu-dns");
                        }
                    } else {
                        dnsTag = "colitu-dns";
                        dnsObj.addProperty("tag", "colitu-dns");
                    }
                } else {
                    dnsTag = "colitu-dns";
                    dnsObj.addProperty("tag", "colitu-dns");
                }

                // Both ruleTags this method writes. Rules that carry them are dropped from the
                // tail, so patching an already patched config replaces its DNS rule instead of
                // adding a second one.
                Set dnsRuleTags = SetsKt.setOf(
                        new String[]{"colitu-dns-proxy", "colitu-spare-dns"});
                JsonArray newRules = new JsonArray();
                // rules for local outbounds keep their place ahead of the DNS rule
                ArrayList insideRules = new ArrayList();
                Iterator iter = existingRules.iterator();
                while (iter.hasNext()) {
                    Object item = iter.next();
                    JsonElement rule = (JsonElement) item;
                    // getRuleTag returns null for untagged rules, and null is in neither tag set,
                    // so those rules fall through to the tail.
                    if (CollectionsKt.contains(localOutboundTags, getRuleTag(rule))) {
                        insideRules.add(item);
                    }
                }
                Iterator<Object> it3 = insideRules.iterator();
                while (it3.hasNext()) {
                    Object rule = it3.next();
                    newRules.add((JsonElement) rule);
                }
                JsonObject dnsOutboundRule = new JsonObject();
                dnsOutboundRule.addProperty("type", "field");
                JsonArray inTags = new JsonArray();
                // The rule matches on the same tag that is stored in dns.tag.
                inTags.add(dnsTag);
                dnsOutboundRule.add("inboundTag", inTags);
                // With a warm spare outbound, DNS goes to the "proxy-auto" balancer; without one,
                // it goes to the fixed "proxy" outbound. Each case writes its own ruleTag, and
                // both tags are in dnsRuleTags.
                if (hasSpare) {
                    dnsOutboundRule.addProperty("balancerTag", "proxy-auto");
                    dnsOutboundRule.addProperty("ruleTag", "colitu-spare-dns");
                } else {
                    dnsOutboundRule.addProperty("outboundTag", "proxy");
                    dnsOutboundRule.addProperty("ruleTag", "colitu-dns-proxy");
                }
                newRules.add(dnsOutboundRule);
                // remaining rules, without the ones already placed and any earlier DNS rules
                ArrayList appendRules = new ArrayList();
                Iterator iter2 = existingRules.iterator();
                while (iter2.hasNext()) {
                    Object item = iter2.next();
                    JsonElement rule = (JsonElement) item;
                    // The remaining rules keep their original relative order, including those with
                    // no ruleTag.
                    if (!CollectionsKt.contains(localOutboundTags, getRuleTag(rule))
                            && !CollectionsKt.contains(dnsRuleTags, getRuleTag(rule))) {
                        appendRules.add(item);
                    }
                }
                Iterator<Object> it5 = appendRules.iterator();
                while (it5.hasNext()) {
                    Object r = it5.next();
                    newRules.add((JsonElement) r);
                }

                // Replaces the whole rules array; root.add also attaches routingObj when it was
                // created above.
                routingObj.add("rules", newRules);
                root.add("routing", routingObj);
                result = root.toString();
            } else {
                return configJson;
            }
        } catch (Throwable err) {
            result = new Failure(err);
        }
        Object finalResult = result;
        if (finalResult instanceof Failure) {
            return configJson;
        }
        return (String) finalResult;
    }

    /**
     * Returns the ruleTag text of an object rule. It returns null for a non-object rule and for a
     * missing or non-primitive ruleTag. Gson's getAsString gives a numeric ruleTag as text, so 5
     * becomes "5".
     */
    public static final String getRuleTag(JsonElement node) {
        JsonElement obj = node;
        if (!(obj instanceof JsonObject)) {
            obj = null;
        }
        if (obj != null) {
            JsonElement tagEl = obj.getAsJsonObject().get("ruleTag");
            if (tagEl != null) {
                if (!(tagEl instanceof JsonPrimitive)) {
                    tagEl = null;
                }
                if (tagEl != null) {
                    return tagEl.getAsString();
                }
            }
        }
        return null;
    }
}
