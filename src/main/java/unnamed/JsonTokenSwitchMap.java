package unnamed;

public abstract class JsonTokenSwitchMap {
    /**
     * Maps a JsonTokenKind ordinal to a case number from 1 to 6. Any kind that is not listed reads
     * as 0.
     */
    public static final int[] $SwitchMap$unnamed$JsonTokenKind = new int[JsonTokenKind.values().length];

    static {
        try {
            $SwitchMap$unnamed$JsonTokenKind[JsonTokenKind.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenKind[JsonTokenKind.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenKind[JsonTokenKind.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenKind[JsonTokenKind.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenKind[JsonTokenKind.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenKind[JsonTokenKind.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
