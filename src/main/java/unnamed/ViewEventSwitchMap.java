package unnamed;

/**
 * Maps ViewVisibilityEvent ordinals to case numbers 1 and 2. A missing constant is skipped, and its
 * ordinal stays 0.
 */
public abstract class ViewEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$ViewEventType;

    static {
        int[] is = new int[ViewVisibilityEvent.values().length];
        try {
            is[ViewVisibilityEvent.VIEW_APPEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ViewVisibilityEvent.VIEW_DISAPPEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ViewEventType = is;
    }
}
