/*
 * Two-argument callback that renders content through ContentComposables.content. It passes the
 * stored click action, flag and owner, the composer from the first argument, and BitUtil.bit(1).
 * Both mode branches do the same.
 */
package unnamed;

public final class ProcessingCallback implements Lambda2 {
    public final ClickAction callback;
    public final boolean flag;
    public final ScopeOwner owner;
    public final byte mode;

    public ProcessingCallback(ClickAction callback, boolean flag, ScopeOwner owner, int i, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The casts require a ComposerScope first argument and an Integer second;
                // getClass() makes a null second argument throw NullPointerException.
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                ContentComposables.content(this.callback, this.flag, this.owner, composer, BitUtil.bit(1));
                return UnitValue.INSTANCE;
            default:
                ComposerScope composer2 = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                ContentComposables.content(this.callback, this.flag, this.owner, composer2, BitUtil.bit(1));
                return UnitValue.INSTANCE;
        }
    }
}
