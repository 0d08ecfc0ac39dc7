/*
 * Builds two ordinal-to-case tables for switching: tv1's Ltr and Rtl map to 1 and 2, and ec1's
 * Active, ActiveParent, Captured and Inactive map to 1 through 4.
 */
package unnamed;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$unnamed$tv1;
    public static final int[] $SwitchMap$unnamed$ec1;

    static {
        // As in the other table, each store sits in its own try, so a constant absent at run time
        // leaves only its own slot at 0.
        int[] iArr = new int[tv1.values().length];
        try {
            iArr[tv1.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[tv1.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$unnamed$tv1 = iArr;
        int[] iArr2 = new int[ec1.values().length];
        try {
            iArr2[ec1.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr2[ec1.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr2[ec1.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[ec1.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$unnamed$ec1 = iArr2;
    }
}
