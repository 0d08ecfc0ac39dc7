/*
 * Maps LayoutOrientation ordinals to switch case numbers: Vertical becomes 1 and Horizontal
 * becomes 2. Any other ordinal, or a constant missing at runtime, stays 0.
 */
package unnamed;

public abstract class OrientationLookup {
    public static final int[] $SwitchMap$unnamed$LayoutOrientation;

    static {
        int[] map = new int[LayoutOrientation.values().length];
        try {
            map[LayoutOrientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LayoutOrientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutOrientation = map;
    }
}
