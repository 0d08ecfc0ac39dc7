/*
 * Builds a weight element from a float, capped at Float.MAX_VALUE.
 */
package unnamed;

public interface WeightModifierFactory {
    static ModifierChain weight(float weightValue) {
        float width;
        boolean valid = weightValue > 0.0d;
        if (valid) {
            width = weightValue;
        } else {
            // Non-positive weights are only logged and then used as given; positive infinity
            // becomes Float.MAX_VALUE at the cap below.
            LogUtils.error("invalid weight; must be greater than zero");
            width = weightValue;
        }
        float max = Float.MAX_VALUE;
        float limited = width > max ? max : width;
        return new WeightElement(limited, true);
    }
}
