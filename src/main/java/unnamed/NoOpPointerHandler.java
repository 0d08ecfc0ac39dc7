package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The survey panel's own tap handler: it takes taps inside the panel so they do not reach the scrim. */
public final class NoOpPointerHandler implements Function0 {
    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
