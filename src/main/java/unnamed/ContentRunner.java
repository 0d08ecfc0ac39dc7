/*
 * Captures a content spec, a callback, a modifier chain and a changed-flags int, then replays them
 * as a two-argument call that passes them, with the given ComposeBase, to one of three FocusNodes
 * render methods. The $r8$classId byte picks the method: 0 uses renderContentA, 1 and 2 both use
 * renderContentB, and any other value uses renderContentC.
 */
package unnamed;

public final class ContentRunner implements qg1 {
    public final byte $r8$classId;
    public final ContentSpec content;
    public final Callback label;
    public final ModifierChain modifier;
    public final int changed;

    public ContentRunner(ContentSpec contentSpec, Callback callback, ModifierChain modifierChain, int i, byte b) {
        this.$r8$classId = b;
        this.content = contentSpec;
        this.label = callback;
        this.modifier = modifierChain;
        this.changed = i;
    }

    @Override // unnamed.qg1
    public final Object h(Object p1, Object p2) {
        byte b = this.$r8$classId;
        xy3 unit = xy3.a;
        int i = this.changed;
        ModifierChain modifierChain = this.modifier;
        Callback callback = this.label;
        ContentSpec contentSpec = this.content;
        ComposeBase composeBase = (ComposeBase) p1;
        ((Integer) p2).intValue();
        // Each branch sets bit 0 of the stored flags before updateChangedFlags, so 6 becomes 7 and
        // 7 stays 7. The Integer second argument is unboxed and not otherwise read, and the result
        // is always xy3.a.
        switch (b) {
            case 0:
                FocusNodes.renderContentA(contentSpec, callback, modifierChain, composeBase, ComposeUi.updateChangedFlags(i | 1));
                return unit;
            case 1:
                FocusNodes.renderContentB(contentSpec, callback, modifierChain, composeBase, ComposeUi.updateChangedFlags(i | 1));
                return unit;
            case 2:
                FocusNodes.renderContentB(contentSpec, callback, modifierChain, composeBase, ComposeUi.updateChangedFlags(i | 1));
                return unit;
            default:
                FocusNodes.renderContentC(contentSpec, callback, modifierChain, composeBase, ComposeUi.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
