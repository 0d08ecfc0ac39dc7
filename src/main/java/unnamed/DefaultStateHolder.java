package unnamed;

public abstract class DefaultStateHolder {
    /**
     * One shared holder, created once from ConstantResult.of(null).
     */
    public static final BooleanFlowHolder NULL_HOLDER = ConstantResult.of(null);
}
