/*
 * Maps each IndicatorMode ordinal to a switch case number from 1 to 4, leaving 0 for modes not
 * listed; each store catches NoSuchFieldError, so a missing constant just leaves its slot at 0.
 */
package unnamed;

public abstract class IndicatorModeMap {
    public static final int[] $SwitchMap$unnamed$IndicatorMode;

    static {
        int[] map = new int[IndicatorMode.values().length];
        try {
            map[IndicatorMode.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[IndicatorMode.Clip.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[IndicatorMode.ExpandIndicator.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[IndicatorMode.ExpandOrCollapseIndicator.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$IndicatorMode = map;
    }
}
