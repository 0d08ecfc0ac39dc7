package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The rank of a transport in the spare choice (XrayConfigPatcher.pickSpareTransport): kind 13 ranks the
 * proven transports, kind 14 the fallback order. Both rank by the transport preference, hysteria2 first,
 * then XrayConfigPatcher.protocols in order; a transport outside it ranks last.
 */
public final class TransportRankLambda implements Function1<Object, Object> {
    public final byte kind;

    public TransportRankLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transport) {
        if ("hysteria2".equals(transport)) return 0;
        int index = XrayConfigPatcher.protocols.indexOf(transport);
        return index < 0 ? Integer.MAX_VALUE : index + 1;
    }
}
