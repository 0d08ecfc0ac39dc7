/*
 * Maps each Alignment constant's ordinal to a case number: START to 1, END to 2 and CENTER to 3.
 * Any other constant stays at 0.
 */
package unnamed;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$unnamed$Alignment = new int[Alignment.values().length];

    static {
        // NoSuchFieldError is caught so that a missing constant only leaves its slot at 0.
        try {
            $SwitchMap$unnamed$Alignment[Alignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Alignment[Alignment.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Alignment[Alignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
