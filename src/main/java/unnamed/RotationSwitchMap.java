/*
 * Maps mq2 ordinals to switch case numbers: CounterClockwise to 1, Clockwise to 2, any other
 * constant to 0.
 */
package unnamed;

public abstract class RotationSwitchMap {
    public static final int[] $SwitchMap$unnamed$mq2;

    static {
        int[] table = new int[mq2.values().length];
        try {
            table[mq2.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[mq2.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$mq2 = table;
    }
}
