/*
 * Remembers the last focus state passed to b0 and notifies listener only when xs1.j reports a
 * different one.
 */
package unnamed;

public final class FocusTracker extends qa2 implements ya1 {
    public cg1 listener;
    public ec1 focusOwner;

    @Override
    public final void b0(ec1 newOwner) {
        if (!xs1.j(this.focusOwner, newOwner)) {
            this.focusOwner = newOwner;
            this.listener.i(newOwner);
        }
    }
}
