package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged lambda; its one kind (26) turns a country stamp into the digit of the captured friend's
 * passport level for that country (0 when the passport has none), for the digits string a friend
 * is stored with.
 */
public final class BoundLambda implements Function1 {
    public final Object captured;
    public final byte kind;

    public BoundLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        DuelPassport passport = (DuelPassport) captured;
        Integer level = (Integer) passport.levels.get(((DemoState) key).code);
        return String.valueOf(level != null ? level.intValue() : 0);
    }
}
