/*
 * Layout host contract exposing depth, snapshot, measurer and root, plus attach, invalidation,
 * layout requests and disposal.
 */
package unnamed;

public interface LayoutOwner extends LayoutHost {
    int getDepth();

    void invalidate();

    OwnerSnapshot getSnapshot();

    void attach(LayoutCallback callback);

    LayoutMeasurer getMeasurer();

    LayoutOwner getRoot();

    void dispose();

    void requestLayout();
}
