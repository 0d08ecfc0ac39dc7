/*
 * Builds two ordinal-to-case tables: ServerSort maps Ping to 1, Load to 2 and Name to 3, and
 * SelectionState maps Selected to 1, Recommended to 2 and Plain to 3. Unlisted ordinals stay 0,
 * and a constant missing at run time is skipped through the NoSuchFieldError catch.
 */
package unnamed;

public abstract class PfSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ServerSort;
    public static final int[] $SwitchMap$unnamed$ItemHighlight;

    static {
        int[] sortMap = new int[ServerSort.values().length];
        try {
            sortMap[ServerSort.Ping.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[ServerSort.Load.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortMap[ServerSort.Name.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ServerSort = sortMap;
        // Sized and indexed by SelectionState ordinals.
        int[] highlightMap = new int[SelectionState.values().length];
        try {
            highlightMap[SelectionState.Selected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            highlightMap[SelectionState.Recommended.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            highlightMap[SelectionState.Plain.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemHighlight = highlightMap;
    }
}
