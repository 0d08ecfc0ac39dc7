/*
 * Dynamic-range support that reports exactly one range, ValueEnum.d, and no platform
 * DynamicRangeProfiles; DEFAULT wraps one shared instance in a d31.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

public final class DynamicRangeSupport2 implements DynamicRangeSupport {
    public static final d31 DEFAULT = new d31(new DynamicRangeSupport2());
    public static final Set SUPPORTED_RANGES = Collections.singleton(ValueEnum.d);

    @Override
    public Set getSupportedProfiles() {
        return SUPPORTED_RANGES;
    }

    @Override
    public Set getCompatibleProfiles(ValueEnum dynamicRange) {
        // Broadcasts.f gets the result of this check with a message naming the range; whatever it
        // does with false, the method still returns the single-range set.
        boolean isSdrOrUnspecified = ValueEnum.d.equals(dynamicRange);
        Broadcasts.f("DynamicRange is not supported: " + dynamicRange, isSdrOrUnspecified);
        return getSupportedProfiles();
    }

    @Override
    public DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }
}
