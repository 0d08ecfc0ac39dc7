package unnamed;

import java.util.Map;

/**
 * The lowest skin revision gecko-client may accept per skin ({@code skin_floor}) and the lowest
 * issue time of a config ({@code min_issued}), as GeckoConfigStore.loadSkinFloor reads them and
 * ProxyConfigUtils.buildConfigPayload sends them.
 */
public final class SkinFloors {
    public final long minIssued;
    public final Map floors;

    public SkinFloors(long minIssued, Map floors) {
        this.minIssued = minIssued;
        this.floors = floors;
    }
}
