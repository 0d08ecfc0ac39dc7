/*
 * Stand-in for the drawing and transform modifiers of Compose UI and foundation (background,
 * border, clip, graphicsLayer, drawBehind, drawWithContent, scale, rotate, offset) and for
 * Canvas: each is kept by name and arguments; the draw blocks are never run, since nothing is
 * drawn. The decompiled files also reach these through ComposeUi, ColorsKt, ModifierBuilder,
 * PointerEvents, Transforms, ListUtils and Closeables.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawModifiers {
    /** TransformOrigin.Center: the layer's pivot at half its width and height, packed as two floats. */
    public static final long TransformOriginCenter = ((long) Float.floatToRawIntBits(0.5F) << 32) | (Float.floatToRawIntBits(0.5F) & 0xFFFFFFFFL);

    private DrawModifiers() {
    }

    public static ModifierChain background(ModifierChain modifier, long color, Shape shape) {
        return modifier.then(new ModifierElement("background", new ColorValue(color), shape));
    }

    /** background(brush, shape, alpha); the mask marks the defaulted shape and alpha. */
    public static ModifierChain backgroundBrush(ModifierChain modifier, Brush brush, float alpha, int defaults) {
        return modifier.then(new ModifierElement("background", brush.kind, (defaults & 4) != 0 ? 1.0F : alpha));
    }

    public static ModifierChain border(ModifierChain modifier, float width, long color, Shape shape) {
        return modifier.then(new ModifierElement("border", width, new ColorValue(color), shape));
    }

    public static ModifierChain clip(ModifierChain modifier, Shape shape) {
        return modifier.then(new ModifierElement("clip", shape));
    }

    public static ModifierChain graphicsLayer(ModifierChain modifier, Function1 block) {
        return modifier.then(new ModifierElement("graphicsLayer"));
    }

    public static ModifierChain drawBehind(ModifierChain modifier, Function1 onDraw) {
        return modifier.then(new ModifierElement("drawBehind"));
    }

    public static ModifierChain drawWithContent(ModifierChain modifier, Function1 onDraw) {
        return modifier.then(new ModifierElement("drawWithContent"));
    }

    public static ModifierChain scale(ModifierChain modifier, float scale) {
        return modifier.then(new ModifierElement("scale", scale));
    }

    public static ModifierChain alpha(ModifierChain modifier, float alpha) {
        return modifier.then(new ModifierElement("alpha", alpha));
    }

    public static ModifierChain rotate(ModifierChain modifier, float degrees) {
        return modifier.then(new ModifierElement("rotate", degrees));
    }

    /** Modifier.offset(x, y) on the empty modifier. */
    public static ModifierChain offset(float x, float y) {
        return new ModifierElement("offset", x, y);
    }

    /** Canvas(modifier, onDraw): an empty node that would draw onDraw. */
    public static void canvas(int changed, Composer composer, Function1 onDraw, ModifierChain modifier) {
        Layouts.Spacer(drawBehind(modifier, onDraw), composer, 0);
    }
}
