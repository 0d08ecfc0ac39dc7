/*
 * Spec for a ParamKeyNode. createNode builds the node with type and handler, and updateNode writes
 * the same two fields into an existing node. Equality and hashing use only type (by reference) and
 * key (by equals), so specs that differ only in handler compare equal.
 */
package unnamed;

final class ParamKey extends StateSpecBase {
    public final ElementType type;
    public final qg1 handler;
    public final Object key;

    public ParamKey(ElementType type, qg1 handler, Object key) {
        this.type = type;
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final int hashCode() {
        // key must be non-null, because both hashCode and equals call methods on it.
        return this.key.hashCode() +
                ErrorUtils.mixHash(this.type.hashCode() * 31, 31, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ParamKey.class == obj.getClass()) {
            ParamKey key1 = (ParamKey) obj;
            return this.type == key1.type && this.key.equals(key1.key);
        }
        return false;
    }

    @Override
    public final BaseService createNode() {
        ParamKeyNode node = new ParamKeyNode();
        node.type = type;
        node.handler = handler;
        return node;
    }

    @Override
    public final void updateNode(BaseService state) {
        ParamKeyNode node = (ParamKeyNode) state;
        node.type = type;
        node.handler = handler;
    }
}
