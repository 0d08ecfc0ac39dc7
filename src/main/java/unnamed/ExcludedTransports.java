package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Transports the spare choice must not pick (XrayConfigPatcher.pickSpareTransport): those the network is
 * known to block. Whoever learns of a block adds it here; the set lives for the process.
 */
public final class ExcludedTransports {
    public static final Set<String> names = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private ExcludedTransports() {
    }
}
