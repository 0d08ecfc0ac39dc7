/*
 * Holds static helpers with no shared instance state, apart from the locks, tables and marker
 * objects declared below. These include Compose UI pieces for passport badges, seals, setting
 * rows, hints and a link banner, along with many one-line hand-offs to screen classes. Other
 * helpers look up layout nodes starting from a node's coordinator, write a snapshot record under
 * SNAPSHOT_LOCK (retried by compareAndUpdate), fold coroutine contexts, and handle little-endian,
 * deflate and inflate streams, JSON lookups and a report serializer. Each hand-written composable
 * calls impl.Y with a fixed key, folds each argument's change bits into a dirty mask, then either
 * emits UI or calls impl.R, and finally stores an object holding its arguments into the scope from
 * impl.r(). An instance carries only a mode byte, which parseResult switches on.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.colitulu.R;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public final class Closeables {
    public static Method cachedMethod;
    public static boolean methodFetched;
    public static final int[] STYLEABLE_VECTOR = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] STYLEABLE_GROUP = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] STYLEABLE_PATH = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] STYLEABLE_CLIP_PATH = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] STYLEABLE_ANIMATED_VECTOR = {android.R.attr.drawable};
    public static final int[] STYLEABLE_ANIMATED_TARGET = {android.R.attr.name, android.R.attr.animation};
    public static final el0 defaultContent;
    public static final el0 altContent;
    /**
     * Has 40 entries: indexes 0 to 2 are '*', 3 is a space, 4 to 13 are the digits and 14 to 39
     * are A to Z. A base-40 digit from splitValue therefore always lands inside it.
     */
    public static final char[] UPPER_TABLE;
    /**
     * Has 27 entries, running from '!' through '_' in ASCII order with the letters and digits
     * skipped.
     */
    public static final char[] PUNCT_TABLE;
    /**
     * Same layout as UPPER_TABLE, with a to z at indexes 14 to 39.
     */
    public static final char[] LOWER_TABLE;
    public static final char[] MIXED_TABLE;
    /**
     * Has 32 entries: a backquote, A to Z, then '{', '|', '}', '~' and the DEL control character
     * at index 31.
     */
    public static final char[] SHIFT_TABLE;
    public static final z41 REMOVED_TASK;
    public static final z41 CLOSED_EMPTY;
    /**
     * SNAPSHOT_LOCK guards the id and value fields of a record in both overwriteRecord and the
     * read step of compareAndUpdate. Every access to those fields needs to hold it, or a writer
     * could slip between the compare and the store.
     */
    public static final Object LOCK;
    public static final Object SNAPSHOT_LOCK;
    /**
     * Each of these is a separate bare Object, so only reference comparison can tell them apart;
     * no two are equal.
     */
    public static final Object TOKEN_NONE;
    public static final Object TOKEN_UNSET;
    public static final Object TOKEN_PENDING;
    public static final Object TOKEN_EMPTY;
    public static final Object TOKEN_CLOSED;
    public static final d91 sharedState;
    /**
     * Selects the branch parseResult takes and is fixed at construction.
     */
    public final byte mode;

    static {
        il0 firstBody = new il0();
        defaultContent = new el0(-1571120048, false, firstBody);
        hl0 secondBody = new hl0((byte) 1);
        altContent = new el0(-1455401925, false, secondBody);
        UPPER_TABLE = new char[]{'*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
                'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
        PUNCT_TABLE = new char[]{'!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', ':', ';', '<', '=',
                '>', '?', '@', '[', '\\', ']', '^', '_'};
        LOWER_TABLE = new char[]{'*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
                'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
        // This assigns the same array object, not a copy, so MIXED_TABLE and PUNCT_TABLE always
        // hold identical contents.
        MIXED_TABLE = PUNCT_TABLE;
        SHIFT_TABLE = new char[]{'`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
                'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', '\u007f'};
        REMOVED_TASK = new z41("REMOVED_TASK", (byte) 2);
        CLOSED_EMPTY = new z41("CLOSED_EMPTY", (byte) 2);
        LOCK = new Object();
        SNAPSHOT_LOCK = new Object();
        TOKEN_NONE = new Object();
        TOKEN_UNSET = new Object();
        TOKEN_PENDING = new Object();
        TOKEN_EMPTY = new Object();
        TOKEN_CLOSED = new Object();
        sharedState = new d91();
    }

    /**
     * Mode 0 returns a single Uri, 1 a Uri list, 2 a permission map, 3 an any-granted Boolean, and
     * any other value a v3 wrapper, as parseResult switches on it.
     */
    public Closeables(byte mode) {
        this.mode = mode;
    }

    public static final void HomeHintCard(VpnController model, ag1 onAction, ra2 modifier, im0 composer, int changed) {
        PassportScreens.HomeHintCard(model, onAction, modifier, composer, changed);
    }

    /**
     * Clamps value into [0, 1] and stores it at out[index], returning 1 when a usable number was
     * stored and 0 otherwise. A value off the range by more than the tolerance stores NaN instead
     * of the clamp. For example, 1.0000005 stores 1.0 and returns 1, while 1.5 stores NaN and
     * returns 0.
     */
    public static final int putClampedUnit(float value, float[] out, int index) {
        float clamped = 0.0F;
        // A NaN input fails the < test, so it is copied into clamped. It then passes the > 1 check
        // unchanged, and the NaN difference fails the tolerance test, so NaN is stored and 0
        // returned.
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        // The 1.05e-06 slack accepts tiny rounding overshoots such as -0.000001, which becomes
        // 0.0, rather than treating them as out of range.
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        out[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /** Moved to HomeRotation, which builds without the rest of this file. */
    public static final void RotationCountdown(RotationInfo info, im0 composer, int changed) {
        HomeRotation.RotationCountdown(info, composer, changed);
    }

    /** Moved to HomeScreens, which builds without the rest of this file. */
    public static final void ElapsedTimer(int totalSeconds, im0 composer, int changed) {
        HomeScreens.ElapsedTimer(totalSeconds, composer, changed);
    }

    /** Moved to HomeScreens, which builds without the rest of this file. */
    public static final void SpeedStat(cp1 icon, String label, String value, boolean active, ra2 modifier, im0 composer, int changed) {
        HomeScreens.SpeedStat(icon, label, value, active, modifier, composer, changed);
    }

    /** Moved to HomeScreens, which builds without the rest of this file. */
    public static final void TvHomeContent(VpnController model, boolean connected, boolean connecting, boolean disconnecting, String subtitle,
            ag1 onToggle, ag1 onServers, ag1 onPlan, ag1 onSettings, ag1 onAdvancedSettings, im0 composer, int changed) {
        HomeScreens.TvHomeContent(model, connected, connecting, disconnecting, subtitle, onToggle, onServers, onPlan, onSettings, onAdvancedSettings, composer, changed);
    }

    /**
     * Reads the children vector of the node's layout node and, for each child from the last index
     * down to 0, passes the child's r0.f to out.b. The first child is therefore handed over last;
     * popLast reads from the end of a vector.
     */
    public static final void addLayoutNodeChildren(sd2 out, qa2 node) {
        sd2 children = requireLayoutNode(node).y();
        int index = children.M - 1;
        Object[] content = children.H;
        // When the recorded count M exceeds the backing array, the loop is skipped entirely and
        // nothing is added.
        if (index < content.length) {
            for (; index >= 0; index--) {
                out.b(((iw1) content[index]).r0.f);
            }
        }
    }

    /**
     * Returns the node itself if it is a zv1. Otherwise, for a vw0, it walks that node's b0 chain
     * and returns the first zv1 found. It returns null when bit 2 of M is clear or the walk ends
     * without a match.
     */
    public static final zv1 asLayoutModifierNode(qa2 node) {
        if ((node.M & 2) != 0) {
            if (node instanceof zv1) {
                return (zv1) node;
            }
            if (node instanceof vw0) {
                qa2 child = ((vw0) node).b0;
                while (child != null) {
                    if (child instanceof zv1) {
                        return (zv1) child;
                    }
                    // Descends only into a nested vw0 whose own M has bit 2 set; any other node is
                    // stepped past through its R link.
                    if (child instanceof vw0 && (child.M & 2) != 0) {
                        child = ((vw0) child).b0;
                        continue;
                    }
                    child = child.R;
                }
            }
        }
        return null;
    }

    public static ra2 withRatio(ra2 modifier, float ratio) {
        return modifier.d(new ij(ratio));
    }

    /**
     * Performs an optimistic write: the value is stored only when record.d still equals
     * expectedId, and d is then bumped so any other writer holding the old id fails. For example,
     * with d = 5, a call expecting 5 writes and leaves d = 6, while a second call also expecting 5
     * returns false.
     */
    public static final boolean overwriteRecord(li3 record, int expectedId, p0 value, boolean countWrite) {
        boolean written;
        synchronized (SNAPSHOT_LOCK) {
            int current = record.d;
            if (current == expectedId) {
                record.c = value;
                written = true;
                // The e counter is what modificationCount reads back, so passing countWrite =
                // false stores the value without counting it.
                if (countWrite) {
                    record.e++;
                }
                record.d = current + 1;
            } else {
                written = false;
            }
        }
        return written;
    }

    /**
     * Produces an object with "v" set to 1 and a "reports" array holding one object per
     * ProbeReport, in list order. The entry, skin, rev, class and at keys are always set, while
     * bucket, rtt, rate, life and app are left out whenever their field is null.
     */
    public static String reportsToJson(List reports) {
        // The getClass call makes a null list fail right here with NullPointerException before
        // anything is built.
        reports.getClass();
        ku1 root = new ku1();
        root.l("v", 1);
        eu1 array = new eu1();
        for (ProbeReport report : (List<ProbeReport>) reports) {
            ku1 item = new ku1();
            String entry = report.entry;
            String revision = report.revision;
            item.m("entry", entry);
            item.m("skin", report.skin);
            // When tj3.b0 yields a Number for the revision text, rev is passed to l as a long;
            // otherwise the raw string is passed to m, so one key can carry either type.
            Number numericRevision = tj3.b0(revision);
            if (numericRevision != null) {
                item.l("rev", numericRevision.longValue());
            } else {
                item.m("rev", revision);
            }
            item.m("class", report.kind);
            String bucket = report.bucket;
            if (bucket != null) {
                item.m("bucket", bucket);
            }
            item.l("at", report.timestamp);
            String rtt = report.rtt;
            if (rtt != null) {
                item.m("rtt", rtt);
            }
            String rate = report.rate;
            if (rate != null) {
                item.m("rate", rate);
            }
            String lifetime = report.lifetime;
            if (lifetime != null) {
                item.m("life", lifetime);
            }
            String app = report.app;
            if (app != null) {
                item.m("app", app);
            }
            array.j(item);
        }
        root.j("reports", array);
        return root.toString();
    }

    /**
     * Closes the resource for a try-with-resources-style caller. A null closeable is a no-op. With
     * no pending cause, a failure from close propagates to the caller. With a pending cause, the
     * close failure is handed to xs1.e together with that cause instead of replacing it.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeError) {
                    xs1.e(cause, closeError);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow$ lets checked exceptions from close escape without a throws clause; the
            // throw keyword is only there to satisfy the compiler, because rethrow$ never returns.
            throw rethrow$(thrown);
        }
    }

    /**
     * Compresses data with zlib framing at level 1, the fastest Deflater level, and returns the
     * compressed bytes; an empty input still yields a valid, non-empty stream.
     */
    public static byte[] deflate(byte[] data) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Closing the stream at the end of the try block finishes the compressed output into
        // buffer. Resources close before the finally block runs, so deflater.end() only runs after
        // all output is written.
        try (DeflaterOutputStream out = new DeflaterOutputStream(buffer, deflater)) {
            out.write(data);
        } finally {
            // A Deflater passed in explicitly is not ended by the stream's close, so its native
            // memory is released here, even if the write threw.
            deflater.end();
        }
        return buffer.toByteArray();
    }

    /**
     * Both longs pack two floats, with the high 32 bits as the first value and the low 32 bits as
     * the second. The method returns the smaller of the two dst/src ratios. For example, src (200,
     * 100) and dst (100, 100) give 0.5 and 1.0, so 0.5. A zero src component gives Infinity or NaN
     * for that ratio.
     */
    public static final float minScale(long srcSize, long dstSize) {
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    public static final float[] coverColorMatrix(Cover cover) {
        return PassportScreens.coverColorMatrix(cover);
    }

    public static final String coverTitle(Cover cover) {
        return PassportScreens.coverTitle(cover);
    }

    // Grayscale weights scaled per channel, followed by per-channel offsets.
    public static final float[] tintMatrix(float red, float green, float blue, float redOffset, float greenOffset, float blueOffset) {
        return PassportScreens.tintMatrix(red, green, blue, redOffset, greenOffset, blueOffset);
    }

    /**
     * When both u folds with yr0 mode 1 give false, the two contexts are simply joined with n.
     * Otherwise original is rebuilt by folding yr0 mode 2 from l51.H, and appended is refolded
     * with mode 3 only if its own check was true, before the two are joined.
     */
    public static final bs0 foldCopies(bs0 original, bs0 appended, boolean isNewCoroutine) {
        Object result = appended;
        Boolean no = Boolean.FALSE;
        boolean originalHasCopyable = (Boolean) original.u(new yr0((byte) 1), no);
        boolean appendedHasCopyable = (Boolean) appended.u(new yr0((byte) 1), no);
        if (!originalHasCopyable && !appendedHasCopyable) {
            return original.n(appended);
        }
        yr0 copier = new yr0((byte) 2);
        l51 empty = l51.H;
        return ((bs0) original.u(copier, empty)).n((bs0) (appendedHasCopyable ? ((bs0) appended).u(new yr0((byte) 3), empty) : result));
    }

    /**
     * Uses the identity hash, so a value whose class overrides hashCode still gets its per-object
     * number, printed in lower-case hex without leading zeros.
     */
    public static final String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static final Paint nativePaint(m9 paint) {
        if (paint == null) {
            sq1.a("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + u03.a(paint.getClass()).b());
        }
        return paint.a;
    }

    /**
     * state.H is the first record of the state's chain; getClass fails fast on a null head before
     * oe3.s is asked for the record to write into.
     */
    public static final li3 writableRecord(af3 state) {
        li3 first = state.H;
        first.getClass();
        return (li3) oe3.s(first, state);
    }

    /**
     * Returns the e counter of the record from oe3.f; overwriteRecord raises that counter only for
     * writes made with countWrite set, such as those from compareAndUpdate.
     */
    public static final int modificationCount(af3 state) {
        li3 first = state.H;
        first.getClass();
        return ((li3) oe3.f(first)).e;
    }

    public static final String passportSubtitle() {
        return PassportScreens.passportSubtitle();
    }

    /**
     * Does nothing while the node's H.Z flag is false; otherwise it calls i1 on the coordinator
     * that requireCoordinator picks for kind 1.
     */
    public static final void invalidateDraw(p11 node) {
        if (((qa2) node).H.Z) {
            requireCoordinator(node, 1).i1();
        }
    }

    /**
     * Returns false for the eight hop-by-hop header names of HTTP/1.1 and true for every other
     * name, ignoring case. A null header compares unequal to all of them and so returns true.
     */
    public static boolean isEndToEnd(String header) {
        return !"Connection".equalsIgnoreCase(header) && !"Keep-Alive".equalsIgnoreCase(header)
                && !"Proxy-Authenticate".equalsIgnoreCase(header) && !"Proxy-Authorization".equalsIgnoreCase(header)
                && !"TE".equalsIgnoreCase(header) && !"Trailers".equalsIgnoreCase(header)
                && !"Transfer-Encoding".equalsIgnoreCase(header) && !"Upgrade".equalsIgnoreCase(header);
    }

    /**
     * The bounds long is unpacked with ro0 into left (j), right (h), top (i) and bottom (g). Both
     * edges are inclusive, so with left 0 and right 10, x = 10 is inside but 11 is not.
     */
    public static final boolean containsPoint(int x, int y, long bounds) {
        int left = ro0.j(bounds);
        if (x <= ro0.h(bounds) && left <= x) {
            int top = ro0.i(bounds);
            if (y <= ro0.g(bounds) && top <= y) {
                return true;
            }
        }
        return false;
    }

    public static final ra2 anchoredModifier(nx1 host, pq align, vj2 spec) {
        return new ix1(host, align, spec);
    }

    /**
     * Shows a badge image when a drawable named from its id exists and the badge is not a hidden
     * secret. Otherwise it shows a framed box holding either a "?" (secret and locked) or an icon
     * chosen by badge.
     */
    public static final void BadgeIcon(PassportBadge badge, boolean unlocked, float size, im0 composer, int changed) {
        th1 impl = (th1) composer;
        impl.Y(-2109364055);
        // The badge's change state sits in bits 0x0e: impl.d on the ordinal gives 4 or 2. The
        // unlocked flag sits in 0x30 as 32 or 16, but only when the caller left that slot at zero
        // in changed.
        int dirty = changed | (impl.d(badge.ordinal()) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= impl.g(unlocked) ? 32 : 16;
        }
        sy2 scope;
        ip2 update;
        // (dirty & 0x93) equals 146 (0x92) exactly when bit 1 is clear and the bits 2, 16 and 128
        // are set, as in dirty = 2 | 16 | 128. impl.O receives false for the second argument in
        // that case, and in the else branch impl.R runs instead of any drawing.
        if (impl.O(dirty & 1, (dirty & 0x93) != 146)) {
            int hidden;
            if (badge.getSecret() && !unlocked) {
                hidden = 1;
            } else {
                hidden = 0;
            }
            Context context = (Context) impl.j(j7.b);
            // The identifier lookup is cached in the composer slot and redone only when the badge
            // bits read 4 or the slot still holds hm0.a. getIdentifier returns 0 when no drawable
            // of that name exists.
            int changedBadge = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = impl.L();
            if (changedBadge != 0 || remembered == hm0.a) {
                remembered = context.getResources()
                        .getIdentifier(ss.j("badge_", badge.getId()), "drawable", context.getPackageName());
                impl.g0(remembered);
            }
            int drawableId = ((Number) remembered).intValue();
            oa2 base = oa2.a;
            // A zero id or a hidden badge skips the image and falls through to the framed box
            // below.
            if (drawableId != 0 && hidden == 0) {
                impl.X(-397725445);
                zl2 painter = bd1.O(drawableId, impl, 0);
                String title = badge.getTitle();
                ra2 faded = h62.q(jd3.f(base, size), unlocked ? 1.0F : 0.35F);
                oj0 filter;
                if (unlocked) {
                    filter = null;
                } else {
                    // A locked but visible badge is drawn at alpha 0.35 through a color filter
                    // built from the a82 matrix; an unlocked one is drawn at full alpha with no
                    // filter.
                    float[] matrix = a82.k();
                    a82.J(matrix);
                    filter = new oj0(new ColorMatrixColorFilter(matrix));
                    filter.b = matrix;
                }
                fa1.b(painter, title, faded, null, null, 0.0F, filter, impl, 8, 56);
                impl.p(false);
                // This path ends its group with p(false) and returns early, so it never reaches
                // the p(true) that closes the box path. Its restart object carries tag 0, versus
                // tag 1 below.
                scope = impl.r();
                if (scope != null) {
                    update = new ip2(badge, unlocked, size, changed, (byte) 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            // From here the method emits a box: measure policy, locals, hash and modifier are set
            // through bd1.T in this fixed order, after impl.k or impl.j0 depending on impl.S.
            impl.X(-397450599);
            impl.p(false);
            ra2 sized = jd3.f(base, size);
            q43 shape = r43.a;
            ra2 framed = xs1.l(ws1.d(hj.w(sized, shape), unlocked ? i62.e(866094335) : AppColors.surface, sp.l), 1.5F, unlocked ? AppColors.accent : AppColors.outline, shape);
            k82 boxPolicy = dq.c(m10.S, false);
            int hashCode = Long.hashCode(impl.T);
            sr2 locals = impl.l();
            ra2 materialized = zx3.N(impl, framed);
            bm0.i.getClass();
            vm0 factory = am0.b;
            impl.a0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.j0();
            }
            bd1.T(impl, am0.f, boxPolicy);
            bd1.T(impl, am0.e, locals);
            Integer integer = hashCode;
            bd1.T(impl, am0.g, integer);
            bd1.Q(impl, am0.h);
            bd1.T(impl, am0.d, materialized);
            if (hidden != 0) {
                impl.X(-1676222188);
                UiKit.text("?", AppType.title, null, AppColors.faint, null, 0, 0L, null, impl, 6, 244);
                impl.p(false);
            } else {
                impl.X(-1676140379);
                cp1 icon;
                // Several badges share an icon: First and Diamond both use star, while Origin and
                // both Legacy values use flag.
                switch (badge) {
                    case First:
                        icon = AppIcons.star;
                        break;
                    case Globetrotter:
                        icon = AppIcons.globe;
                        break;
                    case Origin:
                        icon = AppIcons.flag;
                        break;
                    case NordicMaster:
                        icon = AppIcons.snowflake;
                        break;
                    case Night:
                        icon = AppIcons.moon;
                        break;
                    case Early:
                        icon = AppIcons.bolt;
                        break;
                    case LongHaul:
                        icon = AppIcons.plane;
                        break;
                    case Diamond:
                        icon = AppIcons.star;
                        break;
                    case Pathfinder:
                        icon = AppIcons.compass;
                        break;
                    case LegacyGold:
                        icon = AppIcons.flag;
                        break;
                    case LegacyDiamond:
                        icon = AppIcons.flag;
                        break;
                    default:
                        pr1.d();
                        return;
                }
                ws1.a(icon, unlocked ? AppColors.accent : AppColors.faint, 0.46F * size, null, null, impl, 0, 24);
                impl.p(false);
            }
            impl.p(true);
        } else {
            impl.R();
        }
        scope = impl.r();
        if (scope == null) {
            return;
        }
        update = new ip2(badge, unlocked, size, changed, (byte) 1);
        scope.d = update;
    }

    /**
     * Loops until a change is stored. It reads the current id and value under SNAPSHOT_LOCK, runs
     * block on a builder from that value, and tries to store the built result only when
     * xs1.j(updated, current) is false. A failed store means another writer bumped the id in
     * between, so the block runs again on the fresh value; block must therefore cope with running
     * more than once.
     */
    public static final boolean compareAndUpdate(af3 state, cg1 block) {
        while (true) {
            int snapshotId;
            p0 current;
            synchronized (SNAPSHOT_LOCK) {
                li3 first = state.H;
                first.getClass();
                li3 readable = (li3) oe3.f(first);
                snapshotId = readable.d;
                current = readable.c;
            }
            current.getClass();
            es2 builder = current.e();
            Object result = block.i(builder);
            p0 updated = builder.c();
            // When xs1.j reports the two values match, nothing is written and the block's result
            // is returned at once.
            if (!xs1.j(updated, current)) {
                li3 first = state.H;
                first.getClass();
                he3 snapshot;
                boolean written;
                // The target record is taken from oe3.w while holding oe3.c, and overwriteRecord
                // is given the id read earlier, so the store succeeds only if no write landed
                // since that read.
                synchronized (oe3.c) {
                    snapshot = oe3.h();
                    written = overwriteRecord((li3) oe3.w(first, state, snapshot), snapshotId, updated, true);
                }
                // oe3.l is called with the snapshot from oe3.h after the lock is released, whether
                // or not the write went through.
                oe3.l(snapshot, state);
                if (!written) {
                    continue;
                }
            }
            // The block's result must be a Boolean, or this cast throws ClassCastException.
            return (Boolean) result;
        }
    }

    public static final void BadgeGrid(im0 composer, int changed) {
        PassportGrids.BadgeGrid(composer, changed);
    }

    /**
     * Combines the scope's own context with the given one through foldCopies, then appends iz0.a
     * unless the result already is iz0.a or already has an element under the a41.U key.
     */
    public static final bs0 newCoroutineContext(ls0 scope, bs0 context) {
        bs0 combined = foldCopies(scope.k(), context, true);
        qv0 dispatcher = iz0.a;
        return combined != dispatcher && combined.r(a41.U) == null ? combined.n(dispatcher) : combined;
    }

    /** Moved to HomeScreens, which builds without the rest of this file. */
    public static final void AdvancedModeButton(VpnController model, ra2 modifier, im0 composer, int changed) {
        HomeScreens.AdvancedModeButton(model, modifier, composer, changed);
    }

    public static final ra2 sizeModifier(float width, float height) {
        return new ah2(width, height);
    }

    public static final void IconStyleOption(IconStyle style, boolean selected, boolean available, ag1 onClick, im0 composer, int changed) {
        // Moved word for word into IconPicker.
        IconPicker.IconStyleOption(style, selected, available, onClick, composer, changed);
    }

    public static void inspectEditorInfo(EditorInfo info, InputConnection connection, TextView view) {
        if (connection != null && info.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {}
        }
    }

    public static final void UnverifiedUpdateDialog(ag1 onDismiss, String titleKey, String bodyKey, im0 composer, int changed, int defaults) {
        // Moved word for word into UpdatePrompts.
        UpdatePrompts.UnverifiedUpdateDialog(onDismiss, titleKey, bodyKey, composer, changed, defaults);
    }

    /**
     * Looks up key and returns its d() value as an int, or fallback when the key is missing, maps
     * to a ju1 element, or the lookup or conversion throws. Failures are caught into e33 and
     * replaced by null.
     */
    public static final int intOrDefault(ku1 json, String key, int fallback) {
        Object none = null;
        Object value;
        try {
            fu1 element = json.o(key);
            if (element == null || element instanceof ju1) {
                element = null;
            }
            if (element != null) {
                value = element.d();
            } else {
                value = null;
            }
        } catch (Throwable error) {
            value = new e33(error);
        }
        Integer number = (Integer) (!(value instanceof e33) ? value : none);
        return number != null ? number.intValue() : fallback;
    }

    public static final void UpdateDialog(UpdateInfo update, ag1 onDismiss, im0 composer, int changed) {
        // Moved word for word into UpdatePrompts.
        UpdatePrompts.UpdateDialog(update, onDismiss, composer, changed);
    }

    /**
     * Follows the same steps as intOrDefault but reads the element with i(), and returns null
     * instead of a fallback when the key is missing, maps to a ju1 element, or throws.
     */
    public static final String stringOrNull(ku1 json, String key) {
        Object none = null;
        Object value;
        try {
            fu1 element = json.o(key);
            if (element == null || element instanceof ju1) {
                element = null;
            }
            if (element != null) {
                value = element.i();
            } else {
                value = null;
            }
        } catch (Throwable error) {
            value = new e33(error);
        }
        return (String) (!(value instanceof e33) ? value : none);
    }

    public static final void installUpdate(Context context, od2 permissionNeeded, od2 state, File apk) {
        // Moved word for word into UpdatePrompts.
        UpdatePrompts.installUpdate(context, permissionNeeded, state, apk);
    }

    public static final void UpdatePrompts(im0 composer, int changed) {
        // Moved word for word into UpdatePrompts.
        UpdatePrompts.UpdatePrompts(composer, changed);
    }

    // Splits a 16-bit value (high and low byte, minus one) into three base-40 digits.
    public static void splitValue(int high, int low, int[] out) {
        // For example, high 1 and low 0 give value 255, so out[0] = 0, out[1] = 6 and out[2] = 15
        // (0 * 1600 + 6 * 40 + 15 = 255).
        int value = (high << 8) + low - 1;
        int rest = value - (out[0] = value / 1600) * 1600;
        out[2] = rest - (out[1] = rest / 40) * 40;
    }

    public static final void SealGrid(im0 composer, int changed) {
        PassportGrids.SealGrid(composer, changed);
    }

    /**
     * Returns null for a null or empty vector; otherwise passes index size - 1 to k, so it works
     * from the end of the vector.
     */
    public static final qa2 popLast(sd2 vector) {
        if (vector != null) {
            int size = vector.M;
            if (size != 0) {
                size--;
                return (qa2) vector.k(size);
            }
        }
        return null;
    }

    /** Moved to HomeRotation, which builds without the rest of this file. */
    public static final void ExitInfo(VpnController model, im0 composer, int changed) {
        HomeRotation.ExitInfo(model, composer, changed);
    }

    /**
     * Fills a new array of exactly length bytes. A single read may return fewer bytes than asked,
     * so the loop keeps reading at the advancing offset. A length of 0 returns an empty array
     * without reading.
     */
    public static byte[] readBytes(InputStream stream, int length) throws IOException {
        byte[] data = new byte[length];
        int read;
        for (int offset = 0; offset < length; offset += read) {
            read = stream.read(data, offset, length - offset);
            // A negative count means the stream ended early; the message passed to dm.k includes
            // the expected length.
            if (read < 0) {
                dm.k(g22.h(length, "Not enough bytes to read: "));
                return null;
            }
        }
        return data;
    }

    public static final void Section(String title, el0 content, im0 composer, int changed) {
        PassportScreens.Section(title, content, composer, changed);
    }

    /**
     * Inflates exactly compressedSize bytes of zlib data from the stream into an array of
     * uncompressedSize bytes. It reads in 2048-byte chunks and throws IllegalStateException on
     * early end of stream, corrupt data, a byte count mismatch or an unfinished stream.
     */
    public static byte[] readCompressed(FileInputStream stream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        byte[] result;
        try {
            result = new byte[uncompressedSize];
            byte[] input = new byte[2048];
            int totalRead = 0;
            int totalInflated = 0;
            // The loop stops once the inflater reports its end, asks for a preset dictionary, or
            // totalRead reaches compressedSize; a needed dictionary then surfaces as the "did not
            // finish" error below.
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
                int read = stream.read(input);
                if (read < 0) {
                    String message = "Invalid zip data. Stream ended after " + totalRead + " bytes. Expected " + compressedSize + " bytes";
                    throw new IllegalStateException(message);
                }
                inflater.setInput(input, 0, read);
                int remaining = uncompressedSize - totalInflated;
                try {
                    // Output goes straight into result at totalInflated, limited to the space
                    // left, so data longer than uncompressedSize is never written past the array.
                    totalInflated += inflater.inflate(result, totalInflated, remaining);
                    totalRead += read;
                } catch (DataFormatException e) {
                    String message = e.getMessage();
                    throw new IllegalStateException(message);
                }
            }
            // Requires the count of bytes read to match compressedSize exactly, both when the
            // stream ran short of it and when the last chunk went past it.
            if (totalRead != compressedSize) {
                String message = "Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalRead;
                throw new IllegalStateException(message);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            // Releases the inflater's native memory on both the normal path and every throw above.
            inflater.end();
        }
        return result;
    }

    /** Moved to HomeScreens, which builds without the rest of this file. */
    public static final void GeckoServerCard(VpnController model, ag1 onClick, ra2 modifier, im0 composer, int changed) {
        HomeScreens.GeckoServerCard(model, onClick, modifier, composer, changed);
    }

    /**
     * Reads length bytes with the first byte least significant. For example, bytes 0x34, 0x12 give
     * 0x1234. The & 0xff stops a byte such as 0x80 from sign-extending into the upper bits.
     */
    public static long readLittleEndian(InputStream stream, int length) throws IOException {
        byte[] data = readBytes(stream, length);
        long value = 0L;
        for (int index = 0; index < length; index++) {
            value += (long) (data[index] & 0xff) << index * 8;
        }
        return value;
    }

    public static final void PassportIdCard(String holder, im0 composer, int changed) {
        PassportScreens.PassportIdCard(holder, composer, changed);
    }

    /**
     * Returns state unchanged unless it is an lk0, in which case its a field is passed to ka1.r
     * and that call's value is returned.
     */
    public static final Object recoverResult(Object state) {
        return state instanceof lk0 ? ka1.r(((lk0) state).a) : state;
    }

    /** Moved to HomeScreens, which builds without the rest of this file. */
    public static final void HomeScreen(VpnController model, ag1 onToggle, ag1 onServers, ag1 onPlan, ag1 onSettings, ag1 onPassport, ag1 onAdvancedSettings,
            ag1 onShare, ag1 onLink, im0 composer, int changed) {
        HomeScreens.HomeScreen(model, onToggle, onServers, onPlan, onSettings, onPassport, onAdvancedSettings, onShare, onLink, composer, changed);
    }

    /**
     * Does nothing when the layout node's f0 flag is set or t6.f() is false. Otherwise, if the
     * view's C0 delegate exists, it calls P.b.l with the node's L value and an r5 built from the
     * delegate and node.
     */
    public static final void notifySemanticsChange(uw0 node) {
        iw1 layoutNode = requireLayoutNode(node);
        if (!layoutNode.f0) {
            t6 view = (t6) lw1.a(layoutNode);
            if (t6.f()) {
                s5 delegate = view.C0;
                if (delegate != null) {
                    delegate.P.b.l(layoutNode.L, new r5(delegate, layoutNode));
                }
            }
        }
    }

    /**
     * Remembers a holder-name state and a dismiss action, then passes the dismiss action, a ty0
     * setup and a content lambda to h7.j.
     */
    public static final void HolderNameDialog(boolean required, ag1 onDismiss, im0 composer, int changed) {
        onDismiss.getClass();
        th1 impl = (th1) composer;
        impl.Y(927930671);
        // required adds 4 or 2 to the dirty mask and onDismiss adds 32 or 16; (dirty & 0x13) != 18
        // rejects the case where both read unchanged and bit 1 is clear.
        int dirty = (impl.g(required) ? 4 : 2) | changed | (impl.h(onDismiss) ? 32 : 16);
        int zero = 0;
        if (impl.O(dirty & 1, (dirty & 0x13) != 18)) {
            List locales = I18n.locales;
            Context context = (Context) impl.j(j7.b);
            Object remembered = impl.L();
            mk empty = hm0.a;
            // The name state is built from Passport.holderName only when the slot still holds the
            // empty marker, so later changes to holderName do not reset text typed in an open
            // dialog.
            if (remembered == empty) {
                remembered = pc1.L((String) Passport.holderName.getValue());
                impl.g0(remembered);
            }
            od2 name = (od2) remembered;
            // The dismiss action is rebuilt only when onDismiss's bits read 32, so a new callback
            // from the caller replaces the old one in the slot.
            int changedDismiss = (dirty & 0x70) == 32 ? 1 : zero;
            Object dismiss = impl.L();
            if (changedDismiss != 0 || dismiss == empty) {
                dismiss = new oh0(onDismiss, name, (byte) 1);
                impl.g0(dismiss);
            }
            ag1 close = (ag1) dismiss;
            h7.j(close, new ty0(false, false, null, false, false, 231),
                    ws1.x(-906072840, new gp2(close, required, name, context), impl), impl, 432, 0);
        } else {
            impl.R();
        }
        sy2 scope = impl.r();
        if (scope != null) {
            scope.d = new kn2(required, onDismiss, changed, (byte) 2);
        }
    }

    /**
     * Starts from the coordinator in the node's H.T field. When that coordinator's b1() is the
     * node itself and lf2.g(kind) holds, the next coordinator in its b0 field is returned instead.
     * A null coordinator fails with NullPointerException at getClass.
     */
    public static final kf2 requireCoordinator(uw0 node, int kind) {
        kf2 coordinator = ((qa2) node).H.T;
        coordinator.getClass();
        if (coordinator.b1() != node || !lf2.g(kind)) {
            return coordinator;
        }
        kf2 wrapped = coordinator.b0;
        wrapped.getClass();
        return wrapped;
    }

    /**
     * Shows a card only when the prompt is due and a loaded banner's URL passes the host check.
     * Each exit stores an nl1 restart object tagged by path: 0 when no accepted banner is loaded,
     * 1 when one is loaded but not due, and 2 after the card is drawn or the body is skipped.
     */
    public static final void LinkBanner(VpnController model, ag1 onOpen, im0 composer, int changed) {
        th1 impl = (th1) composer;
        impl.Y(761548061);
        int partial = (impl.h(model) ? 4 : 2) | changed;
        int dirty = (impl.h(onOpen) ? 32 : 16) | partial;
        sy2 scope;
        nl1 update;
        render: {
            if (impl.O(dirty & 1, (dirty & 0x13) != 18)) {
                List locales = I18n.locales;
                Context context = (Context) impl.j(j7.b);
                Object remembered = impl.L();
                mk empty = hm0.a;
                if (remembered == empty) {
                    remembered = pc1.L(Boolean.FALSE);
                    impl.g0(remembered);
                }
                od2 dismissed = (od2) remembered;
                cn3 store = ReviewPrompt.store;
                long currentTimeMillis = System.currentTimeMillis();
                boolean show;
                // The prompt is due only when ReviewPrompt.enabled is true, lastShown is 0 or
                // negative or at least 1209600000 ms in the past, the banner was not dismissed
                // here, the model has no notice, and plan() is non-null.
                if ((Boolean) ReviewPrompt.enabled.getValue()) {
                    qm2 lastShown = ReviewPrompt.lastShown;
                    if ((((Number) lastShown.getValue()).longValue() <= 0L
                            || currentTimeMillis - ((Number) lastShown.getValue()).longValue() >= 1209600000L)
                            && !(Boolean) dismissed.getValue() && (Notice) model.notice.getValue() == null && model.plan() != null) {
                        show = true;
                    } else {
                        show = false;
                    }
                } else {
                    show = false;
                }
                Object loadedHolder = impl.L();
                Banner banner = null;
                if (loadedHolder == empty) {
                    loadedHolder = pc1.L(null);
                    impl.g0(loadedHolder);
                }
                od2 loaded = (od2) loadedHolder;
                // The loader is rebuilt whenever show changes and is passed to hj.n with show as
                // its key; it is given the loaded state, which the next line reads.
                Boolean key = show;
                boolean changedShow = impl.g(show);
                Object loader = impl.L();
                if (changedShow || loader == empty) {
                    loader = new s50(null, loaded, show);
                    impl.g0(loader);
                }
                hj.n(impl, (qg1) loader, key);
                Banner candidate = (Banner) loaded.getValue();
                if (candidate != null) {
                    Object parsed;
                    try {
                        parsed = Uri.parse(candidate.url);
                    } catch (Throwable e) {
                        parsed = new e33(e);
                    }
                    // A URL that Uri.parse rejects is caught into e33 and treated like a missing
                    // banner.
                    Uri uri = (Uri) (parsed instanceof e33 ? null : parsed);
                    if (uri != null) {
                        String host = uri.getHost();
                        String normalized = (host == null ? "" : host).toLowerCase(Locale.ROOT);
                        normalized.getClass();
                        if (tj3.U(uri.getScheme(), "https") && (normalized.equals("vpn-service.example") || normalized.equals("www.vpn-service.example"))) {
                            banner = candidate;
                        }
                    }
                    if (banner != null) {
                        if (!show) {
                            scope = impl.r();
                            if (scope != null) {
                                update = new nl1(model, onOpen, changed, (byte) 1);
                                scope.d = update;
                                return;
                            }
                            return;
                        }
                        oa2 base = oa2.a;
                        dd1.i(impl, jd3.b(base, 12.0F));
                        ra2 constrained = UiKit.constrainedWidth(200, 54, impl, base);
                        al2 padding = new al2(14.0F, 10.0F, 6.0F, 12.0F);
                        // dirty << 12 & 0x70000 moves onOpen's change bits from 0x70 up to
                        // 0x70000, so 32 becomes 0x20000 in the mask that card receives.
                        UiKit.card(20.0F, 0x180030 | dirty << 12 & 0x70000, 24, ws1.x(-1947462234, new o2(banner, dismissed, context), impl),
                                impl, onOpen, constrained, padding, false);
                        break render;
                    }
                }
                scope = impl.r();
                if (scope != null) {
                    update = new nl1(model, onOpen, changed, (byte) 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            impl.R();
        }
        scope = impl.r();
        if (scope == null) {
            return;
        }
        update = new nl1(model, onOpen, changed, (byte) 2);
        scope.d = update;
    }

    /**
     * Calls tq1.b with a message when the node's own H.Z flag is false, and again when b1() of the
     * chosen coordinator has Z false; the coordinator is taken from requireCoordinator with kind
     * 2.
     */
    public static final kf2 requireLayoutCoordinates(uw0 node) {
        if (!((qa2) node).H.Z) {
            tq1.b("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        kf2 coordinator = requireCoordinator(node, 2);
        if (!coordinator.b1().Z) {
            tq1.b("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /** Moved word for word to ShareChips (its names there the stand-in's), which this hands on to. */
    public static final void Chip(String text, ra2 modifier, ag1 onClick, im0 composer, int changed) {
        ShareChips.Chip(text, modifier, onClick, composer, changed);
    }

    /**
     * Throws the exception that ss.c builds when the node has no coordinator in H.T, and otherwise
     * returns that coordinator's a0 layout node.
     */
    public static final iw1 requireLayoutNode(uw0 node) {
        kf2 coordinator = ((qa2) node).H.T;
        if (coordinator == null) {
            throw ss.c("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.a0;
    }

    /** Moved to HomeScreens, which builds without the rest of this file. */
    public static final void ServerCard(VpnController model, ag1 onClick, ra2 modifier, im0 composer, int changed) {
        HomeScreens.ServerCard(model, onClick, modifier, composer, changed);
    }

    /**
     * Goes through requireLayoutNode, so a node without a coordinator fails there first, before
     * the owner check.
     */
    public static final ok2 requireOwner(uw0 node) {
        ok2 owner = requireLayoutNode(node).Z;
        if (owner == null) {
            throw ss.c("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Draws a bordered row: a 12-unit lock icon, a 6-unit spacer, then the text in the small
     * style, both in the faint color.
     */
    public static final void LockedHint(String text, im0 composer, int changed) {
        th1 impl = (th1) composer;
        impl.Y(763324473);
        // The text adds 4 or 2 to the mask; (dirty & 3) != 2 rejects the case where the text reads
        // unchanged and bit 1 is clear.
        int dirty = changed | (impl.f(text) ? 4 : 2);
        if (impl.O(dirty & 1, (dirty & 3) != 2)) {
            q43 shape = r43.a();
            oa2 base = oa2.a;
            ra2 styled = zx3.T(xs1.l(hj.w(base, shape), 1.0F, AppColors.outlineSoft, shape), 14.0F, 9.0F);
            po centerVertically = m10.Y;
            a53 rowPolicy = z43.a(sp.b, centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.T);
            sr2 locals = impl.l();
            ra2 materialized = zx3.N(impl, styled);
            bm0.i.getClass();
            vm0 factory = am0.b;
            impl.a0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.j0();
            }
            bd1.T(impl, am0.f, rowPolicy);
            bd1.T(impl, am0.e, locals);
            Integer integer = hashCode;
            bd1.T(impl, am0.g, integer);
            bd1.Q(impl, am0.h);
            bd1.T(impl, am0.d, materialized);
            cp1 icon = AppIcons.lock;
            long faint = AppColors.faint;
            ws1.a(icon, faint, 12.0F, null, null, impl, 384, 24);
            dd1.i(impl, jd3.h(base, 6.0F));
            // dirty & 0xe passes the text's change bits straight on, since the text sits in the
            // same 0x0e slot of the inner call.
            UiKit.text(text, AppType.small, null, faint, null, 0, 0L, null, impl, dirty & 0xe, 244);
            impl.p(true);
        } else {
            impl.R();
        }
        sy2 scope = impl.r();
        if (scope != null) {
            scope.d = new p32(text, changed, (byte) 2);
        }
    }

    /**
     * Gives each seal set a fixed color through i62.f; any other value calls pr1.d() and returns
     * 0L.
     */
    public static final long sealColor(SealSet set) {
        switch (set) {
            case Nordic:
                return i62.f(4286568160L);
            case Baltic:
                return i62.f(4293439591L);
            case Atlantic:
                return i62.f(4287607551L);
            case Heart:
                return i62.f(4291081725L);
            case Pacific:
                return i62.f(4294945162L);
            case GoldRush:
                return i62.f(4294100846L);
            default:
                pr1.d();
                return 0L;
        }
    }

    /**
     * Flag value 7 combines Android's ANTI_ALIAS_FLAG (1), FILTER_BITMAP_FLAG (2) and DITHER_FLAG
     * (4).
     */
    public static final m9 newPaint() {
        return new m9(new Paint(7));
    }

    public static void addElements(eu element, ArrayList out) {
        if (element instanceof fu) {
            throw null;
        }
        if (element instanceof lx) {
            out.add(((lx) element).a);
            return;
        }
        out.add(new st(element));
    }

    public static final void PassportCover(Cover cover, ra2 modifier, im0 composer, int changed) {
        PassportScreens.PassportCover(cover, modifier, composer, changed);
    }

    /**
     * An ez0 uses its own toString. Any other continuation gives "toString@hex identity hash", and
     * if that attempt throws, the error is caught into e33.
     */
    public static final String debugString(cq0 continuation) {
        if (continuation instanceof ez0) {
            return ((ez0) continuation).toString();
        }
        Object text;
        try {
            text = continuation + "@" + hexAddress(continuation);
        } catch (Throwable e) {
            text = new e33(e);
        }
        // When f33.a on the attempt's result is non-null, the text is rebuilt from the class name
        // instead, so the continuation's own toString is not called a second time.
        return (String) (f33.a(text) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@').append(hexAddress(continuation)).toString() : text);
    }

    /**
     * Draws a seal as an image when a drawable exists and the seal is owned or not secret.
     * Otherwise it draws a tinted, tilted stamp showing either "?" or a star, the upper-cased
     * title and the year it was earned.
     */
    public static final void SealIcon(SealSet set, boolean owned, float size, ra2 modifier, im0 composer, int changed) {
        th1 impl = (th1) composer;
        impl.Y(-1380236532);
        int partial = changed | (impl.d(set.ordinal()) ? 4 : 2);
        // The set adds 4 or 2 to the mask; owned adds 32 or 16 unless the caller's changed already
        // fills 0x30. 0xc00 is always set, and the skip test compares dirty & 0x493 with 1170
        // (0x492).
        int dirty = ((changed & 0x30) == 0 ? partial | (impl.g(owned) ? 32 : 16) : partial) | 0xc00;
        sy2 scope;
        hp2 update;
        ra2 resultModifier;
        if (impl.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) impl.j(j7.b);
            int changedSet = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = impl.L();
            mk empty = hm0.a;
            if (changedSet != 0 || remembered == empty) {
                remembered = context.getResources()
                        .getIdentifier(ss.j("seal_", set.getId()), "drawable", context.getPackageName());
                impl.g0(remembered);
            }
            int drawableId = ((Number) remembered).intValue();
            oj0 filter = null;
            String none = null;
            oa2 base = oa2.a;
            // A drawable that exists but belongs to an unowned secret seal still falls through to
            // the stamp, so the secret image is never shown before it is owned.
            if (drawableId != 0 && (owned || !set.getSecret())) {
                impl.X(1390771737);
                zl2 painter = bd1.O(drawableId, impl, 0);
                String title = set.getTitle();
                ra2 faded = h62.q(jd3.f(base, size), owned ? 1.0F : 0.4F);
                if (!owned) {
                    float[] matrix = a82.k();
                    a82.J(matrix);
                    filter = new oj0(new ColorMatrixColorFilter(matrix));
                    filter.b = matrix;
                }
                fa1.b(painter, title, faded, null, null, 0.0F, filter, impl, 8, 56);
                impl.p(false);
                scope = impl.r();
                if (scope != null) {
                    update = new hp2(set, owned, size, base, changed, (byte) 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            impl.X(1391045622);
            impl.p(false);
            // The stamp color is the set's own color from sealColor when owned and the faint color
            // otherwise.
            long tint = owned ? sealColor(set) : AppColors.faint;
            qm2 holder = Passport.holderName;
            // The earned time is read from the key "c_" plus the set id; 0 or a negative value
            // counts as never earned, and no year is shown.
            long earned = Passport.timestamp("c_" + set.getId());
            Number number = earned;
            if (earned <= 0L) {
                number = null;
            }
            // The year is taken in the device's default time zone, so a time just after midnight
            // on New Year's Day UTC can show the earlier year in western zones.
            String year = number != null
                    ? String.valueOf(Instant.ofEpochMilli(number.longValue()).atZone(ZoneId.systemDefault()).getYear())
                    : none;
            ra2 rotated = h62.q(gc1.V(jd3.f(base, size), -12.0F), owned ? 0.95F : 0.6F);
            k82 boxPolicy = dq.c(m10.S, false);
            int hashCode = Long.hashCode(impl.T);
            sr2 locals = impl.l();
            ra2 materialized = zx3.N(impl, rotated);
            bm0.i.getClass();
            vm0 factory = am0.b;
            impl.a0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.j0();
            }
            kc setPolicy = am0.f;
            bd1.T(impl, setPolicy, boxPolicy);
            kc setLocals = am0.e;
            bd1.T(impl, setLocals, locals);
            Integer integer = hashCode;
            kc setHash = am0.g;
            bd1.T(impl, setHash, integer);
            m6 applyHash = am0.h;
            bd1.Q(impl, applyHash);
            kc setModifier = am0.d;
            bd1.T(impl, setModifier, materialized);
            r81 fill = jd3.c;
            // The draw action captures the tint and is rebuilt only when impl.e reports the tint
            // changed or the slot is still empty.
            boolean changedTint = impl.e(tint);
            Object draw = impl.L();
            if (changedTint || draw == empty) {
                draw = new x7(tint, (byte) 8);
                impl.g0(draw);
            }
            hj.b(6, impl, (cg1) draw, fill);
            // An unowned secret seal shows only a large "?"; every other case shows the star,
            // title and optional year column.
            if (!owned && set.getSecret()) {
                impl.X(1999217308);
                UiKit.text("?", AppType.hero, null, tint, null, 0, 0L, null, impl, 6, 244);
                impl.p(false);
            } else {
                impl.X(1998543399);
                oo centerH = m10.b0;
                yj0 columnPolicy = wj0.a(sp.d, centerH, impl, 48);
                int hashCode1 = Long.hashCode(impl.T);
                sr2 locals1 = impl.l();
                ra2 materialized1 = zx3.N(impl, base);
                impl.a0();
                if (impl.S) {
                    impl.k(factory);
                } else {
                    impl.j0();
                }
                bd1.T(impl, setPolicy, columnPolicy);
                bd1.T(impl, setLocals, locals1);
                ss.u(hashCode1, impl, setHash, impl, applyHash);
                bd1.T(impl, setModifier, materialized1);
                ws1.a(AppIcons.star, tint, 0.16F * size, null, null, impl, 0, 24);
                String upperTitle = set.getTitle().toUpperCase(Locale.ROOT);
                upperTitle.getClass();
                js3 labelStyle = AppType.label;
                long fontSize = td1.N(0.095F * size, 4294967296L);
                long spacing = td1.D(0.6);
                UiKit.text(upperTitle, js3.a(labelStyle, 0L, fontSize, be1.T, spacing, 0, 0L, 16777081), zx3.U(base, 0.14F * size, 0.0F, 2), tint, new ko3(3),
                        2, 0L, null, impl, 196608, 192);
                if (year != null) {
                    impl.X(-1518558933);
                    UiKit.text(year, js3.a(AppType.small, 0L, td1.N(0.085F * size, 4294967296L), null, 0L, 0, 0L, 16777213), null, tint,
                            null, 0, 0L, null, impl, 0, 244);
                } else {
                    impl.X(169395981);
                }
                impl.p(false);
                impl.p(true);
                impl.p(false);
            }
            impl.p(true);
            // The restart object stores oa2.a after a drawn stamp, but passes the caller's
            // modifier through when the body is skipped.
            resultModifier = base;
        } else {
            impl.R();
            resultModifier = modifier;
        }
        scope = impl.r();
        if (scope == null) {
            return;
        }
        update = new hp2(set, owned, size, resultModifier, changed, (byte) 1);
        scope.d = update;
    }

    // Reverses the 255-state randomization applied to a codeword at the given position.
    public static int unrandomize(int value, int position) {
        // For example, position 1 subtracts 1 * 149 % 255 + 1 = 150, so value 10 gives -140, and
        // adding 256 gives 116.
        int result = value - (position * 149 % 255 + 1);
        if (result >= 0) {
            return result;
        }
        result += 256;
        return result;
    }

    /** Moved word for word to PlanScreens (its names there the stand-in's), which this hands on to. */
    public static final void PlanCard(VpnController model, ag1 onClick, ra2 modifier, im0 composer, int changed) {
        PlanScreens.PlanCard(model, onClick, modifier, composer, changed);
    }

    /**
     * Acts only when the continuation is an ns0 and the context holds an element under fx.M. It
     * then walks the d() caller chain and calls q0(context, oldValue) on the first uy3 found. It
     * returns that uy3, or null when the walk reaches an fz0 or the end of the chain.
     */
    public static final uy3 findUndispatchedCoroutine(cq0 continuation, bs0 context, Object oldValue) {
        boolean isStackFrame = continuation instanceof ns0;
        uy3 found = null;
        if (isStackFrame && context.r(fx.M) != null) {
            ns0 frame = (ns0) continuation;
            // The start frame is never tested as a uy3 itself, because the loop steps to d()
            // before its first check.
            while (!(frame instanceof fz0)) {
                frame = frame.d();
                if (frame == null) {
                    break;
                }
                if (frame instanceof uy3) {
                    found = (uy3) frame;
                    break;
                }
            }
            if (found != null) {
                found.q0(context, oldValue);
            }
            return found;
        }
        return found;
    }

    /** Moved word for word to LocationsScreen (its names there the stand-in's), which this hands on to. */
    public static final void QuickServerChip(VpnController model, Server server, zw1 weight, im0 composer, int changed) {
        LocationsScreen.QuickServerChip(model, server, weight, composer, changed);
    }

    /**
     * The range is half-open: index must be at least 0 and less than size, so size 0 rejects every
     * index.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    /** Moved word for word to LocationsScreen (its names there the stand-in's), which this hands on to. */
    public static final void QuickServers(VpnController model, ra2 modifier, im0 composer, int changed) {
        LocationsScreen.QuickServers(model, modifier, composer, changed);
    }

    /**
     * Writes the low length bytes of value, least significant first, undoing readLittleEndian. For
     * example, 0x1234 with length 2 gives 0x34, 0x12. Higher bytes of value are dropped.
     */
    public static void writeLittleEndian(OutputStream stream, long value, int length) throws IOException {
        byte[] data = new byte[length];
        for (int index = 0; index < length; index++) {
            data[index] = (byte) (int) (value >> index * 8 & 0xffL);
        }
        stream.write(data);
    }

    /**
     * Draws a full-width pressable row at least 48 units tall: icon, title, an on/off badge when
     * enabled is non-null, and a chevron. A null enabled hides the badge entirely.
     */
    public static final void SettingRow(cp1 icon, String title, Boolean enabled, ag1 onClick, im0 composer, int changed) {
        th1 impl = (th1) composer;
        impl.Y(-271247664);
        // Each parameter gets its own slot in the mask: icon 4/2, title 32/16, enabled 256/128,
        // onClick 2048/1024.
        int dirty = changed | (impl.f(icon) ? 4 : 2) | (impl.f(title) ? 32 : 16) | (impl.f(enabled) ? 256 : 128) | (impl.h(onClick) ? 2048 : 1024);
        if (impl.O(dirty & 1, (dirty & 0x493) != 1170)) {
            List locales = I18n.locales;
            oa2 base = oa2.a;
            // dirty >> 6 & 0x70 moves onClick's bits down into the 0x70 slot of pressable, so 2048
            // becomes 32.
            ra2 row = zx3.U(jd3.d(UiKit.pressable(hj.w(jd3.a(base, 1.0F), r43.b(12.0F)), onClick, 0.98F, 12.0F, impl,
                    dirty >> 6 & 0x70 | 0x6180, 20), 48.0F, 0.0F, 2), 0.0F, 6.0F, 1);
            po centerVertically = m10.Y;
            a53 rowPolicy = z43.a(sp.b, centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.T);
            sr2 locals = impl.l();
            ra2 materialized = zx3.N(impl, row);
            bm0.i.getClass();
            vm0 factory = am0.b;
            impl.a0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.j0();
            }
            bd1.T(impl, am0.f, rowPolicy);
            bd1.T(impl, am0.e, locals);
            Integer integer = hashCode;
            bd1.T(impl, am0.g, integer);
            bd1.Q(impl, am0.h);
            bd1.T(impl, am0.d, materialized);
            ws1.a(icon, AppColors.accent, 18.0F, null, null, impl, dirty & 0xe | 0x180, 24);
            dd1.i(impl, jd3.h(base, 12.0F));
            // dirty >> 3 & 0xe moves the title's 32/16 down to 4/2, the text slot of the inner
            // call.
            UiKit.text(title, AppType.body, new zw1(1.0F, true), 0L, null, 2, td1.D(14.5), null, impl, dirty >> 3 & 0xe | 0x1b0000, 152);
            if (enabled != null) {
                impl.X(1158481671);
                dd1.i(impl, jd3.h(base, 8.0F));
                UiKit.badge(I18n.tr(enabled.booleanValue() ? "kill.badgeOn" : "kill.badgeOff"),
                        enabled.booleanValue() ? BadgeTone.Accent : BadgeTone.Neutral, null, impl, 0, 4);
                impl.p(false);
            } else {
                impl.X(1158649846);
                impl.p(false);
            }
            dd1.i(impl, jd3.h(base, 8.0F));
            ws1.a(AppIcons.chevron, AppColors.muted, 16.0F, null, null, impl, 384, 24);
            dd1.i(impl, jd3.h(base, 6.0F));
            impl.p(true);
        } else {
            impl.R();
        }
        sy2 scope = impl.r();
        if (scope != null) {
            scope.d = new vn2(icon, title, enabled, onClick, changed, (byte) 8);
        }
    }

    /**
     * Writes the two low bytes of value, low byte first; any bits above 0xFFFF are dropped.
     */
    public static void writeUInt16(ByteArrayOutputStream stream, int value) throws IOException {
        writeLittleEndian(stream, value, 2);
    }

    // Kinds: 0 single document, 1 multiple documents, 2 permission map, 3 any permission granted, else raw result.
    public final Object parseResult(Intent intent, int resultCode) {
        // A resultCode of -1 is Activity.RESULT_OK. Any other code is treated as no result, apart
        // from modes 4 and above, which wrap whatever arrived.
        byte kind = this.mode;
        Uri none = null;
        int index = 0;
        switch (kind) {
            case 0:
                if (resultCode != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : none;
            case 1:
                if (resultCode != -1) {
                    intent = null;
                }
                if (intent != null) {
                    // A LinkedHashSet keeps the first position of each Uri and drops repeats, so a
                    // Uri given as both the data and a clip item appears once, first.
                    AbstractCollection uris = new LinkedHashSet<>();
                    Uri data = intent.getData();
                    if (data != null) {
                        uris.add(data);
                    }
                    ClipData clipData = intent.getClipData();
                    // Returns n51.H only when there is neither clip data nor a data Uri. Clip data
                    // whose items all lack a Uri still yields a new, empty ArrayList.
                    if (clipData != null || !uris.isEmpty()) {
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (; index < itemCount; index++) {
                                Uri item = clipData.getItemAt(index).getUri();
                                if (item != null) {
                                    uris.add(item);
                                }
                            }
                        }
                        return new ArrayList<>(uris);
                    }
                }
                return n51.H;
            case 2:
                // Pairs each requested permission with whether its grant result is 0, Android's
                // PERMISSION_GRANTED value, and passes the pairs to w62.g0. A missing or
                // unequal-length array is handled below.
                if (resultCode == -1 && intent != null) {
                    String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] grants = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (grants != null && permissions != null) {
                        ArrayList granted = new ArrayList<>(grants.length);
                        for (int result : grants) {
                            granted.add(Boolean.valueOf(result == 0));
                        }
                        List names;
                        List permissionList = names = fj.y0(permissions);
                        Iterator nameIterator = ((ArrayList) names).iterator();
                        Iterator grantIterator = granted.iterator();
                        // Pairing stops at the shorter list, so extra names or extra results are
                        // dropped rather than matched to nothing.
                        ArrayList pairs = new ArrayList<>(Math.min(gj0.n0(permissionList), gj0.n0(granted)));
                        while (nameIterator.hasNext() && grantIterator.hasNext()) {
                            Object name = nameIterator.next();
                            Object grant = grantIterator.next();
                            pairs.add(new dm2(name, grant));
                        }
                        return w62.g0(pairs);
                    }
                }
                // A non-OK code, a missing intent or either extra missing returns o51.H.
                return o51.H;
            case 3:
                {
                    Boolean anyGranted;
                    if (intent != null && resultCode == -1) {
                        int[] grants = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                        if (grants != null) {
                            for (int result : grants) {
                                if (result == 0) {
                                    // index is reused as a found flag here, so the first grant
                                    // result of 0 makes the answer true; an empty or missing array
                                    // gives false.
                                    index = 1;
                                    break;
                                }
                            }
                        }
                        anyGranted = index != 0;
                    } else {
                        anyGranted = Boolean.FALSE;
                    }
                    return anyGranted;
                }
            // Mode 4 and any unknown mode both return the intent and code wrapped in a v3,
            // unchanged, even when the code is not OK.
            case 4:
                return new v3(intent, resultCode);
            default:
                return new v3(intent, resultCode);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable, checked or not, is
     * thrown unchanged and undeclared; this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
