/*
 * Builds a table from HandleType ordinals to 1, 2 and 3 for Cursor, SelectionStart and
 * SelectionEnd, so switch statements can branch on small fixed integers.
 */
package unnamed;

public abstract class CursorModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$HandleType;

    static {
        int[] map = new int[HandleType.values().length];
        // Each entry is guarded so a constant absent from HandleType at run time leaves its slot
        // at 0 instead of failing class initialization.
        try {
            map[HandleType.Cursor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HandleType.SelectionStart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HandleType.SelectionEnd.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HandleType = map;
    }
}
