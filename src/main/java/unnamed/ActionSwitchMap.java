/*
 * Builds, once at class initialization, a table that a switch over WeeklyTask can index by ordinal
 * to get a fixed case number.
 */
package unnamed;

/**
 * Maps each WeeklyTask ordinal to a case number from 1 to 6. Ordinals with no entry stay 0 and
 * reach a switch's default.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$ActionType;

    static {
        // Sized by the enum's constant count, so every ordinal has a slot and unset slots start at
        // 0.
        int[] ordinals = new int[WeeklyTask.values().length];
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // that skips only that entry.
        try {
            ordinals[WeeklyTask.NewCountry.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[WeeklyTask.Share.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[WeeklyTask.Customize.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[WeeklyTask.Days10.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinals[WeeklyTask.SetStamp.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinals[WeeklyTask.Pieces.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        // The field is assigned only after every entry is filled in.
        $SwitchMap$unnamed$ActionType = ordinals;
    }
}
