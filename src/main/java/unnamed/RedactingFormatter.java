/*
 * Rewrites one regex match for redaction. The match is kept when HostUtils.isTrusted accepts the
 * host in group 2; otherwise <ip> for an IP host, or <site> for any other host, replaces it. mode
 * picks the output shape: 0 joins group 1, the placeholder and group 3 with colons, 1 replaces
 * only the host span in place, and any other value emits group 1, then ://, then the placeholder.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.text.MatchResult;
import kotlin.text.MatchGroup;
import kotlin.ranges.IntRange;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class RedactingFormatter implements Function1 {
    @Override
    public final Object invoke(Object it) {
        byte var3 = mode;
        String var4 = "<site>";
        Set var5 = this.trustedHosts;
        Set var6 = this.allowedHosts;
        MatchResult var7 = (MatchResult) it;
        switch (var3) {
            case 0: {
                String host = (String) ((List) var7.getGroupValues()).get(2);
                String result;
                if (HostUtils.isTrusted(var6, var5, host)) {
                    result = var7.getValue();
                } else {
                    Object prefix = ((List) var7.getGroupValues()).get(1);
                    String replacement = HostUtils.isIpAddress(HostUtils.normalizeHost(host)) ? "<ip>" : var4;
                    Object suffix = ((List) var7.getGroupValues()).get(3);
                    result = prefix + ":" + replacement + ":" + suffix;
                }
                return result;
            }
            case 1: {
                String host = (String) ((List) var7.getGroupValues()).get(2);
                // This is the last dot-separated label of the normalized host, lowercased with the
                // root locale, or the whole host when it has no dot. For a.b.COM it is com, and a
                // match whose label is in HostUtils.knownHosts stays unchanged.
                String lastLabel = StringsKt.substringAfterLast(HostUtils.normalizeHost(host), '.', HostUtils.normalizeHost(host)).toLowerCase(Locale.ROOT);
                String result;
                if (!HostUtils.isTrusted(var6, var5, host) && !HostUtils.knownHosts.contains(lastLabel)) {
                    MatchGroup group = var7.getGroups().get(2);
                    IntRange range = group.getRange();
                    // Group ranges are measured in the whole input and their ends are inclusive,
                    // so both ends are shifted by the match start and the end gains 1. A match
                    // starting at 10 with its host at 18 to 22 has characters 8 up to 13 replaced.
                    result = StringsKt.replaceRange(var7.getValue(), range.getFirst() - var7.getRange().getFirst(), range.getLast() - var7.getRange().getFirst() + 1, HostUtils.isIpAddress(HostUtils.normalizeHost(host)) ? "<ip>" : var4).toString();
                } else {
                    result = var7.getValue();
                }
                return result;
            }
            default: {
                String host = (String) ((List) var7.getGroupValues()).get(2);
                String result;
                if (HostUtils.isTrusted(var6, var5, host)) {
                    result = var7.getValue();
                } else {
                    Object prefix = ((List) var7.getGroupValues()).get(1);
                    String replacement = HostUtils.isIpAddress(HostUtils.normalizeHost(host)) ? "<ip>" : var4;
                    // In this shape anything after the host in the match is dropped.
                    result = prefix + "://" + replacement;
                }
                return result;
            }
        }
    }

    public final byte mode;
    public final Set allowedHosts;
    public final Set trustedHosts;

    public RedactingFormatter(Set allowedHosts, Set trustedHosts, byte mode) {
        this.mode = mode;
        this.allowedHosts = allowedHosts;
        this.trustedHosts = trustedHosts;
    }
}
