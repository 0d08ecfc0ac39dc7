/*
 * Adds a single public, mutable pendingState field to its vw0 base.
 */
package unnamed;

public final class ScreenHost extends vw0 implements UiStateHolder {

    public ScreenState pendingState;

}
