/*
 * Holds mutable size bounds, an index, a component reference and lifecycle status for one entry.
 */
package unnamed;

public final class LifecycleState {
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public int index;
    public ComponentRef component;
    public boolean retained;
    public LifecycleStatus state;
    public LifecycleStatus previousState;

    public LifecycleState(int i, ComponentRef rootKey) {
        this.index = i;
        this.component = rootKey;
        this.retained = false;
        this.state = LifecycleStatus.RESUMED;
        // previousState starts equal to the RESUMED state.
        this.previousState = this.state;
    }

    /**
     * This constructor matches the first except that retained is true. The third argument is not
     * read.
     */
    public LifecycleState(int i, ComponentRef rootKey, int unused) {
        this.index = i;
        this.component = rootKey;
        this.retained = true;
        this.state = LifecycleStatus.RESUMED;
        this.previousState = this.state;
    }

    /**
     * With no arguments, every field keeps its Java default, so state is null.
     */
    public LifecycleState() {}
}
