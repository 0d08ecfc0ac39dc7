/*
 * Holds an animation's progress value together with a type code, an optional interpolator and a
 * duration, and reports progress after interpolation.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimatedProgress {
    public float progress;
    public final int type;
    public final Interpolator interpolator;
    public final long duration;

    public AnimatedProgress(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Runs the raw progress through the interpolator when one is set and otherwise returns it
     * unchanged, so with no interpolator a progress of 0.5 reads back as 0.5.
     */
    public float getInterpolatedProgress() {
        float value = progress;
        TimeInterpolator customInterpolator = interpolator;
        return customInterpolator != null ? customInterpolator.getInterpolation(value) : value;
    }

    public int getType() {
        return type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
