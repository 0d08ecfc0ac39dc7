/*
 * Holds two independent StateBox instances, each created with the store and never reassigned.
 */
package unnamed;

public final class DualStore {
    public final StateBox primary = new StateBox();
    public final StateBox secondary = new StateBox();
}
