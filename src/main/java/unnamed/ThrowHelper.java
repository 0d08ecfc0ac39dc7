/*
 * Collects static helpers that throw exceptions with messages built by appending values to a
 * prefix, plus a few Android field accessors and casts. Instances carry a kind code that selects
 * what the two interface methods do. The easing method gives a bounce-out curve for kind 13 and
 * returns its input for any other kind. The factory method creates a TreeSet for kind 0 and an
 * ArrayDeque otherwise.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.WindowManager;
import android.view.contentcapture.ContentCaptureSession;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.TreeSet;

public final class ThrowHelper implements EasingCurve, InstanceFactory {

    /**
     * Selects the behavior of both easeOutBounce and createCollection.
     */
    public final byte kind;

    public ThrowHelper(byte kind) {
        this.kind = kind;
    }

    public static int getFontWeightAdjustment(Configuration config) {
        return config.fontWeightAdjustment;
    }

    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    public static void throwUnsupported() {
        throw new UnhandledState();
    }

    public static void throwIllegalArgumentWithIndex(int i, String str) {
        // The message is str, then the number, then a period; "bad index " with 3 gives "bad index
        // 3.".
        throw new IllegalArgumentException(new StringBuilder(str).append(i).append('.').toString());
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }

    public static void throwFragmentError(Object fragment, Object detail) {
        // Fragment and detail are appended with no separator, so the message reads "Fragment "
        // followed directly by both strings.
        throw new FragmentCallException("Fragment " + fragment + detail);
    }

    public static void throwIllegalStateWithValues(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalStateWithValue(Object val, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(val).toString().toString());
    }

    public static void throwIoException(String message) {
        // IOException is a checked exception; sneakyThrow lets this method throw it without
        // declaring it.
        throw sneakyThrow(new IOException(message));
    }

    public static void throwIllegalArgumentWithValues(String str, Object val, Object val2, Object val3, Object val4, Object val5) {
        throw new IllegalArgumentException(new StringBuilder(str).append(val).append(val2).append(val3).append(val4).append(val5).toString());
    }

    public static void throwIndexOutOfBounds(StringBuilder index, int i) {
        // Appends to the caller's builder, so that builder is changed as well.
        throw new IndexOutOfBoundsException(index.append(i).toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgumentWithNumber(int i, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIllegalStateWithPair(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentWithValue(Object val, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(val).toString());
    }

    @Override
    public float easeOutBounce(float f) {
        switch (kind) {
            case 13:
                // piecewise bounce-out curve
                if (f < 0.36363637F) {
                    return 7.5625F * f * f;
                } else if (f < 0.72727275F) {
                    float adjusted = f - 0.54545456F;
                    return 7.5625F * adjusted * adjusted + 0.75F;
                } else if (f < 0.90909094F) {
                    float adjusted = f - 0.8181818F;
                    return 7.5625F * adjusted * adjusted + 0.9375F;
                } else {
                    float adjusted = f - 0.95454544F;
                    return 7.5625F * adjusted * adjusted + 0.984375F;
                }
            default:
                return f;
        }
    }

    @Override
    public Object createCollection() {
        // Kind 0 yields a sorted TreeSet and every other kind an ArrayDeque.
        switch (kind) {
            case 0:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
