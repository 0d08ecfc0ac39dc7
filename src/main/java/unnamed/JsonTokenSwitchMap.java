/*
 * Holds one table mapping Gson's JsonToken ordinals to case numbers for the six value-start
 * tokens: BEGIN_ARRAY 1, BEGIN_OBJECT 2, STRING 3, NUMBER 4, BOOLEAN 5, NULL 6.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public abstract class JsonTokenSwitchMap {
    /**
     * Maps a JsonToken ordinal to a case number from 1 to 6. Any kind that is not listed reads
     * as 0.
     */
    public static final int[] $SwitchMap$unnamed$JsonTokenKind = new int[JsonToken.values().length];

    static {
        // A separate try for each constant means one that is missing at run time throws
        // NoSuchFieldError and keeps its slot at 0, while the other entries are still filled.
        // Example: END_OBJECT is never assigned, so its slot stays 0.
        try {
            $SwitchMap$unnamed$JsonTokenKind[JsonToken.BEGIN_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenKind[JsonToken.BEGIN_OBJECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenKind[JsonToken.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenKind[JsonToken.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenKind[JsonToken.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JsonTokenKind[JsonToken.NULL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
