package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block carrying one string, picked by kind: 3 tags a button with its text, 4 tags a
 * text field with its test tag, 5 gives an icon button its content description (none when the
 * description is null).
 */
public final class TextSemanticsLambda implements Function1 {
    public final String text;
    public final byte kind;

    public TextSemanticsLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver properties = (SemanticsPropertyReceiver) receiver;
        switch (kind) {
            case 5:
                if (text != null) {
                    properties.setContentDescription(text);
                }
                break;
            default:
                properties.setTestTag(text);
                break;
        }
        return Unit.INSTANCE;
    }
}
