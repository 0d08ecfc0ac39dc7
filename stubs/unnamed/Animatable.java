/*
 * Stand-in for androidx.compose.animation.core.Animatable (Compose animation core; the
 * decompiled files also call it AnimValue and make it through ColorUtils2.newAnimatable): a float
 * that animations move; here each animation step lands at once.
 */
package unnamed;

public final class Animatable {
    private float value;

    public Animatable(float initialValue) {
        this.value = initialValue;
    }

    public static Animatable newAnimatable() {
        return new Animatable(0.0F);
    }

    public float getValue() {
        return value;
    }

    public void snapTo(float target) {
        value = target;
    }

    public void animateTo(float target, AnimationSpec spec) {
        value = target;
    }
}
