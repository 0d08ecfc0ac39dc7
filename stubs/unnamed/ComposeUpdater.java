/*
 * Stand-in for androidx.compose.runtime.Updater (Jetpack Compose runtime), merged by R8 with
 * kotlinx.coroutines' SupervisorJob factory, as the decompiled callers use it. The decompiled
 * files also reach Updater.set as bd1.T and Updater.reconcile as bd1.Q.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** Applies the setter to the current node when the value is new at this position. */
    public static void set(ComposerImpl composer, Function2 setter, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            setter.invoke(composer.currentNode(), value);
        }
    }

    /** Runs the block on the current node on every pass. */
    public static void reconcile(ComposerImpl composer, Function1 block) {
        block.invoke(composer.currentNode());
    }

    /**
     * Stores the node's composite key hash when it is new at this position, then runs the
     * reconcile block (the decompiled callers inline this pair as one call).
     */
    public static void setCompositeKeyHash(int hash, ComposerImpl composer, Function2 setter, ComposerImpl sameComposer,
            Function1 block) {
        set(composer, setter, hash);
        reconcile(sameComposer, block);
    }

    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
