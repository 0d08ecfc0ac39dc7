/*
 * Wraps a camera output configuration in one of two implementations picked by platform level: the
 * legacy one below API 28, ApiOutputConfigImpl from 28 on. Equality and hashing go to that
 * delegate, so two holders compare by their delegates. A static helper turns a list of entries
 * into platform OutputConfiguration objects.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class OutputConfigHolder {
    public final OutputConfigImpl delegate;

    public OutputConfigHolder(ArrayList outputConfigList, SessionParams sessionParams, ConfigExecutor cfgExecutor) {
        if (Build.VERSION.SDK_INT < 28) {
            this.delegate = new LegacyOutputConfigImpl(outputConfigList, sessionParams, cfgExecutor);
        } else {
            this.delegate = new ApiOutputConfigImpl(outputConfigList, sessionParams, cfgExecutor);
        }
    }

    public static ArrayList toOutputConfigurations(List outputConfigurations) {
        // The list is presized to the input count, and each entry adds exactly one configuration
        // in input order.
        ArrayList configurations = new ArrayList<>(outputConfigurations.size());
        for (OutputEntry entry : (List<OutputEntry>) outputConfigurations) {
            configurations.add((OutputConfiguration) entry.output.getOutputConfig());
        }
        return configurations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigHolder)) {
            return false;
        } else {
            return this.delegate.equals(((OutputConfigHolder) obj).delegate);
        }
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
