package unnamed;

import android.net.Network;

import java.util.Comparator;

/**
 * Stands for ComparatorAdapter kind 0 of the other build (here ComparatorAdapter holds only the
 * gem's edge order): orders networks with the active one first, the others keeping their order
 * (GeckoClient.collectDnsServers reads their resolvers in this order).
 */
public final class ActiveNetworkFirst implements Comparator<Object> {
    public final Network active;

    public ActiveNetworkFirst(Network active) {
        this.active = active;
    }

    @Override
    public int compare(Object first, Object second) {
        return Boolean.compare(!first.equals(active), !second.equals(active));
    }
}
