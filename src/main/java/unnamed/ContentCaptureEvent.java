/*
 * Immutable value record for one content-capture event: an id, a timestamp, a ViewVisibilityEvent
 * type and an optional ViewStructureHolder. It has field-by-field equality, a hash built from the
 * same four fields and a readable toString.
 */
package unnamed;

public final class ContentCaptureEvent {
   public final int id;
   public final long timestamp;
   public final ViewVisibilityEvent type;
   public final ViewStructureHolder structureCompat;

   public ContentCaptureEvent(int id, long timestamp, ViewVisibilityEvent type, ViewStructureHolder structureCompat) {
      this.id = id;
      this.timestamp = timestamp;
      this.type = type;
      this.structureCompat = structureCompat;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentCaptureEvent)) {
         return false;
      } else {
         ContentCaptureEvent event = (ContentCaptureEvent) other;
         // Fields are compared in declaration order and the method returns at the first mismatch.
         // type is compared by reference, and structureCompat through ObjectEquality.areEqual.
         if (this.id != event.id) {
            return false;
         } else if (this.timestamp != event.timestamp) {
            return false;
         } else if (this.type != event.type) {
            return false;
         } else {
            return ObjectEquality.areEqual(this.structureCompat, event.structureCompat);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds in id, timestamp, type and structureCompat in that order, multiplying by 31
      // between steps. A null structureCompat adds 0.
      int result = Integer.hashCode(this.id);
      result = ErrorUtils.combineHash(result * 31, 31, this.timestamp);
      int typeHash = this.type.hashCode();
      result = (typeHash + result) * 31;
      ViewStructureHolder structure = this.structureCompat;
      int structureHash;
      if (structure == null) {
         structureHash = 0;
      } else {
         structureHash = structure.hashCode();
      }

      return result + structureHash;
   }

   @Override
   public final String toString() {
      int id = this.id;
      long timestamp = this.timestamp;
      ViewVisibilityEvent type = this.type;
      ViewStructureHolder structure = this.structureCompat;
      // With a null structureCompat the text reads like ContentCaptureEvent(id=3, timestamp=120,
      // type=..., structureCompat=null), where type prints through its own toString.
      StringBuilder builder = new StringBuilder("ContentCaptureEvent(id=");
      builder.append(id);
      builder.append(", timestamp=");
      builder.append(timestamp);
      builder.append(", type=");
      builder.append(type);
      builder.append(", structureCompat=");
      builder.append(structure);
      builder.append(")");
      return builder.toString();
   }
}
