/*
 * Groups three state holders: isActive starts false, while currentValue and targetValue both start
 * from the same colors object.
 */
package unnamed;

public final class DualStateHolder {
    public final BooleanFlowHolder isActive;
    public final BooleanFlowHolder currentValue;
    public final BooleanFlowHolder targetValue;

    public DualStateHolder(Object colors) {
        this.isActive = ConstantResult.stateOf(Boolean.FALSE);
        this.currentValue = ConstantResult.stateOf(colors);
        this.targetValue = ConstantResult.stateOf(colors);
    }
}
