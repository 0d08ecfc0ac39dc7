/*
 * Stand-in for androidx.compose.animation.EnterTransition (Compose animation): how content
 * enters, kept by name (fadeIn, slideInVertically, joined with plus). Never run.
 */
package unnamed;

public final class EnterTransition {
    public final String name;

    EnterTransition(String name) {
        this.name = name;
    }

    public EnterTransition plus(EnterTransition other) {
        return new EnterTransition(name + "+" + other.name);
    }
}
