/*
 * Shared drawable state for a shape. Both constructors first set defaults: no tints, SRC_IN tint
 * mode, unit scale, zero translation and offsets, alpha 255 and FILL_AND_STROKE. The copy
 * constructor then copies all 17 fields from another state. Only bounds gets a new Rect; the
 * shape, layer, cache and tint lists stay shared with the source, so changes to those objects show
 * in both states. newDrawable gives this state to a new ShapeStateDrawable with needsUpdate and
 * needsRedraw raised.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeState extends Drawable.ConstantState {
    public ShapeAppearanceBuilder shape;
    public Rect bounds;
    public DrawableCache drawableCache;
    public float depth;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public int offsetX;
    public int offsetY;
    public int alpha;
    public ShapeLayer layer;
    public ColorStateList tintList;
    public ColorStateList strokeTintList;
    public PorterDuff.Mode tintMode;
    public ColorStateList fillTintList;
    public Paint.Style paintStyle;

    public ShapeState(ShapeState shapeState) {
        this.tintList = null;
        this.strokeTintList = null;
        this.fillTintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.offsetX = 0;
        this.offsetY = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = shapeState.shape;
        this.layer = shapeState.layer;
        this.drawableCache = shapeState.drawableCache;
        this.depth = shapeState.depth;
        this.tintList = shapeState.tintList;
        this.strokeTintList = shapeState.strokeTintList;
        this.tintMode = shapeState.tintMode;
        this.fillTintList = shapeState.fillTintList;
        this.alpha = shapeState.alpha;
        this.scaleX = shapeState.scaleX;
        this.offsetY = shapeState.offsetY;
        this.scaleY = shapeState.scaleY;
        this.translateX = shapeState.translateX;
        this.translateY = shapeState.translateY;
        this.offsetX = shapeState.offsetX;
        this.paintStyle = shapeState.paintStyle;
        // A private Rect copy means later edits to one state's bounds don't change the other's.
        // Null bounds stay null.
        if (shapeState.bounds != null) {
            this.bounds = new Rect(shapeState.bounds);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Always reports no configuration changes.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // The drawable gets this state object itself, not a copy.
        ShapeStateDrawable drawable = new ShapeStateDrawable(this);
        drawable.needsUpdate = true;
        drawable.needsRedraw = true;
        return drawable;
    }

    /**
     * A state built from a builder keeps the defaults for everything else: layer null, depth 0 and
     * no drawable cache.
     */
    public ShapeState(ShapeAppearanceBuilder shapeAppearanceBuilder) {
        this.tintList = null;
        this.strokeTintList = null;
        this.fillTintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.offsetX = 0;
        this.offsetY = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shape = shapeAppearanceBuilder;
        this.drawableCache = null;
    }
}
