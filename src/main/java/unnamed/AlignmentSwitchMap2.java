/*
 * Fills, at class initialization, a table indexed by AlignmentKeys2 ordinal: START gives 1, END 2
 * and CENTER 3, and any other ordinal stays 0.
 */
package unnamed;

public abstract class AlignmentSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$AlignmentKeys2 = new int[AlignmentKeys2.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError, which is caught so only that
        // slot stays 0.
        try {
            $SwitchMap$unnamed$AlignmentKeys2[AlignmentKeys2.START.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$AlignmentKeys2[AlignmentKeys2.END.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$unnamed$AlignmentKeys2[AlignmentKeys2.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
