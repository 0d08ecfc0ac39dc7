/*
 * Maps LifecycleStatus ordinals to case numbers: RESUMED 1, STARTED 2, CREATED 3, INITIALIZED 4,
 * with any other constant reading as 0.
 */
package unnamed;

public abstract class LifecycleStateMap {
    public static final int[] $SwitchMap$unnamed$LifecycleStatus = new int[LifecycleStatus.values().length];

    static {
        // Each constant is set in its own try, so a NoSuchFieldError for one leaves only that slot
        // at 0.
        try {
            $SwitchMap$unnamed$LifecycleStatus[LifecycleStatus.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleStatus[LifecycleStatus.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleStatus[LifecycleStatus.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleStatus[LifecycleStatus.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
