/*
 * Holds a text and a kind; h draws that text with one of six label composables chosen by kind,
 * passing the composer taken from its first argument and changed flags computed from 1. The second
 * argument of h is only unboxed, and every branch returns xy3.a.
 */
package unnamed;

// Renders the text with the composable selected by kind.
public final class TaskDispatcher2 implements qg1 {
    public final byte kind;
    public final String text;

    public TaskDispatcher2(String str, int i, byte b) {
        this.kind = b;
        this.text = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        byte b = this.kind;
        xy3 unit = xy3.a;
        String str = this.text;
        ComposeBase composeBase = (ComposeBase) obj;
        ((Integer) obj2).intValue();
        // Kinds 0 to 4 each pick a specific label; any other kind falls through to RangeLabel.
        switch (b) {
            case 0:
                ServerComposables.SectionHeader(str, composeBase, ComposeUi.changedFlags(1));
                return unit;
            case 1:
                ServerComposables.FavoriteButton(str, composeBase, ComposeUi.changedFlags(1));
                return unit;
            case 2:
                FocusNodes.TitleLabel(str, composeBase, ComposeUi.changedFlags(1));
                return unit;
            case 3:
                FocusNodes.BodyLabel(str, composeBase, ComposeUi.changedFlags(1));
                return unit;
            case 4:
                ConstantResult.ResultLabel(str, composeBase, ComposeUi.changedFlags(1));
                return unit;
            default:
                TextRangeUtils.RangeLabel(str, composeBase, ComposeUi.changedFlags(1));
                return unit;
        }
    }
}
