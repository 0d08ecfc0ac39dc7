/*
 * Stand-in for androidx.compose.foundation.layout.SizeKt (Jetpack Compose foundation): the size
 * modifiers, kept by name and value; nothing is measured.
 */
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static final ModifierChain fillMaxSize = new ModifierElement("fillMaxSize", 1.0F);
    public static final ModifierChain fillMaxHeight = new ModifierElement("fillMaxHeight", 1.0F);
    /** fillMaxWidth() with the whole width (Compose keeps it as one shared element). */
    public static final ModifierChain fillWholeMaxWidth = new ModifierElement("fillMaxWidth", 1.0F);

    public static ModifierChain width(ModifierChain modifier, float width) {
        return modifier.then(new ModifierElement("width", width));
    }

    /** width(IntrinsicSize): the width of the content's intrinsic min or max width (ss1.Max in callers). */
    public static ModifierChain width(ModifierChain modifier, IntrinsicSize intrinsic) {
        return modifier.then(new ModifierElement("width." + intrinsic.name(), 0.0F));
    }

    public static ModifierChain height(ModifierChain modifier, float height) {
        return modifier.then(new ModifierElement("height", height));
    }

    public static ModifierChain size(ModifierChain modifier, float size) {
        return modifier.then(new ModifierElement("size", size));
    }

    public static ModifierChain dimensions(ModifierChain modifier, float width, float height) {
        return modifier.then(new ModifierElement("size", width, height));
    }

    public static ModifierChain widthIn(ModifierChain modifier, float min, float max, int defaults) {
        return modifier.then(new ModifierElement("widthIn", min, max));
    }

    public static ModifierChain heightIn(ModifierChain modifier, float min, float max, int defaults) {
        return modifier.then(new ModifierElement("heightIn", min, max));
    }

    /** aspectRatio(ratio): width over height. */
    public static ModifierChain aspectRatio(ModifierChain modifier, float ratio) {
        return modifier.then(new ModifierElement("aspectRatio", ratio));
    }

    public static ModifierChain fillMaxWidth(ModifierChain modifier, float fraction) {
        return modifier.then(new ModifierElement("fillMaxWidth", fraction));
    }
}
