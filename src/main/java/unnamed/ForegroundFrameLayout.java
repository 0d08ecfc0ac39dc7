/*
 * Frame layout that paints an optional foreground drawable on top of its content, taken from
 * styled attributes or setForeground. Bounds are not computed when things change. Layout changes,
 * size changes and a new drawable only set needsBoundsUpdate, and the next draw recomputes the
 * bounds once from the whole view or its padded area. It then places the drawable inside them by
 * foregroundGravity. Hotspot, drawable-state and jump-to-current-state calls are forwarded to the
 * foreground.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

public abstract class ForegroundFrameLayout extends FrameLayoutBase {
   public Drawable foreground;
   public final Rect foregroundBounds = new Rect();
   public final Rect gravityBounds = new Rect();
   public int foregroundGravity = 119;
   public boolean fillBounds = true;
   public boolean needsBoundsUpdate = false;

   public ForegroundFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // Attribute index 0 is the drawable, 1 the gravity and 2 the fill-bounds flag; absent values
      // keep the field defaults, and the TypedArray is recycled once read.
      int[] empty = new int[0];
      ThemeEnforcement.checkCompatibleTheme(context, attrs, 0, 0);
      ThemeEnforcement.checkTextAppearance(context, attrs, Styleable.attrs, 0, 0, empty);
      TypedArray array = context.obtainStyledAttributes(attrs, Styleable.attrs, 0, 0);
      this.foregroundGravity = array.getInt(1, this.foregroundGravity);
      Drawable drawable = array.getDrawable(0);
      if (drawable != null) {
         this.setForeground(drawable);
      }

      this.fillBounds = array.getBoolean(2, true);
      array.recycle();
   }

   @Override
   public final void draw(Canvas canvas) {
      // Children are drawn first so the foreground lands above them.
      super.draw(canvas);
      Drawable drawable = this.foreground;
      if (drawable != null) {
         if (this.needsBoundsUpdate) {
            this.needsBoundsUpdate = false;
            int width = this.getRight() - this.getLeft();
            int height = this.getBottom() - this.getTop();
            // For a 100 by 50 view with padding 10 on every side, the area is (0,0,100,50) when
            // filling bounds, else (10,10,90,40). Gravity.apply then fits the drawable's intrinsic
            // size into that area, stretching it across the whole area when gravity is 119,
            // Gravity.FILL.
            if (this.fillBounds) {
               this.foregroundBounds.set(0, 0, width, height);
            } else {
               this.foregroundBounds.set(
                  this.getPaddingLeft(),
                  this.getPaddingTop(),
                  width - this.getPaddingRight(),
                  height - this.getPaddingBottom()
               );
            }

            Gravity.apply(
               this.foregroundGravity,
               drawable.getIntrinsicWidth(),
               drawable.getIntrinsicHeight(),
               this.foregroundBounds,
               this.gravityBounds
            );
            drawable.setBounds(this.gravityBounds);
         }

         drawable.draw(canvas);
      }
   }

   @Override
   public final void drawableHotspotChanged(float x, float y) {
      super.drawableHotspotChanged(x, y);
      Drawable drawable = this.foreground;
      if (drawable != null) {
         drawable.setHotspot(x, y);
      }
   }

   @Override
   public final void drawableStateChanged() {
      super.drawableStateChanged();
      Drawable drawable = this.foreground;
      if (drawable != null && drawable.isStateful()) {
         this.foreground.setState(this.getDrawableState());
      }
   }

   @Override
   public Drawable getForeground() {
      return this.foreground;
   }

   @Override
   public int getForegroundGravity() {
      return this.foregroundGravity;
   }

   @Override
   public final void jumpDrawablesToCurrentState() {
      super.jumpDrawablesToCurrentState();
      Drawable drawable = this.foreground;
      if (drawable != null) {
         drawable.jumpToCurrentState();
      }
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // OR-ing keeps an update already requested by setForeground or onSizeChanged when this
      // layout pass reports no change.
      this.needsBoundsUpdate |= changed;
   }

   @Override
   public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
      super.onSizeChanged(width, height, oldWidth, oldHeight);
      this.needsBoundsUpdate = true;
   }

   @Override
   public void setForeground(Drawable drawable) {
      Drawable current = this.foreground;
      // Setting the same drawable again does nothing.
      if (current != drawable) {
         if (current != null) {
            // The old drawable loses its callback and scheduled work, so it can no longer
            // invalidate or animate through this view.
            current.setCallback(null);
            this.unscheduleDrawable(this.foreground);
         }

         this.foreground = drawable;
         this.needsBoundsUpdate = true;
         if (drawable != null) {
            // Without setWillNotDraw(false) the view may skip draw, and the foreground would never
            // paint.
            this.setWillNotDraw(false);
            drawable.setCallback(this);
            if (drawable.isStateful()) {
               drawable.setState(this.getDrawableState());
            }

            if (this.foregroundGravity == 119) {
               drawable.getPadding(new Rect());
            }
         } else {
            this.setWillNotDraw(true);
         }

         this.requestLayout();
         this.invalidate();
      }
   }

   @Override
   public void setForegroundGravity(int gravity) {
      // The equality check uses the raw argument, before the fallback bits are added.
      if (this.foregroundGravity != gravity) {
         // Fall back to start / top when no horizontal or vertical gravity is given.
         int adjusted = gravity;
         // Gravity 0 has neither bit set and becomes 8388611 | 48 = 8388659, while 17 already has
         // both and is kept as is.
         if ((gravity & 8388615) == 0) {
            adjusted = gravity | 8388611;
         }

         gravity = adjusted;
         if ((adjusted & 112) == 0) {
            gravity = adjusted | 48;
         }

         this.foregroundGravity = gravity;
         if (gravity == 119) {
            Drawable drawable = this.foreground;
            if (drawable != null) {
               Rect padding = new Rect();
               drawable.getPadding(padding);
            }
         }

         this.requestLayout();
      }
   }

   @Override
   public final boolean verifyDrawable(Drawable drawable) {
      // Recognising the foreground lets View accept invalidation and scheduling requests that come
      // from it.
      return super.verifyDrawable(drawable) || drawable == this.foreground;
   }
}
