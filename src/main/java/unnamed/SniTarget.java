package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value object pairing a host and port with an SNI name, with equality, hash and a "Target(...)"
 * text form over all three fields.
 */
public final class SniTarget {
    public final String host;
    public final int port;
    public final String sni;

    public SniTarget(String host, int port, String sni) {
        // getClass on a null host throws NullPointerException, so host is required; sni gets no
        // such check.
        host.getClass();
        this.host = host;
        this.port = port;
        this.sni = sni;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SniTarget) && Intrinsics.areEqual(this.host, ((SniTarget) other).host) && this.port == ((SniTarget) other).port && this.sni.equals(((SniTarget) other).sni);
    }

    public final int hashCode() {
        int result = this.host.hashCode();
        // The host hash is multiplied by 31 and then combined with the port before the sni hash is
        // added.
        return HashCombiner.combine(this.port, result * 31, 31) + this.sni.hashCode();
    }

    public final String toString() {
        return StringConcat.finish(new StringBuilder("Target(host=").append(this.host).append(", port=").append(this.port).append(", sni="), this.sni, ")");
    }
}
