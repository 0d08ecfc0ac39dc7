/*
 * Stand-in for androidx.compose.runtime.RecomposeScopeImpl / ScopeUpdateScope (Jetpack Compose
 * runtime): what endRestartGroup returns. The decompiled callers store their restart lambda in
 * the field directly (block; ScopeUpdate.block and sy2.d in their own names). The stand-in
 * recomposes from the root, so the block is kept for callers that read it back.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl {
    public Function2 block;

    public void updateScope(Function2 block) {
        this.block = block;
    }
}
