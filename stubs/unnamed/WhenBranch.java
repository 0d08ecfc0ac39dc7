/*
 * Stand-in for the call R8 outlined for a Kotlin when without a matching branch (Kotlin
 * stdlib): throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenBranch {
    private WhenBranch() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
