/*
 * Keeps a TextView's emoji processing in step with an enabled flag by editing two things on the
 * view: its input filter array and its transformation method. setEnabled stores the flag, updates
 * the transformation method, then reinstalls the filters returned by applyFilters. syncWithConfig
 * refreshes only the transformation method, and only when passed true. Enabling wraps the current
 * method in a WrappedTransformationMethod; disabling unwraps it.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewEmojiHelper extends sp {
    public boolean enabled;
    public final EmojiFilter filter;
    public final TextView textView;

    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.filter = new EmojiFilter(textView);
    }

    // When disabled every emoji filter is stripped; when enabled ours is appended once.
    @Override
    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        int i = 0;
        if (!this.enabled) {
            // The indices of every EmojiFilter are collected first so the result array can be
            // sized exactly. Example: three filters with an EmojiFilter at index 1 give a
            // two-element array holding filters 0 and 2.
            SparseArray sparseArray = new SparseArray(1);
            int i2 = 0;
            while (true) {
                if (i2 >= inputFilterArr.length) {
                    break;
                }
                InputFilter inputFilter = inputFilterArr[i2];
                if (inputFilter instanceof EmojiFilter) {
                    sparseArray.put(i2, inputFilter);
                }
                i2++;
            }
            // With no EmojiFilter present, the same array instance is returned rather than a copy.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            int length = inputFilterArr.length;
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int i3 = 0;
            while (i < length) {
                if (sparseArray.indexOfKey(i) < 0) {
                    inputFilterArr2[i3] = inputFilterArr[i];
                    i3++;
                }
                i++;
            }
            return inputFilterArr2;
        }
        int length2 = inputFilterArr.length;
        while (i < length2) {
            // Identity check: only this helper's own filter instance counts, so a different
            // EmojiFilter already in the array does not stop ours from being appended.
            if (inputFilterArr[i] == this.filter) {
                return inputFilterArr;
            }
            i++;
        }
        // Appending keeps existing filters in their order, with ours last. Example: two filters
        // become three, with ours at index 2.
        InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
        System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
        inputFilterArr3[length2] = this.filter;
        return inputFilterArr3;
    }

    @Override
    public final void syncWithConfig(boolean z) {
        if (z) {
            updateTransformationMethod();
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
        updateTransformationMethod();
        TextView textView = this.textView;
        textView.setFilters(applyFilters(textView.getFilters()));
    }

    public final void updateTransformationMethod() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // A PasswordTransformationMethod is never wrapped, and an already wrapped method is
            // not wrapped twice.
            if (!(transformationMethod instanceof WrappedTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new WrappedTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof WrappedTransformationMethod) {
            // Unwrapping restores the method held as original inside the wrapper.
            transformationMethod = ((WrappedTransformationMethod) transformationMethod).original;
        }
        textView.setTransformationMethod(transformationMethod);
    }
}
