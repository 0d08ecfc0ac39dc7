/*
 * Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (Jetpack Compose runtime; the
 * decompiled files also call it as fa1.W and BitUtil.updateChangedFlags). The stand-in never
 * skips a body, so the changed flags a restart passes on are never read for skipping and are
 * handed on as they are.
 */
package unnamed;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
