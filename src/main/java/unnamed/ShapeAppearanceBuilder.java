/*
 * Builds zb3 shape values in two ways. createFromAttributes reads a base style id and an overlay
 * id from view attributes and hands them to createFromStyle, which layers the overlay on the base
 * theme and resolves each corner's family and size with shared fallbacks. An instance starts with
 * s43 corners, zero l sizes and a41 edges, offers two shape checks, and build copies all twelve
 * fields into a new zb3.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

/** Holds corner treatments, corner sizes and edge treatments of a shape appearance. */
public final class ShapeAppearanceBuilder {

    public static zb3 createFromStyle(
            Context context,
            int styleRes,
            int overlayRes,
            l defaultCornerSize
    ) {
        // ContextThemeWrapper builds its own theme, so applying the overlay below leaves the
        // caller's context theme unchanged.
        context = new ContextThemeWrapper(context, styleRes);
        // Zero means no overlay, since 0 is never a valid Android resource id.
        if (overlayRes != 0) {
            context.getTheme().applyStyle(overlayRes, true);
        }
        // The try/finally recycles the TypedArray even when reading it throws.
        TypedArray a = context.obtainStyledAttributes(tx2.y);
        try {
            int defaultCornerFamily = a.getInt(0, 0);
            // Each corner family falls back to index 0, which itself defaults to 0; e.g. if only
            // index 3 is set, top-left uses it and the other three take the index 0 value.
            int topLeftCornerFamily = a.getInt(3, defaultCornerFamily);
            int topRightCornerFamily = a.getInt(4, defaultCornerFamily);
            int bottomLeftCornerFamily = a.getInt(2, defaultCornerFamily);
            int bottomRightCornerFamily = a.getInt(1, defaultCornerFamily);
            wr0 cornerSize = getCornerSize(a, 5, defaultCornerSize);
            // Sizes fall back in steps: the corner's own index, then index 5, then
            // defaultCornerSize; e.g. with only index 5 set, all four corners share that size.
            wr0 topLeftCornerSize = getCornerSize(a, 8, cornerSize);
            wr0 topRightCornerSize = getCornerSize(a, 9, cornerSize);
            wr0 bottomLeftCornerSize = getCornerSize(a, 7, cornerSize);
            wr0 bottomRightCornerSize = getCornerSize(a, 6, cornerSize);
            zb3 shapeAppearance = new zb3();
            shapeAppearance.a = ka1.p(topLeftCornerFamily);
            shapeAppearance.e = topLeftCornerSize;
            shapeAppearance.b = ka1.p(topRightCornerFamily);
            shapeAppearance.f = topRightCornerSize;
            shapeAppearance.c = ka1.p(bottomLeftCornerFamily);
            shapeAppearance.g = bottomLeftCornerSize;
            shapeAppearance.d = ka1.p(bottomRightCornerFamily);
            shapeAppearance.h = bottomRightCornerSize;
            return shapeAppearance;
        } finally {
            a.recycle();
        }
    }

    public static zb3 createFromAttributes(
            Context context,
            AttributeSet attributeSet,
            int defStyleAttr,
            int defStyleRes
    ) {
        l defaultCornerSize = new l(0.0F);
        TypedArray a = context.obtainStyledAttributes(attributeSet, tx2.r, defStyleAttr, defStyleRes);
        int shapeAppearanceResId = a.getResourceId(0, 0);
        int shapeAppearanceOverlayResId = a.getResourceId(1, 0);
        // Only the two resource ids are needed, so the array is recycled before createFromStyle
        // runs; an unset id reads as 0, which skips the overlay step there.
        a.recycle();
        return createFromStyle(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    /** Reads a dimension or fraction corner size, falling back to the given default. */
    public static wr0 getCornerSize(TypedArray a, int index, wr0 defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value != null) {
            // Type 5 is TypedValue.TYPE_DIMENSION and 6 is TYPE_FRACTION; any other type, or an
            // absent value, returns defaultValue.
            if (value.type == 5) {
                // complexToDimensionPixelSize rounds to whole pixels and turns a nonzero size
                // below one pixel into 1; e.g. 0.3px gives 1.
                return new l((float) TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
            } else if (value.type == 6) {
                // With both bases at 1.0F, 50% and 50%p both yield 0.5.
                return new l13(value.getFraction(1.0F, 1.0F));
            }
        }
        return defaultValue;
    }

    public hj topLeftCorner;

    public hj topRightCorner;

    public hj bottomRightCorner;

    public hj bottomLeftCorner;

    public wr0 topLeftSize;
    public wr0 topRightSize;
    public wr0 bottomRightSize;
    public wr0 bottomLeftSize;

    public a41 leftEdge;
    public a41 topEdge;
    public a41 rightEdge;
    public a41 bottomEdge;

    public ShapeAppearanceBuilder() {
        topLeftCorner = new s43();
        topRightCorner = new s43();
        bottomRightCorner = new s43();
        bottomLeftCorner = new s43();
        topLeftSize = new l(0.0F);
        topRightSize = new l(0.0F);
        bottomRightSize = new l(0.0F);
        bottomLeftSize = new l(0.0F);
        leftEdge = new a41((byte) 0);
        topEdge = new a41((byte) 0);
        rightEdge = new a41((byte) 0);
        bottomEdge = new a41((byte) 0);
    }

    public boolean isRoundedCorners() {
        // Uses instanceof, so subclasses of s43 also count.
        return this.topRightCorner instanceof s43 && this.topLeftCorner instanceof s43 && this.bottomRightCorner instanceof s43 && this.bottomLeftCorner instanceof s43;
    }

    public boolean isRoundRect(RectF rect) {
        // Edges must be exactly a41 by runtime class, so unlike the corner check, a subclass
        // fails.
        boolean defaultEdges = this.bottomEdge.getClass().equals(a41.class) && this.topEdge.getClass().equals(a41.class)
                && this.leftEdge.getClass().equals(a41.class) && this.rightEdge.getClass().equals(a41.class);
        float cornerSize = this.topLeftSize.a(rect);
        // Every size is resolved against the same rect and compared with == to the top-left value.
        boolean sameSizes = this.topRightSize.a(rect) == cornerSize && this.bottomLeftSize.a(rect) == cornerSize
                && this.bottomRightSize.a(rect) == cornerSize;
        return defaultEdges && sameSizes && this.isRoundedCorners();
    }

    public zb3 build() {
        zb3 shapeAppearance = new zb3(0);
        shapeAppearance.a = this.topLeftCorner;
        shapeAppearance.b = this.topRightCorner;
        shapeAppearance.c = this.bottomRightCorner;
        shapeAppearance.d = this.bottomLeftCorner;
        shapeAppearance.e = this.topLeftSize;
        shapeAppearance.f = this.topRightSize;
        shapeAppearance.g = this.bottomRightSize;
        shapeAppearance.h = this.bottomLeftSize;
        shapeAppearance.i = this.leftEdge;
        shapeAppearance.j = this.topEdge;
        shapeAppearance.k = this.rightEdge;
        shapeAppearance.l = this.bottomEdge;
        return shapeAppearance;
    }

    @Override
    public String toString() {
        return "[" + this.topLeftSize + ", " + this.topRightSize + ", " + this.bottomRightSize + ", " + this.bottomLeftSize + "]";
    }

    /** Leaves every field unset. */
    public ShapeAppearanceBuilder(int marker) {}
}
