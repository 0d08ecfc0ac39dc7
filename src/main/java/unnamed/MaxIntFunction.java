/*
 * Shared function object that returns the larger of two numbers after converting each with
 * intValue, so 3.7 and 2 give 3.
 */
package unnamed;

public final class MaxIntFunction extends FunctionRef implements BiCallback {
    public static final MaxIntFunction INSTANCE = new MaxIntFunction(2, MathFunctions.class, "max", "max(II)I", 1);

    public MaxIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Math.max(((Number) obj).intValue(), ((Number) obj2).intValue());
    }
}
