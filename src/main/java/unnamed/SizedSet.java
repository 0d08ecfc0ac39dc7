/*
 * Abstract set delegating size to count; subclasses supply count and iteration.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, SetLike {
    public SizedSet() {}

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    /**
     * The int argument is ignored.
     */
    public SizedSet(int i) {}
}
