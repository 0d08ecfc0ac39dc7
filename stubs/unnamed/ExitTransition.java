/*
 * Stand-in for androidx.compose.animation.ExitTransition (Compose animation): how content
 * leaves, kept by name (fadeOut). Never run.
 */
package unnamed;

public final class ExitTransition {
    public final String name;

    ExitTransition(String name) {
        this.name = name;
    }
}
