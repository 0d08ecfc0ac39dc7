/*
 * Holds a zero default constant; its static block also reads ColorFilterDefaults.value.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        int initValue = ColorFilterDefaults.value;
    }
}
