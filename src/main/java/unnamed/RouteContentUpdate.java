/*
 * Keeps the client and the caller's change flags. On invoke, it sets bit 0 of those flags and
 * passes them through updateChangedFlags before calling RouteContent. The flags argument it
 * receives is unboxed and not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the route area (kind 0): composes NavigationScreens.RouteContent again with the
 * caller's flags.
 */
public final class RouteContentUpdate implements Function2 {
    public final ComposeCoroutine client;
    public final int flags;
    public final byte kind;

    public RouteContentUpdate(ComposeCoroutine client, int flags, byte kind) {
        this.client = client;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        NavigationScreens.RouteContent(client, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
