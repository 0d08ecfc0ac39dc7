package unnamed;

/**
 * Maps each ActionType ordinal to a case number from 1 to 6. Ordinals with no entry stay 0 and
 * reach a switch's default.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$ActionType;

    static {
        int[] ordinals = new int[ActionType.values().length];
        try {
            ordinals[ActionType.NewCountry.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[ActionType.Share.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[ActionType.Customize.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[ActionType.Days10.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinals[ActionType.SetStamp.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinals[ActionType.Pieces.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        // The array is published only after every guarded entry has been filled.
        $SwitchMap$unnamed$ActionType = ordinals;
    }
}
