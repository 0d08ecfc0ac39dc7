package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A server's row in the Locations list (ServerListBuilder): kind 0 a whitelist server ("wl-"),
 * kind 1 a server of the servers section ("s-"), kind 2 a multihop route ("r-"). [index] is its
 * position in the list and [shownAt] when the list was shown, for the rows' staggered entrance.
 */
public final class ServerRowContent implements Function3 {
    public final ComposeCoroutine model;
    public final ColituServer server;
    public final int index;
    public final long shownAt;
    public final byte kind;

    public ServerRowContent(ComposeCoroutine model, ColituServer server, int index, long shownAt, byte kind) {
        this.model = model;
        this.server = server;
        this.index = index;
        this.shownAt = shownAt;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerBase, Object changed) {
        Composer composer = (Composer) composerBase;
        ModifierChain modifier = ServerComposables.showBriefly(index, shownAt, composer);
        ServerComposables.ServerCell(model, server, false, modifier, kind == 2, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
