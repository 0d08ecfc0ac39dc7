/*
 * Identifies a camera output by its OutputConfiguration, a stream id that starts at 1, and an
 * optional physical camera id, so the three together can key hash maps and sets.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class CameraOutputKey {
   public final OutputConfiguration config;
   public long streamId = 1L;
   public String physicalId;

   public CameraOutputKey(OutputConfiguration config) {
      this.config = config;
   }

   @Override
    public boolean equals(Object o) {
       // All three parts must match; physicalId may be null on either side, but this key's config
       // must be non-null.
       if (!(o instanceof CameraOutputKey)) return false;
       CameraOutputKey key = (CameraOutputKey)o;
       return this.config.equals(key.config)
           && this.streamId == key.streamId
           && Objects.equals(this.physicalId, key.physicalId);
    }

    @Override
    public int hashCode() {
       // Multiplication binds before XOR, so each step is (31 * result) ^ next hash; a null
       // physicalId adds 0.
       int result = this.config.hashCode() ^ 31;
       result = 31 * result ^ (this.physicalId == null ? 0 : this.physicalId.hashCode());
       return 31 * result ^ Long.hashCode(this.streamId);
    }
}
