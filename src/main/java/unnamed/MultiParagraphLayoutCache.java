/*
 * Caches text layout work for one text and style. It keeps the intrinsics m (rebuilt on direction
 * or density change), the last layout result and a one-entry width-to-height pair in p and q. c
 * lays the text out, reusing the last paragraph when constraints allow, and can first pick a font
 * size by bisection when h is set. d and f drop the caches when density or the layout-affecting
 * style changes, and every such event is shifted into history as a 2-bit code.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
    public ga2 i;
    public te a;
    public js3 l;
    public List g;
    public dx0 k;
    /**
     * The last layout result; it is null after an invalidation or before the first c call.
     */
    public or3 textLayoutResult;
    public m4 m;
    public tv1 n;
    public ac2 r;
    /**
     * p and q are the width and height from the last a call; -1 in p means empty.
     */
    public int p;
    public int q;
    /**
     * Two bits per event, newest lowest: 3 for a layout call, 1 for a density change, 0 for a
     * style change.
     */
    public long history;
    /**
     * Packed value derived from k and compared on each d call to detect density changes.
     */
    public long lastDensity;
    public xc1 b;
    public int c;
    public boolean d;
    public int e;
    public int f;
    public rk h;

    public MultiParagraphLayoutCache(te a, js3 l, xc1 b, int c, boolean d, int e, int f, List g, rk h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.lastDensity = xq1.a;
        this.l = l;
        this.p = -1;
        this.q = -1;
    }

    /**
     * Single-entry cache: asking twice for width 200 runs the layout once. The layout uses width
     * up to the given value with unbounded height, and the result is raised to at least the
     * constraints' minimum height.
     */
    public final int a(int width, tv1 tv) {
        int cachedWidth = this.p;
        int cachedHeight = this.q;
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight;
        }
        long constraints = to0.a(0, width, 0, Integer.MAX_VALUE);
        // With f above 1, the constraints first pass through h.
        if (this.f > 1) {
            constraints = h(constraints, tv);
        }
        int height = bd1.l(b(constraints, tv).e);
        int minHeight = ro0.i(constraints);
        if (height < minHeight) {
            height = minHeight;
        }
        this.p = width;
        this.q = height;
        return height;
    }

    /**
     * Builds a paragraph from the current intrinsics with constraints adjusted by dd1.t.
     */
    public final yb2 b(long constraints, tv1 tv) {
        m4 intrinsics = e(tv);
        boolean softWrap = this.d;
        int mode = this.c;
        long finalConstraints = dd1.t(intrinsics.c(), mode, constraints, softWrap);
        boolean softWrap1 = this.d;
        int mode1 = this.c;
        int lines = this.e;
        // One line when softWrap is off and the mode is 2, 4 or 5, or when e is below 1; otherwise
        // e lines. For example, d=false, c=2 and e=3 give 1, while d=true, c=2 and e=3 give 3.
        int maxLines = !softWrap1 && (mode1 == 2 || mode1 == 4 || mode1 == 5) || lines < 1 ? 1 : lines;
        return new yb2(intrinsics, finalConstraints, maxLines, mode1);
    }

    /**
     * Returns true when textLayoutResult was replaced, and false only when the cached result
     * already had identical constraints.
     */
    public final boolean c(long constraints, tv1 direction) {
        this.history = this.history << 2 | 3L;
        long adjusted;
        if (this.f > 1) {
            adjusted = h(constraints, direction);
        } else {
            adjusted = constraints;
        }
        or3 cached = this.textLayoutResult;
        if (cached != null) {
            yb2 paragraph = cached.b;
            nr3 input = cached.a;
            // A cached paragraph is reused only while its intrinsics do not report b().
            if (!paragraph.a.b()) {
                tv1 cachedDirection = input.h;
                long cachedConstraints = input.j;
                // Reuse also needs the same direction, plus either identical constraints or
                // matching ro0.h and ro0.j values, a ro0.g value not below the paragraph height,
                // and paragraph.c false.
                if (direction == cachedDirection
                        && (ro0.b(adjusted, cachedConstraints) || ro0.h(adjusted) == ro0.h(cachedConstraints)
                                && ro0.j(adjusted) == ro0.j(cachedConstraints) && !(ro0.g(adjusted) < paragraph.e)
                                && !paragraph.c)) {
                    or3 current = this.textLayoutResult;
                    current.getClass();
                    if (ro0.b(adjusted, current.a.j)) {
                        return false;
                    }
                    or3 reused = this.textLayoutResult;
                    reused.getClass();
                    // Only the constraints differ, so the existing paragraph is wrapped in a new
                    // result without re-measuring.
                    this.textLayoutResult = g(direction, adjusted, reused.b);
                    return true;
                }
            }
        }
        rk autoSize = this.h;
        // Auto-size path: picks a font size before the normal layout below.
        if (autoSize != null) {
            this.n = direction;
            long currentSize = this.l.a.b;
            ac2 measurer = this.r;
            if (measurer == null) {
                measurer = new ac2(this);
                this.r = measurer;
            }
            float step = measurer.m0(autoSize.c);
            float min = measurer.m0(autoSize.a);
            float max = measurer.m0(autoSize.b);
            float mid = (min + max) / 2.0f;
            float high = max;
            float low = min;
            // Bisect the size range until it is narrower than one step
            while (high - low >= step) {
                // When rk.a reports true for mid, the upper bound drops to mid; otherwise the
                // lower bound rises. The loop ends once the range is narrower than step.
                if (rk.a(measurer.a(constraints, measurer.x0(mid)))) {
                    high = mid;
                } else {
                    low = mid;
                }
                mid = (low + high) / 2.0f;
            }
            // Snaps low down to the grid that starts at min. With min 10, step 2 and low 13.4:
            // floor(1.7)=1, giving 12. The next size, 14, is used if it is at most max and rk.a is
            // false for it.
            float snapped = (float) Math.floor((low - min) / step) * step + min;
            float next = step + snapped;
            long size = measurer.x0(next <= max && !rk.a(measurer.a(constraints, measurer.x0(next))) ? next : snapped);
            long resolved = os3.d(size) ? cc2.a(currentSize, size) : size;
            ac2 measurer2 = this.r;
            if (measurer2 == null) {
                measurer2 = new ac2(this);
                this.r = measurer2;
            }
            or3 measured = measurer2.H;
            if (measured != null) {
                nr3 measuredInput = measured.a;
                // The measurer's last result is reused when its size equals resolved and its mode
                // matches c.
                if (os3.a(resolved, measuredInput.b.a.b) && measuredInput.f == this.c) {
                    this.textLayoutResult = measured;
                    return true;
                }
            }
            // Applies the chosen size through f, which clears the caches when the style change
            // affects layout.
            f(js3.a(this.l, 0L, resolved, null, 0L, 0, 0L, 16777213));
        }
        this.textLayoutResult = g(direction, adjusted, b(adjusted, direction));
        return true;
    }

    /**
     * The first density is only recorded. A null k, or a different packed density, afterwards
     * clears every cache and logs code 1.
     */
    public final void d(dx0 k) {
        dx0 previous = this.k;
        long density;
        if (k != null) {
            int packed = xq1.b;
            density = xq1.a(k.b(), k.o());
        } else {
            density = xq1.a;
        }
        if (previous == null) {
            this.k = k;
            this.lastDensity = density;
            return;
        }
        if (k != null && this.lastDensity == density) {
            return;
        }
        this.k = k;
        this.lastDensity = density;
        this.history = this.history << 2 | 1L;
        this.m = null;
        this.textLayoutResult = null;
        this.q = -1;
        this.p = -1;
        this.r = null;
    }

    /**
     * Intrinsics are rebuilt when missing, when the direction differs or when b() reports true.
     * Building them requires k to be set, or getClass throws.
     */
    public final m4 e(tv1 direction) {
        m4 intrinsics = this.m;
        if (intrinsics == null || direction != this.n || intrinsics.b()) {
            this.n = direction;
            te text = this.a;
            js3 resolvedStyle = dd1.N(this.l, direction);
            dx0 density = this.k;
            density.getClass();
            xc1 resolver = this.b;
            List placeholders = this.g;
            List list = placeholders == null ? n51.H : placeholders;
            intrinsics = new m4(text, resolvedStyle, list, density, resolver);
        }
        this.m = intrinsics;
        return intrinsics;
    }

    /**
     * If style.c reports the new style equivalent, the caches stay; otherwise code 0 is logged and
     * the caches are cleared.
     */
    public final void f(js3 style) {
        boolean sameLayout = style.c(this.l);
        this.l = style;
        if (!sameLayout) {
            this.history <<= 2;
            this.m = null;
            this.textLayoutResult = null;
            this.q = -1;
            this.p = -1;
        }
    }

    public final or3 g(tv1 tv, long constraints, yb2 paragraph) {
        // Width is the smaller of a.c() and d. Width goes in the high 32 bits and height in the
        // low 32 bits, and to0.d then adjusts that size against the constraints.
        float width = Math.min(paragraph.a.c(), paragraph.d);
        List placeholders;
        return new or3(new nr3(this.a, this.l, (placeholders = this.g) == null ? n51.H : placeholders, this.e, this.d, this.c, Objects.requireNonNull(this.k), tv, this.b,
                constraints), paragraph, to0.d(constraints, (long) bd1.l(width) << 32 | bd1.l(paragraph.e) & 0xffffffffL));
    }

    /**
     * Replaces i with the result of ka1.w, given the old value, then adjusts the constraints by f.
     * k must be set.
     */
    public final long h(long constraints, tv1 tv) {
        ga2 previous = this.i;
        js3 style = this.l;
        dx0 density = this.k;
        density.getClass();
        return (this.i = ka1.w(previous, tv, style, density, this.b)).a(constraints, this.f);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MultiParagraphLayoutCache(textLayoutResult=");
        or3 result = this.textLayoutResult;
        Object constraints = "null";
        // The layout result itself is shown only as a placeholder, never its content.
        StringBuilder sbAppend = sb.append(result != null ? "<TextLayoutResult>" : "null").append(", lastDensity=")
                .append((Object) xq1.b(this.lastDensity)).append(", history=").append(this.history).append(", constraints=");
        or3 current = this.textLayoutResult;
        if (current != null) {
            nr3 input = current.a;
            if (input != null) {
                long inputConstraints = input.j;
                constraints = new ro0(inputConstraints);
            }
        }
        return sbAppend.append(constraints).append(')').toString();
    }
}
