/*
 * Tints an animated drawable from the owner's d0 colour list, and does nothing when that list is
 * null. At the start it applies the single colour for the owner's h0 state, falling back to the
 * list's default colour; at the end it applies the whole list.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {

    public final o72 host;

    public TintAnimationCallback(o72 host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ColorStateList colorStateList = host.b.d0;
        if (colorStateList != null) {
            drawable.setTintList(colorStateList);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        q72 owner = host.b;
        ColorStateList colorStateList = owner.d0;
        if (colorStateList != null) {
            drawable.setTint(colorStateList.getColorForState(owner.h0, colorStateList.getDefaultColor()));
        }
    }
}
