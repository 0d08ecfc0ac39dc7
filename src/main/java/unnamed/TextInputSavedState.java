/*
 * Saved state for a text input layout that carries an error text and an error flag through a
 * Parcel. The parcel constructor reads fields in the order writeToParcel writes them, after the
 * superclass portion.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends SavedStateBase {
    public CharSequence error;
    public boolean hasError;
    /**
     * The shared StateCreator is selected by kind 4.
     */
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new StateCreator((byte) 4);

    public TextInputSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        boolean flag = false;
        // Only the value 1 restores true, so any other int reads back as false.
        int value = in.readInt();
        if (value == 1) {
            flag = true;
        }
        this.hasError = flag;
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.error + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        TextUtils.writeToParcel(this.error, out, flags);
        // The flag is written as an int, 1 or 0, to match the read in the parcel constructor.
        out.writeInt(this.hasError ? 1 : 0);
    }

    /**
     * Leaves error null and hasError false until set by the caller.
     */
    public TextInputSavedState(Parcelable superState) {
        super(superState);
    }
}
