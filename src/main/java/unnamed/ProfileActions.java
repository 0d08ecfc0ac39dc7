/*
 * Implements Function1 as one callback whose behavior is fixed by caseId, so each instance acts as
 * a single transform, predicate or request configurer handed to collection, regex, networking or
 * UI code. The branches resolve and mask host text, set up HttpURLConnection requests, decode
 * Base64, summarise JSON objects, and filter ColituServer and ProfileItem values. Each branch
 * casts its argument to the type it expects, so giving an instance the wrong type throws
 * ClassCastException. Any Throwable, including a checked one, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import kotlin.text.MatchResult;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import com.belvetec.ang.dto.ProfileItem;
import com.belvetec.ang.enums.EConfigType;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds many small functions in one class. caseId selects the branch, and any value above 28 falls
 * through to the server check. Kinds 15-18 print a core config's parts for the routing summary log,
 * kinds 19-23 pick servers and their latency targets (latencyHost, latencyPort) out of the list.
 */
public final class ProfileActions implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     */
    public final byte caseId;

    public ProfileActions(byte b) {
        this.caseId = b;
    }

    // caseId selects which lambda body this instance runs.
    @Override
    public final Object invoke(final Object a) {
        // The catch-all exists so that checked exceptions such as UnknownHostException from
        // getAllByName can escape invoke, even though Function1 declares none.
        try {
            byte caseId = this.caseId;
            // These shared locals serve several branches: the replacement text for case 3, the
            // fallback port 443 for cases 22 and 23, and the Unit value that side-effect branches
            // return.
            String mask = "***";
            int defaultPort = 443;
            Unit unit = Unit.INSTANCE;
            switch (caseId) {
                case 0: {
                    String host = (String) a;
                    // A getClass call on the argument throws NullPointerException when it is null.
                    // Most branches use this as their null check before doing any work.
                    host.getClass();
                    InetAddress[] addresses = InetAddress.getAllByName(host);
                    addresses.getClass();
                    // Returns every address the name resolves to, as a list. A lookup failure
                    // propagates as the thrown exception rather than as an empty list.
                    return ArraysKt.toList(addresses);
                }
                case 1: {
                    String normalizedValue = (String) a;
                    normalizedValue.getClass();
                    return CityNameLocalizer.formatLocationDefault(normalizedValue, 2, null);
                }
                case 2: {
                    MatchResult matchResult = (MatchResult) a;
                    matchResult.getClass();
                    // Keeps the whole match when group 2 is loggable (no public address). Otherwise only group 1
                    // survives, followed by "***".
                    return HostUtils.isLoggable((String) ((List) matchResult.getGroupValues()).get(2))
                            ? matchResult.getValue()
                            : ((List) matchResult.getGroupValues()).get(1) + "***";
                }
                case 3: {
                    MatchResult matchResult2 = (MatchResult) a;
                    matchResult2.getClass();
                    // Text is kept only if HostUtils.isLoggable accepts the whole match; otherwise
                    // the entire match becomes "***".
                    return HostUtils.isLoggable(matchResult2.getValue()) ? matchResult2.getValue() : mask;
                }
                case 4: {
                    MatchResult matchResult3 = (MatchResult) a;
                    matchResult3.getClass();
                    String tag = matchResult3.getValue();
                    // Masks text that contains "::" or has five or more colons. For example,
                    // "host:443" (one colon) is kept, while both "fe80::1" and "a:b:c:d:e:f" (five
                    // colons) become "x:x::x".
                    if (!StringsKt.contains(tag, "::", false)) {
                        int colons = 0;
                        for (int i = 0; i < tag.length(); i++) {
                            if (tag.charAt(i) == ':') {
                                colons++;
                            }
                        }
                        if (colons < 5) {
                            return matchResult3.getValue();
                        }
                    }
                    return "x:x::x";
                }
                case 5: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) a;
                    receiver.getClass();
                    // Sets a fixed accessibility description on the receiver. Cases 6, 8 and 9
                    // only null-check their receiver and set nothing.
                    receiver.setContentDescription("Example Tunnel");
                    return unit;
                }
                case 6: {
                    ((SemanticsPropertyReceiver) a).getClass();
                    return unit;
                }
                case 7: {
                    ((Object) a).getClass();
                    // The new content fades in over 220 ms and the old one out over 180 ms.
                    EnterTransition shape = EnterExitTransitionKt.fadeIn(AnimationSpec.tween(220, 6, null), 2);
                    ExitTransition brush = EnterExitTransitionKt.fadeOut(AnimationSpec.tween(180, 6, null), 2);
                    return new ContentTransform(shape, brush);
                }
                case 8: {
                    ((SemanticsPropertyReceiver) a).getClass();
                    return unit;
                }
                case 9: {
                    ((SemanticsPropertyReceiver) a).getClass();
                    return unit;
                }
                case 10: {
                    Throwable error = (Throwable) a;
                    error.getClass();
                    Throwable cause = error.getCause();
                    // Returns the direct cause, or null when there is none or when the throwable
                    // names itself as its cause. Guarding the self-reference stops a caller that
                    // walks the cause chain from looping forever.
                    return cause != null && cause != error ? cause : null;
                }
                case 11: {
                    HttpURLConnection connection = (HttpURLConnection) a;
                    connection.getClass();
                    // Both timeouts are 10 s. Caching is off, and redirects are not followed
                    // automatically, so a 3xx response reaches the caller as-is.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setUseCaches(false);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestProperty("Cache-Control", "no-cache");
                    return unit;
                }
                case 12: {
                    // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException,
                    // which passes through sneakyThrow. Cases 12 and 13 behave the same.
                    byte[] decoded = Base64.decode((String) a, 0);
                    decoded.getClass();
                    return decoded;
                }
                case 13: {
                    byte[] decoded = Base64.decode((String) a, 0);
                    decoded.getClass();
                    return decoded;
                }
                case 14: {
                    HttpURLConnection connection = (HttpURLConnection) a;
                    // The read timeout (30 s) is twice the connect timeout (15 s). As in case 11,
                    // redirects are not followed.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestProperty("User-Agent", "ExampleTunnel Android updater");
                    return unit;
                }
                case 15: {
                    JsonObject json = ((JsonElement) a).getAsJsonObject();
                    JsonElement tagElement = json.get("tag");
                    // A missing key yields a null field, which string concatenation prints as
                    // "null". So {"tag":"proxy"} becomes "proxy:null", and
                    // {"tag":"proxy","protocol":"vless"} becomes "proxy:vless".
                    String tag = tagElement != null ? tagElement.getAsString() : null;
                    JsonElement protocolElement = json.get("protocol");
                    String protocol = null;
                    if (protocolElement != null) {
                        protocol = protocolElement.getAsString();
                    }
                    return tag + ":" + protocol;
                }
                case 16: {
                    JsonObject json = ((JsonElement) a).getAsJsonObject();
                    JsonElement tagElement = json.get("tag");
                    String tag = tagElement != null ? tagElement.getAsString() : null;
                    JsonElement protocolElement = json.get("protocol");
                    String protocol = null;
                    if (protocolElement != null) {
                        protocol = protocolElement.getAsString();
                    }
                    return tag + ":" + protocol;
                }
                case 17: {
                    JsonObject json = ((JsonElement) a).getAsJsonObject();
                    JsonElement tagElement = json.get("tag");
                    String tag = tagElement != null ? tagElement.getAsString() : null;
                    JsonElement selector = json.get("selector");
                    JsonElement fallbackElement = json.get("fallbackTag");
                    String fallbackTag = null;
                    if (fallbackElement != null) {
                        fallbackTag = fallbackElement.getAsString();
                    }
                    // The selector is appended as a JsonElement, so its JSON text appears directly
                    // after the tag. For example, tag "bal", selector ["px"] and fallbackTag
                    // "direct" give bal["px"]->direct. A missing selector or fallback prints as
                    // null.
                    return tag + selector + "->" + fallbackTag;
                }
                case 18: {
                    JsonObject json = ((JsonElement) a).getAsJsonObject();
                    // Only keys present in the object are kept, in this fixed order, so the
                    // condition text never depends on the JSON's own key order.
                    Iterable fieldNames = CollectionsKt.listOf(new String[]{"inboundTag", "port", "network", "domain", "ip",
                            "protocol"});
                    ArrayList presentFields = new ArrayList<>();
                    for (Object fieldName : fieldNames) {
                        if (json.has((String) fieldName)) {
                            presentFields.add(fieldName);
                        }
                    }
                    // A limit of -1 disables truncation, so every present field is joined with "+"
                    // and the "..." marker is never used.
                    String conditions = CollectionsKt.joinToString(presentFields, "+", "", "", -1, "...",
                            new JsonFieldFormatter(json, (byte) 1));
                    JsonElement outboundElement = json.get("outboundTag");
                    String target;
                    // The target is chosen in priority order: outboundTag, then "balancer:" plus
                    // balancerTag, then "?" when neither key is present.
                    if (outboundElement == null || (target = outboundElement.getAsString()) == null) {
                        JsonElement balancerElement = json.get("balancerTag");
                        if (balancerElement != null) {
                            String balancerTag = balancerElement.getAsString();
                            if (balancerTag != null) {
                                target = "balancer:".concat(balancerTag);
                            } else {
                                target = "?";
                            }
                        } else {
                            target = "?";
                        }
                    }
                    JsonElement ruleElement = json.get("ruleTag");
                    String ruleTag;
                    if (ruleElement == null || (ruleTag = ruleElement.getAsString()) == null) {
                        ruleTag = "-";
                    }
                    // Produces ruleTag(conditions)->target. For example, an object that has only
                    // "outboundTag":"direct" yields "-()->direct".
                    return StringConcat.concat(ruleTag, "(", conditions, ")->", target);
                }
                case 19: {
                    ColituServer profile = (ColituServer) a;
                    profile.getClass();
                    // A null country code becomes "", so case 20 can read pair.second as a
                    // non-null String.
                    Object region = profile.countryCode != null ? profile.countryCode : "";
                    return new Pair(profile, region);
                }
                case 20: {
                    Pair pair = (Pair) a;
                    pair.getClass();
                    String country = (String) pair.second;
                    // Rejects empty country codes and the exact value "RU". Because the comparison
                    // is case-sensitive, "ru" passes here.
                    return !(country.length() <= 0 || Intrinsics.areEqual(country, "RU"));
                }
                case 21: {
                    ColituServer profile = (ColituServer) a;
                    profile.getClass();
                    // An unavailable server is left out. The country comparison ignores case here,
                    // unlike branch 20.
                    return !(!profile.isAvailable || StringsKt.equals(profile.countryCode, "RU", true));
                }
                case 22: {
                    ColituServer profile = (ColituServer) a;
                    profile.getClass();
                    String host = profile.latencyHost;
                    boolean allowed = true;
                    if (host != null && !StringsKt.isBlank(host)) {
                        Integer port = profile.latencyPort;
                        // The endpoint check uses 443 when no latency port is set. A null or blank
                        // host is rejected without calling isPublicEndpoint.
                        if (!ErrorClassifier.isPublicEndpoint(port != null ? port.intValue() : defaultPort, host)) {
                            allowed = false;
                        }
                    } else {
                        allowed = false;
                    }
                    return allowed;
                }
                case 23: {
                    ColituServer profile = (ColituServer) a;
                    profile.getClass();
                    String host = profile.latencyHost;
                    // The host must be non-null here or getClass throws NullPointerException.
                    // Servers that pass case 22 always have a non-blank host.
                    host.getClass();
                    Integer port = profile.latencyPort;
                    // The port falls back to 443 just as in case 22, so a server checked there is
                    // paired with the same host and port here.
                    Integer resolvedPort = port != null ? port.intValue() : defaultPort;
                    return new Pair(host, resolvedPort);
                }
                case 24: {
                    String host = (String) a;
                    host.getClass();
                    return HostUtils.normalizeHost(host);
                }
                case 25: {
                    ProfileItem item = (ProfileItem) a;
                    item.getClass();
                    boolean keep = true;
                    String server = item.getServer();
                    server.getClass();
                    // Keeps any server given as a hostname. Only servers written as IP addresses
                    // must also pass isReachableAddress. A null server throws at the getClass call
                    // above.
                    if (HostUtils.isIpAddress(server)) {
                        String server1 = item.getServer();
                        server1.getClass();
                        if (!HostUtils.isReachableAddress(server1)) {
                            keep = false;
                        }
                    }
                    return keep;
                }
                case 26: {
                    ProfileItem item = (ProfileItem) a;
                    item.getClass();
                    // Cases 26 to 28 each drop one config type, here CUSTOM, then POLICYGROUP and
                    // PROXYCHAIN. Applying all three as successive filters removes all of these
                    // types.
                    return item.getConfigType() != EConfigType.CUSTOM;
                }
                case 27: {
                    ProfileItem item = (ProfileItem) a;
                    item.getClass();
                    return item.getConfigType() != EConfigType.POLICYGROUP;
                }
                case 28: {
                    ProfileItem item = (ProfileItem) a;
                    item.getClass();
                    return item.getConfigType() != EConfigType.PROXYCHAIN;
                }
                default: {
                    ProfileItem item = (ProfileItem) a;
                    item.getClass();
                    // Every caseId not listed above, including negative byte values, lands here
                    // and treats its argument as a ProfileItem.
                    return HostUtils.isValidHost(item.getServer());
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before it returns, so the throw statement only lets invoke end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. UnknownHostException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged and
        // is not wrapped.
        throw (T) thrown;
    }
}
