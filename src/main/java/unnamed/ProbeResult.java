/*
 * Enumerates four probe outcomes. Each carries a fixed lowercase string exposed by getWire, and
 * the entry list is built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProbeResult {
    Ok("ok"),

    TlsRst("tls_rst"),

    Timeout("timeout"),

    TcpFail("tcp_fail");

    /**
     * Set only by the constructor and never changed afterwards.
     */
    private final String wire;

    public static final EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    private ProbeResult(String wire) {
        this.wire = wire;
    }

    public final String getWire() {
        return this.wire;
    }

}
