/*
 * Map builder with LocalKey keys and ValueHolder values; build reuses the cached map while the
 * root is unchanged, and Object-typed lookups screen out other key types.
 */
package unnamed;

public final class TypedPersistentMap extends PersistentMapBuilder {
    public ThemeScope cachedEntries;

    public TypedPersistentMap(PersistentMapBase tr22) {
        super(tr22);
    }

    @Override
    public final PersistentMapBase buildMap() {
        return build();
    }

    @Override
    public final ThemeScope build() {
        MapNode root = this.root;
        ThemeScope entries = this.cachedEntries;
        // When edits have replaced the root, a new ownership token is installed and a fresh
        // ThemeScope is made from the current root and size; either way the result becomes the
        // cache.
        if (root != entries.node) {
            this.ownership = new VpnCoreHelper((byte) 26);
            entries = new ThemeScope(this.root, this.size);
        }
        this.cachedEntries = entries;
        return entries;
    }

    @Override
    public final boolean containsKey(final Object key) {
        // Keys of any other type, null included, answer false, null or the default without
        // reaching the base builder.
        if (!(key instanceof LocalKey)) {
            return false;
        }
        return super.containsKey((LocalKey) key);
    }

    @Override
    public final boolean containsValue(final Object object) {
        if (!(object instanceof ValueHolder)) {
            return false;
        }
        return super.containsValue((ValueHolder) object);
    }

    @Override
    public final Object get(final Object key) {
        if (!(key instanceof LocalKey)) {
            return null;
        }
        return (ValueHolder) super.get((LocalKey) key);
    }

    @Override
    public final Object getOrDefault(final Object key, final Object defaultValue) {
        if (!(key instanceof LocalKey)) {
            return defaultValue;
        }
        // With a LocalKey key, defaultValue is cast to ValueHolder, so a non-null default of
        // another type throws ClassCastException.
        return (ValueHolder) super.getOrDefault((LocalKey) key, (ValueHolder) defaultValue);
    }

    @Override
    public final Object remove(final Object object) {
        if (!(object instanceof LocalKey)) {
            return null;
        }
        return (ValueHolder) super.remove((LocalKey) object);
    }
}
