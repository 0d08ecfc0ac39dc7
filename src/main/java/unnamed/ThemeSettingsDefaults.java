/*
 * Builds one shared ThemeKey when the class loads, wrapping an iz1 built with byte 5 and passing 1
 * as the key's own byte.
 */
package unnamed;

public abstract class ThemeSettingsDefaults {
    public static final ThemeKey SETTINGS;

    static {
        iz1 inner = new iz1((byte) 5);
        SETTINGS = new ThemeKey(inner, (byte) 1);
    }
}
