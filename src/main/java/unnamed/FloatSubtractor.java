/*
 * A callback that subtracts each incoming float from a shared FloatHolder and passes the new total
 * on to the next function.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FloatSubtractor implements Function1<Object, Object> {
    public final byte $index;
    public final FloatHolder target;
    public final Function next;

    public FloatSubtractor(FloatHolder target, Function next, byte index) {
        this.$index = index;
        this.target = target;
        this.next = next;
    }

    @Override
    public final Object invoke(Object value) {
        switch ($index) {
            case 0: {
                float f = (Float) value;
                FloatHolder floatHolder = target;
                // The holder is changed in place, so every holder of that FloatHolder sees the new
                // value. For example, a value of 10 with an input of 2.5f leaves 7.5, and 7.5 is
                // forwarded.
                floatHolder.value -= f;
                ((Function1<Object, Object>) next).invoke(floatHolder.value);
                return Nothing.INSTANCE;
            }
            default: {
                float f = (Float) value;
                FloatHolder floatHolder = target;
                floatHolder.value -= f;
                ((Function1<Object, Object>) next).invoke(floatHolder.value);
                return Nothing.INSTANCE;
            }
        }
    }
}
