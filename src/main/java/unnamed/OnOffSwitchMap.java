/*
 * Maps Toggle.On to case 1 and Toggle.Off to case 2 by ordinal; a missing constant leaves its slot
 * at 0.
 */
package unnamed;

public abstract class OnOffSwitchMap {
    public static final int[] $SwitchMap$unnamed$Toggle;

    static {
        int[] toggleMap = new int[Toggle.values().length];
        try {
            toggleMap[Toggle.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toggleMap[Toggle.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Toggle = toggleMap;
    }
}
