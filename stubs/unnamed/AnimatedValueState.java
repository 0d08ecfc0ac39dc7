/*
 * Stand-in for the state an animate*AsState call returns (Compose animation core): the stand-in
 * animates nothing, so the value is the latest target.
 */
package unnamed;

public final class AnimatedValueState implements State {
    public Object value;

    public AnimatedValueState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
