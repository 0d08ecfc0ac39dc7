/*
 * Spec for a FocusTracker. createNode builds a tracker holding the cg1 source, and updateNode
 * reassigns it on an existing tracker.
 */
package unnamed;

final class SingleRefKey extends StateSpecBase {
    public final cg1 source;

    public SingleRefKey(cg1 source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleRefKey)) {
            return false;
        }
        cg1 objSource = ((SingleRefKey) obj).source;
        // Equality is by reference to the same listener, which fits hashCode using that listener's
        // own hash. A null source makes hashCode throw.
        return this.source == objSource;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final BaseService createNode() {
        FocusTracker focusTracker = new FocusTracker();
        focusTracker.listener = this.source;
        return focusTracker;
    }

    @Override
    public final void updateNode(BaseService state) {
        FocusTracker focusTracker = (FocusTracker) state;
        focusTracker.listener = this.source;
    }
}
