/*
 * Records one change (tag, key, kind, before and after values) on its TreeComposer, then notifies
 * the composer's observers.
 */
package unnamed;

import java.util.HashSet;

public final class TreeUpdateAction implements TreeAction {
    public final TreeComposer owner;
    public final String tag;
    public final String key;
    public final ChangeKind kind;
    public final ValueRef before;
    public final ValueRef after;

    public TreeUpdateAction(TreeComposer owner, String tag, String key, ChangeKind kind, ValueRef before, ValueRef after) {
        this.owner = owner;
        this.tag = tag;
        this.key = key;
        this.kind = kind;
        this.before = before;
        this.after = after;
    }

    @Override
    public final void run(TreeContext context, TreeChange change) {
        TreeComposer owner = this.owner;
        // Without a current root, nothing is recorded or dispatched.
        if (owner.currentRoot() != null) {
            // The record is added between beginUpdate and endUpdate, and observers are notified
            // only after endUpdate.
            owner.beginUpdate();
            owner.addRecord(owner.createRecord(tag, this.key, kind, before, after));
            owner.endUpdate();
            ListenerRegistry listeners = owner.listeners;
            UiCalls.ensureReady();
            // Notify every registered observer
            for (TreeObserver observer : (HashSet<TreeObserver>) listeners.observers) {
                listeners.dispatch(observer);
            }
        }
    }
}
