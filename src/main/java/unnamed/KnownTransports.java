package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The transports the spare choice knows how to build (XrayConfigPatcher.pickSpareTransport). */
public final class KnownTransports {
    public static final Set<String> names = SetsKt.setOf("vless-reality", "vless-xhttp", "hysteria2", "trojan", "shadowsocks");

    private KnownTransports() {
    }
}
