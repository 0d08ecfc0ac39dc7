/*
 * Adapts two composable calls to one two-argument callback. Kind 0 treats the payload as an
 * IconAsset and calls IconComponents.showIcon. Any other kind treats the payload as a String and
 * calls ComposeComponentsKt.showSectionTitle. Both calls get the stored handler and delay, and the
 * first argument cast to ComposeBase.
 */
package unnamed;

public final class ActionRunner implements qg1 {
    public final byte kind;
    public final Object payload;
    public final ModifierChain handler;
    public final long delay;

    public ActionRunner(Object payload, ModifierChain handler, long delay, int marker, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.handler = handler;
        this.delay = delay;
    }

    @Override
    public final Object h(Object obj, Object value) {
        byte kind = this.kind;
        xy3 unit = xy3.a;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                IconAsset action = (IconAsset) payload;
                ComposeBase composer = (ComposeBase) obj;
                ((Integer) value).getClass();
                IconComponents.showIcon(
                        action,
                        this.handler,
                        this.delay,
                        composer,
                        ComposeUi.changedFlags(1));
                return unit;
            default:
                String label = (String) payload;
                ComposeBase composer1 = (ComposeBase) obj;
                ((Integer) value).getClass();
                ComposeComponentsKt.showSectionTitle(
                        label,
                        this.handler,
                        this.delay,
                        composer1,
                        ComposeUi.changedFlags(1));
                return unit;
        }
    }
}
