/*
 * Stand-in for the plain modifier elements of Compose UI and foundation (padding, size, weight,
 * background, border, clip, offset, graphics layer, draw and focus modifiers): each keeps its
 * name and arguments for the modifier's toString; none is measured or drawn.
 */
package unnamed;

import java.util.Arrays;

public class ModifierElement implements ModifierChain.Element {
    public final String name;
    public final Object[] arguments;

    public ModifierElement(String name, Object... arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        String args = Arrays.toString(arguments);
        return name + "(" + args.substring(1, args.length() - 1) + ")";
    }
}
