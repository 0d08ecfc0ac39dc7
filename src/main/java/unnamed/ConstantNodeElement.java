/*
 * Singleton element whose instances are equal only by identity and share a fixed hash; each create
 * returns a new ConstantNode, and update only casts the node it is given.
 */
package unnamed;

final class ConstantNodeElement extends StateSpecBase {
    public static final ConstantNodeElement INSTANCE = new ConstantNodeElement();

    private ConstantNodeElement() {
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final BaseService create() {
        return new ConstantNode();
    }

    @Override
    public final void update(BaseService baseService) {
        ConstantNode constantNode = (ConstantNode) baseService;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }
}
