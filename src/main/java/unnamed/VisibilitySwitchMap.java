/*
 * Maps each VisibilityState ordinal to a case number for switch statements: Visible 1, PreEnter 2,
 * PostExit 3, anything else 0. Each assignment catches NoSuchFieldError, so an absent constant
 * simply leaves its slot at 0.
 */
package unnamed;

public abstract class VisibilitySwitchMap {
    public static final int[] $SwitchMap$unnamed$VisibilityState;

    static {
        int[] values = new int[VisibilityState.values().length];
        try {
            values[VisibilityState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[VisibilityState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[VisibilityState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$VisibilityState = values;
    }
}
