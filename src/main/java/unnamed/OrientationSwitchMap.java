/*
 * Table from LayoutOrientation ordinal to case number (Vertical 1, Horizontal 2). A
 * NoSuchFieldError is caught, so a missing constant keeps slot 0.
 */
package unnamed;

public abstract class OrientationSwitchMap {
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
