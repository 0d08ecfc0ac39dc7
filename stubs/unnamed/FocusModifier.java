/*
 * Stand-in for androidx.compose.ui.focus.FocusModifier (Jetpack Compose UI): a focusable element
 * with the focusable element around it, its place among its siblings and its focus index, as the
 * focus-order comparators read them.
 */
package unnamed;

public final class FocusModifier {
    public final FocusModifier parent;
    public final int placeOrder;
    public int focusIndex;

    public FocusModifier(FocusModifier parent, int placeOrder) {
        this.parent = parent;
        this.placeOrder = placeOrder;
    }

    public FocusModifier parent() {
        return parent;
    }

    public int order() {
        return placeOrder;
    }
}
