package unnamed;

public abstract class LifecycleStateMap {
    /**
     * This table is indexed by ordinal. A slot left at 0 is unmapped, so mapped constants start at
     * 1.
     */
    public static final int[] $SwitchMap$unnamed$LifecycleState = new int[LifecycleState.values().length];

    static {
        try {
            $SwitchMap$unnamed$LifecycleState[LifecycleState.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleState[LifecycleState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleState[LifecycleState.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LifecycleState[LifecycleState.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
