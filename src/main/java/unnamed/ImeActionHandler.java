package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A text field's IME action: the caller's handler when it gave one, otherwise the action's
 * default (move focus on, or close the keyboard).
 */
public final class ImeActionHandler implements Function1 {
    public final Function0 onImeAction;
    public final int imeAction;

    public ImeActionHandler(Function0 onImeAction, int imeAction) {
        this.onImeAction = onImeAction;
        this.imeAction = imeAction;
    }

    @Override
    public Object invoke(Object scope) {
        if (onImeAction != null) {
            onImeAction.invoke();
        } else {
            ((KeyboardActionScope) scope).defaultKeyboardAction(imeAction);
        }
        return Unit.INSTANCE;
    }
}
