package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.colitulu.R;

/**
 * A SeekBar that hands its extra drawable to a SeekBarHelper: the constructor loads the helper's
 * attributes with seekBarStyle as the default, state changes push the view's drawable state into
 * the helper's drawable, jump requests cut its transitions short, and each draw adds tick marks
 * after the normal bar.
 */
public final class TintSeekBar extends SeekBar {
    public final SeekBarHelper helper;

    public TintSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        // vs3.a runs with the context before the helper is created.
        vs3.a(this, getContext());
        this.helper = new SeekBarHelper(this);
        this.helper.loadAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        // Keep the helper's drawable in step with the view's state.
        SeekBarHelper seekBarHelper = this.helper;
        View view = seekBarHelper.view;
        Drawable drawable = seekBarHelper.drawable;
        // setState returns true only when the drawable's look changed, so a redraw is requested
        // just then.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable$iv = this.helper.drawable;
        if (drawable$iv != null) {
            drawable$iv.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        // Tick marks are drawn after super.onDraw, so they paint over the track and thumb.
        super.onDraw(canvas);
        this.helper.drawTickMarks(canvas);
    }
}
