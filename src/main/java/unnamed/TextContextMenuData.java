/*
 * Holds a list of context-menu components and a shared EMPTY instance with no components; toString
 * places each component on its own tab-indented line.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);

    public final List components;
    public TextContextMenuData(List components) {
        this.components = components;
    }
    @Override
    public final String toString() {
        return "TextContextMenuData(components=" + ListFormatting.joinToString(this.components, "\n\t", null, 56) + ")";
    }
}
