/*
 * Value provider whose getValue always returns the ProviderKey singleton.
 */
package unnamed;

public final class ValueProvider2 extends BaseService implements ValueProvider {
    public LinkedNode source;

    @Override
    public final Object getValue() {
        return ProviderKey.INSTANCE;
    }
}
