/*
 * Stand-in for androidx.compose.foundation.layout.PaddingKt (Jetpack Compose foundation), in the
 * forms the decompiled callers use (an int last argument is the mask of defaulted arguments, which
 * are 0). The decompiled files also reach these through ModifierFactory.
 */
package unnamed;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static ModifierChain paddingAll(ModifierChain modifier, float all) {
        return modifier.then(new ModifierElement("padding", all));
    }

    public static ModifierChain paddingEach(ModifierChain modifier, float start, float top, float end, float bottom) {
        return modifier.then(new ModifierElement("padding", start, top, end, bottom));
    }

    public static ModifierChain paddingEachDefault(ModifierChain modifier, float start, float top, float end, float bottom,
            int defaults) {
        return paddingEach(modifier, start, top, end, bottom);
    }

    public static ModifierChain paddingSymmetric(ModifierChain modifier, float horizontal, float vertical) {
        return modifier.then(new ModifierElement("padding", horizontal, vertical));
    }

    public static ModifierChain paddingSymmetricDefault(ModifierChain modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    public static ModifierChain paddingValues(ModifierChain modifier, PaddingValues padding) {
        return modifier.then(new ModifierElement("padding", padding));
    }
}
