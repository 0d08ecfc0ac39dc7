/*
 * Gathers device, OS, network, server and connection details, recent errors and logs into one
 * immutable snapshot for support requests. equals and hashCode take in the same fields in the same
 * order, so equal snapshots hash alike. The app version is not a field. It is written as fixed
 * text in toString and folded into hashCode as a constant, so it never makes two snapshots differ.
 * os and lastErrors are compared with their own equals, which means both must be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ColituSupportDiagnostics {
    public final String device;
    public final String os;
    public final String network;
    public final String server;
    public final String protocol;
    public final boolean connected;
    public final List lastErrors;
    public final String logs;

    public ColituSupportDiagnostics(String str, String str2, String str3, String str4, String str5, boolean z, List list, String str6) {
        this.device = str;
        this.os = str2;
        this.network = str3;
        this.server = str4;
        this.protocol = str5;
        this.connected = z;
        this.lastErrors = list;
        this.logs = str6;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColituSupportDiagnostics)) {
            return false;
        }
        ColituSupportDiagnostics other = (ColituSupportDiagnostics) o;
        return Intrinsics.areEqual(device, other.device)
                && os.equals(other.os)
                && Intrinsics.areEqual(network, other.network)
                && Intrinsics.areEqual(server, other.server)
                && Intrinsics.areEqual(protocol, other.protocol)
                && connected == other.connected
                && lastErrors.equals(other.lastErrors)
                && Intrinsics.areEqual(logs, other.logs);
    }

    @Override
    public final int hashCode() {
        int result = device.hashCode() * 31;
        // the app version is fixed, so it adds a constant term
        result = ((os.hashCode() + result) * 31 - 986742059) * 31;
        result = (result + (network == null ? 0 : network.hashCode())) * 31;
        result = (result + (server == null ? 0 : server.hashCode())) * 31;
        result = HashCombiner.combineBoolean((result + (protocol == null ? 0 : protocol.hashCode())) * 31, 31, connected);
        result = HashCombiner.combineList(lastErrors, result, 31);
        // logs is added last without a multiply by 31.
        return result + (logs != null ? logs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextBuilders.create("ColituSupportDiagnostics(device=", device, ", os=", os,
                ", appVersion=3.2.4 (4032400), network=");
        TextBuilders.appendAll(builder, network, ", server=", server, ", protocol=");
        return builder.append(protocol).append(", connected=").append(connected).append(", lastErrors=")
                .append(lastErrors).append(", logs=").append(logs).append(")").toString();
    }

}
