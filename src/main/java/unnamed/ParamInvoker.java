/*
 * Holds the arguments of one deferred composable call and replays them when h is invoked with a
 * composer. Each constructor fixes mKind: the first keeps an el0 with its values and h calls its j
 * method, while the second keeps four strings and two Callbacks and h calls
 * TextActionContent.compose. The generic fields hold different things per kind, so they can only
 * be read together with mKind.
 */
package unnamed;

public final class ParamInvoker implements qg1 {
    public final byte mKind;
    public final Object track;
    public final Object index;
    public final Object limit;
    public final Object offset;
    public final Object filter;
    public final Object sort;
    public final int flags;

    public ParamInvoker(el0 content, Object first, Boolean enabled, Object second, Object third, Object fourth, int changed) {
        this.mKind = (byte) 0;
        this.track = content;
        this.index = first;
        this.limit = enabled;
        this.offset = second;
        this.filter = third;
        this.sort = fourth;
        this.flags = changed;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        Object first;
        el0 content;
        Boolean enabled;
        Object second;
        ComposeBase composeUi;
        switch (this.mKind) {
            case 0: {
                content = (el0) this.track;
                enabled = (Boolean) this.limit;
                first = this.index;
                second = this.offset;
                Object third = this.filter;
                Object fourth = this.sort;
                composeUi = (ComposeBase) composer;
                ((Integer) changedArg).getClass();
                // Here 1 is ORed onto the result of mergeFlags, whereas the kind 1 branch ORs 1
                // into this.flags before merging.
                int flags = ComposeUi.mergeFlags(this.flags) | 1;
                content.j(first, enabled, second, third, fourth, composeUi, flags);
                return xy3.a;
            }
            // Every mKind other than 0 lands here; only the second constructor sets 1.
            default: {
                String title = (String) this.track;
                String subtitle = (String) this.index;
                String message = (String) this.offset;
                String label = (String) this.filter;
                Callback callback = (Callback) this.sort;
                // For this kind limit holds the second Callback, not the Boolean that kind 0 keeps
                // there.
                Callback callback2 = (Callback) this.limit;
                composeUi = (ComposeBase) composer;
                ((Integer) changedArg).getClass();
                TextActionContent.compose(title, subtitle, message, label, callback, callback2, composeUi, ComposeUi.mergeFlags(this.flags | 1));
                return xy3.a;
            }
        }
    }

    public ParamInvoker(String title, String subtitle, String message, String label, Callback callback, Callback callback2, int changed) {
        this.mKind = (byte) 1;
        this.track = title;
        this.index = subtitle;
        this.offset = message;
        this.filter = label;
        this.sort = callback;
        this.limit = callback2;
        this.flags = changed;
    }
}
