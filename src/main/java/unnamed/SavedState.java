/*
 * Parcelable saved view state that adds one enabled flag after the superclass data. The flag is
 * written and read as an int, with 1 meaning true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends ParcelState {
   public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator((byte)3);
   public boolean enabled;

   public SavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      if (loader == null) {
         loader = SavedState.class.getClassLoader();
      }

      // This read must happen after the superclass has read its data, matching the order
      // writeToParcel uses; any other int value reads as false.
      this.enabled = parcel.readInt() == 1;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.enabled ? 1 : 0);
   }

   public SavedState(Parcelable superState) {
      super(superState);
   }
}
