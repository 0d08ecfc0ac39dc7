/*
 * Extends SeekBar so a TintHelper can manage an extra drawable alongside the platform thumb and
 * track. The helper is built and loaded from the same attributes and default style as the view.
 * Each drawable-state, jump and draw callback first runs the SeekBar behavior, then applies the
 * same step to the helper's drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.colitulu.R;

public final class TintedSeekBar extends SeekBar {
    public final TintHelper helper;

    public TintedSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        WidgetUtil.checkTheme(this, getContext());
        this.helper = new TintHelper(this);
        this.helper.loadFromAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        TintHelper tintHelper = this.helper;
        View view = tintHelper.view;
        Drawable drawableTag = tintHelper.drawable;
        // setState returns true only when the drawable's look changed, so a redraw is requested
        // only then.
        if (drawableTag != null && drawableTag.isStateful() && drawableTag.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawableTag);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.drawable;
        if (drawable != null) {
            // This snaps the extra drawable to its current state, the same way the SeekBar's own
            // drawables are snapped.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after the SeekBar, so its drawable appears on top.
        this.helper.draw(canvas);
    }
}
