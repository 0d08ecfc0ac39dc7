/*
 * Contract for querying camera dynamic range profiles: supported, compatible with a value, and the
 * platform object.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeSupport {
    Set getCompatibleProfiles(ValueEnum valueEnum);

    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getSupportedProfiles();
}
