/*
 * Wraps a camera2 OutputConfiguration with a mutable id, subscription flag and hexAddress, and
 * counts two wrappers equal only when all four match.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigWrapper {

    public final OutputConfiguration outputConfig;
    public long id;
    public boolean isSubscribed;
    public String hexAddress;

    public OutputConfigWrapper(OutputConfiguration outputConfig) {
        // Fresh wrappers over equal configurations are equal, since all start with id 1, false and
        // null.
        this.id = 1L;
        this.outputConfig = outputConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof OutputConfigWrapper outputConfigWrapper) {
            return this.outputConfig.equals(outputConfigWrapper.outputConfig) && this.isSubscribed == outputConfigWrapper.isSubscribed && this.id == outputConfigWrapper.id && Objects.equals(this.hexAddress, outputConfigWrapper.hexAddress);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int configHash = this.outputConfig.hashCode() ^ 31;
        int subscribedHash = (this.isSubscribed ? 1 : 0) ^ (configHash * 31);
        int addressHash = (this.hexAddress == null ? 0 : this.hexAddress.hashCode()) ^ (subscribedHash * 31);
        // A null hexAddress counts as 0; since the hashed fields are mutable, changing them while
        // the wrapper is a hash key changes its hash.
        return Long.hashCode(this.id) ^ (addressHash * 31);
    }
}
