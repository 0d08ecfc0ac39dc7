/*
 * Answers, as a Boolean, whether a selection state's target key equals the key of the entry in its
 * current snapshot. Kinds 0 and 1 delegate to a fresh kind-2 instance over the same state, and the
 * default branch does the comparison.
 */
package unnamed;

public final class ConditionalEvaluator implements ValueProvider {
    public final byte kind;
    public final SelectionState source;

    public ConditionalEvaluator(SelectionState state, byte kind) {
        this.kind = kind;
        this.source = state;
    }

    @Override
    public final Object evaluate() {
        SelectionKey left;
        SelectionKey right;
        byte b = this.kind;
        SelectionState state = this.source;
        // Any kind other than 0 or 1 takes the default branch, so a kind-2 instance never
        // recurses.
        switch (b) {
            case 0:
                // A null source short-circuits to FALSE without building the delegate.
                if (state != null) {
                    return ((Boolean) new ConditionalEvaluator(state, (byte) 2).evaluate()).booleanValue();
                }
                return Boolean.FALSE;
            case 1:
                if (state != null) {
                    return ((Boolean) new ConditionalEvaluator(state, (byte) 2).evaluate()).booleanValue();
                }
                return Boolean.FALSE;
            default:
                // The default branch requires a non-null source, because it reads state.target
                // without a check.
                left = state.target;
                SelectionSnapshot snapshot = (SelectionSnapshot) state.current.getValue();
                SelectionEntry entry;
                // A missing snapshot or entry makes the right side null, and that null still goes
                // to NullSafeEquals.
                if (snapshot == null || (entry = snapshot.entry) == null) {
                    right = null;
                } else {
                    right = entry.key;
                }
                return NullSafeEquals.equal(left, right);
        }
    }
}
