/*
 * Captures a title, subtitle, style and change mask, and when called with a composer renders
 * ServerComposables.Subtitle with them.
 */
package unnamed;

public final class ComposeBoundAction implements BiCallback {
    public final String title;
    public final String subtitle;
    public final int style;
    public final int changed;

    public ComposeBoundAction(String title, int style, int changed, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeBase composer = (ComposeBase) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the stored mask is forced on before updateChangedFlags; the second
        // argument is only null-checked and otherwise ignored.
        int changedFlags = ComposeUi.updateChangedFlags(this.changed | 1);
        ServerComposables.Subtitle(this.title, this.subtitle, this.style, composer, changedFlags);
        return VoidResult.INSTANCE;
    }
}
