/*
 * Stand-in for androidx.compose.animation.ContentTransform (Compose animation): how
 * AnimatedContent moves from one content to the next; kept by name, never run.
 */
package unnamed;

public final class ContentTransform {
    public final String enter;
    public final String exit;

    public ContentTransform(String enter, String exit) {
        this.enter = enter;
        this.exit = exit;
    }

    /** targetContentEnter togetherWith initialContentExit. */
    public ContentTransform(EnterTransition enter, ExitTransition exit) {
        this(enter.name, exit.name);
    }
}
