/*
 * Stand-in for the Compose UI holder of a layout's children and their size bounds (two floats per
 * long, high half first).
 */
package unnamed;

import java.util.List;

public final class LayoutSpec {
    public final List children;
    public final long minSize;
    public final long maxSize;
    public final int flags;

    public LayoutSpec(List children, long minSize, long maxSize, int flags) {
        this.children = children;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.flags = flags;
    }
}
