package unnamed;

public abstract class StateSpecBase implements TypedExpression {
    /**
     * ParamKey and SingleRefKey replace both methods with their own node types.
     */
    public BaseService createNode() {
        vw0 node = new ZeroInsetsSpec();
        node.V0(new lc1(2, null, 10));
        return node;
    }

    public void updateNode(BaseService state) {
        // Only checks that the node has the expected type.
        SpecNode node = (SpecNode) state;
    }
}
