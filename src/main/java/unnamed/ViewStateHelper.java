/*
 * refreshState requires the helper to also be a StateView, since it casts before calling update.
 */
package unnamed;

public interface ViewStateHelper {
    static void refreshState(ViewStateHelper viewStateHelper) {
        ((StateView) viewStateHelper).update(8, false, true);
    }
}
