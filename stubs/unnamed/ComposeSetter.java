/*
 * Stand-in for the Compose UI lambdas that R8 merged into one class (Jetpack Compose UI):
 * CONCAT is the fold CombinedModifier.toString uses to list its elements.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeSetter implements Function2 {
    public static final ComposeSetter CONCAT = new ComposeSetter((byte) 0);

    public final byte kind;

    public ComposeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        String text = (String) accumulated;
        return text.isEmpty() ? String.valueOf(element) : text + ", " + element;
    }
}
