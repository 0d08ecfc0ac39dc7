/*
 * Stand-in for the clickable modifier element of Compose foundation (ClickableElement): it
 * carries the click handler the tree printout shows as a button and a step can click.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableElement implements ModifierChain.Element {
    public final boolean enabled;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public String toString() {
        return "clickable";
    }
}
