/*
 * Bundles unrelated behaviours behind one class whose kind byte picks the branch: b maps a double
 * through one of six curves, g builds a fresh container, d hands a newly made Surface to a
 * request, and c discards an image left in a reader. The static helpers build messages and always
 * throw, and sneakyThrow lets checked exceptions leave c undeclared. The ir1 constructor ignores
 * its argument and fixes kind at 12, which reaches the default branch of both b and g.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.autofill.AutofillId;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class SwitchHelper implements sv2, bx, xo1, c01, og2 {
    public final byte kind;

    public SwitchHelper(ir1 source) {
        this.kind = 12;
    }

    // Transfer functions selected by kind.
    @Override
    public double b(double value) {
        // Kinds 16 and 17 work on the magnitude and restore the sign with copySign, so negative
        // inputs mirror positive ones; every kind outside 16 to 20 falls to the default sj0.c
        // call.
        switch (this.kind) {
            case 16: {
                double magnitude;
                if (value < 0.0) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // Kind 16 undoes kind 17: at or above 0.0031308 it takes the 1/2.4 power,
                // subtracts 0.0521 and divides by 0.9479, so 0.214 returns about 0.5; below that
                // it divides by 0.0774, and the threshold equals 0.04045 * 0.0774.
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, value);
            }
            case 17: {
                double magnitude;
                if (value < 0.0) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // Kind 17 raises (0.9479 * m + 0.0521) to the power 2.4 at or above 0.04045 and
                // scales by 0.0774 below it: 0.5 maps to about 0.214 and -0.5 to about -0.214.
                return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : magnitude * 0.07739938080495357, value);
            }
            case 18: {
                float[] values = sj0.a;
                // Kinds 18 to 20 and the default pass value to sj0 functions paired with either
                // sj0.c or sj0.d.
                return sj0.b(sj0.c, value);
            }
            case 19: {
                float[] values = sj0.a;
                return sj0.a(sj0.c, value);
            }
            case 20: {
                float[] values = sj0.a;
                return sj0.d(sj0.d, value);
            }
            default: {
                float[] values = sj0.a;
                return sj0.c(sj0.d, value);
            }
        }
    }

    @Override
    public void d(am3 request) {
        // The texture is sized to request.b's width and height and detached from its GL context
        // before a Surface wraps it; request.a then gets the surface, zy0.a() and an iw holding
        // both surface and texture.
        SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        texture.detachFromGLContext();
        Surface surface = new Surface(texture);
        request.a(surface, zy0.a(), new iw(surface, texture, (byte)0));
    }
    /**
     * Calls obj.toString() to build the message, so a null obj raises NullPointerException instead
     * of IllegalArgumentException.
     */
    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }
    public static void throwIndexOutOfBounds(String msg) {
        throw new IndexOutOfBoundsException(msg);
    }
    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);}

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
    /**
     * A plain cast: a value of any other type throws ClassCastException, and null passes through
     * as null.
     */
    public static AutofillId toAutofillId(Object value) {
        return (AutofillId) value;
    }
    @Override
    public void cancel() {
    }

    @Override
    public Object g() {
        // Each call builds a new container: kinds 23 to 28 give z12(true), LinkedHashMap, TreeMap,
        // ConcurrentHashMap, ConcurrentSkipListMap or ArrayList, and every other kind, 12
        // included, gets a LinkedHashSet.
        switch (this.kind) {
            case 23: {
                return new z12(true);
            }
            case 24: {
                return new LinkedHashMap();
            }
            case 25: {
                return new TreeMap();
            }
            case 26: {
                return new ConcurrentHashMap();
            }
            case 27: {
                return new ConcurrentSkipListMap();
            }
            case 28: {
                return new ArrayList();
            }
            default: {
                return new LinkedHashSet();
            }
        }
    }
    @Override
    public void c(yo1 reader) {
        // An IllegalStateException from reader.c() or from close is swallowed, while any other
        // exception, including checked ones from close, is rethrown unchanged through sneakyThrow.
        try {
            AutoCloseable image = reader.c();

            // Close an image that was acquired by mistake.
            if (image != null) {
                ka1.l();
                // The discarded image is logged under the CaptureNode tag before it is closed.
                pc1.p0("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                image.close();
            }
        } catch (IllegalStateException ignored) {
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }
    /**
     * Appends value's string to detail, so value 7 with detail "bad: " throws iu1 carrying "bad:
     * 7".
     */
    public static void throwWithValue(Object value, String detail) {
        StringBuilder sb = new StringBuilder(detail);
        sb.append(value.toString());
        throw new iu1(sb.toString());
    }
    /**
     * Same shape for a long but throws IllegalArgumentException: 42 with "size " gives "size 42".
     */
    public static void throwWithLong(long value, String detail) {
        StringBuilder sb = new StringBuilder(detail);
        sb.append(value);
        String message = sb.toString();
        throw new IllegalArgumentException(message.toString());
    }
    public SwitchHelper(byte kind) {
        this.kind = kind;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable is thrown unchecked; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
