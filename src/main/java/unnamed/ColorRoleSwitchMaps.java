/*
 * Builds two lookup tables in the static initializer that turn an enum constant's ordinal into a
 * small case number. ButtonVariant maps to 1 to 3 and ColorRole maps to 1 to 5, and any slot left
 * unassigned reads as 0. Each table is sized from values(), so it covers every constant present at
 * run time.
 */
package unnamed;

public abstract class ColorRoleSwitchMaps {
    public static final int[] $SwitchMap$unnamed$ButtonVariant;
    public static final int[] $SwitchMap$unnamed$ColorRole;

    static {
        int[] variantMap = new int[ButtonVariant.values().length];
        // Each assignment has its own try, so a constant absent at run time throws
        // NoSuchFieldError, leaves only its slot at 0, and does not stop the remaining entries.
        try {
            variantMap[ButtonVariant.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[ButtonVariant.Secondary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[ButtonVariant.Danger.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ButtonVariant = variantMap;
        int[] roleMap = new int[ColorRole.values().length];
        try {
            roleMap[ColorRole.Accent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[ColorRole.Success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[ColorRole.Warning.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[ColorRole.Danger.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[ColorRole.Neutral.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ColorRole = roleMap;
    }
}
