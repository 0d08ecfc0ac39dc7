/*
 * Immutable record of an update: version name and code, download URL, expected SHA-256 and size, a
 * force flag and the expected signing certificate digest. Equality covers all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfo {
   public final String versionName;
   public final long versionCode;
   public final String url;
   public final String sha256;
   public final long sizeBytes;
   public final boolean force;
   public final String signingCertSha256;

   public UpdateInfo(String versionName, long versionCode, String url, String sha256, long sizeBytes, boolean force, String signingCertSha256) {
      this.versionName = versionName;
      this.versionCode = versionCode;
      this.url = url;
      this.sha256 = sha256;
      this.sizeBytes = sizeBytes;
      this.force = force;
      this.signingCertSha256 = signingCertSha256;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdateInfo)) {
         return false;
      } else {
         UpdateInfo info = (UpdateInfo) other;
         // versionName is compared through Intrinsics.areEqual, while url, sha256 and signingCertSha256
         // are compared by calling equals on this instance's value.
         if (!Intrinsics.areEqual(this.versionName, info.versionName)) {
            return false;
         } else if (this.versionCode != info.versionCode) {
            return false;
         } else if (!this.url.equals(info.url)) {
            return false;
         } else if (!this.sha256.equals(info.sha256)) {
            return false;
         } else if (this.sizeBytes != info.sizeBytes) {
            return false;
         } else if (this.force != info.force) {
            return false;
         } else {
            return this.signingCertSha256.equals(info.signingCertSha256);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, scaling by 31 at each step through the HashCombiner
      // helpers. Objects equal under equals therefore always hash alike.
      int hash = HashCombiner.combineLong(this.versionName.hashCode() * 31, 31, this.versionCode);
      hash = HashCombiner.combine(this.url, hash, 31);
      hash = HashCombiner.combineBoolean(HashCombiner.combineLong(HashCombiner.combine(this.sha256, hash, 31), 31, this.sizeBytes), 31, this.force);
      return this.signingCertSha256.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Produces "Update(" followed by every field in declaration order, including url and both
      // digests, closed with ")".
      StringBuilder builder = new StringBuilder("Update(versionName=");
      builder.append(this.versionName);
      builder.append(", versionCode=");
      builder.append(this.versionCode);
      StringConcat.append(builder, ", url=", this.url, ", sha256=", this.sha256);
      return builder.append(", sizeBytes=").append(this.sizeBytes).append(", force=").append(this.force).append(", signingCertSha256=").append(this.signingCertSha256).append(")").toString();
   }
}
