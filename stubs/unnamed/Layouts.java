/*
 * Stand-in for the Layout composable of Compose UI (androidx.compose.ui.layout.LayoutKt) with the
 * leaves of Compose foundation that end in a node of their own: BasicText, BasicTextField, Image,
 * Spacer, and Modifier.clickable and materializeModifier. Each leaf puts on its node what the
 * tree printout shows; nothing is measured or drawn.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Layouts {
    private Layouts() {
    }

    /** Emits one layout node and composes content (may be null) as its children. */
    public static LayoutNode Layout(ModifierChain modifier, Object measurePolicy, Function2 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReusableNode();
        if (impl.inserting) {
            impl.createNode(ComposeUiNode.Constructor);
        } else {
            impl.useNode();
        }
        LayoutNode node = impl.currentNode();
        ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, measurePolicy);
        ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, impl.currentCompositionLocalMap());
        ComposeUpdater.set(impl, ComposeUiNode.SetModifier, modifier == null ? IdentityModifier.INSTANCE : modifier);
        if (content != null) {
            content.invoke(impl, 0);
        }
        impl.endNode();
        return node;
    }

    /** The modifier as the node keeps it: composed modifiers need no expanding here. */
    public static ModifierChain materializeModifier(Composer composer, ModifierChain modifier) {
        return modifier;
    }

    /**
     * BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines, autoSize) as the
     * decompiled callers pass it: a text node.
     */
    public static void BasicText(String text, ModifierChain modifier, TextStyle style, int overflow, boolean softWrap,
            int maxLines, int minLines, TextAutoSize autoSize, Composer composer, int changed, int defaults) {
        Layout(modifier, "text", null, composer, changed).text = text;
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * cursorBrush, decorationBox): a text field node holding its value (as the transformation
     * shows it) and change handler; the decoration box (label, placeholder, icons) is composed as
     * its children around the inner field.
     */
    public static void BasicTextField(String value, Function1 onValueChange, ModifierChain modifier, boolean enabled,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, Brush cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        LayoutNode node = Layout(modifier, "textField", (c, f) -> {
            if (decorationBox != null) {
                decorationBox.invoke((Function2) (c2, f2) -> null, c, 0);
            }
            return null;
        }, composer, changed);
        VisualTransformation shown = visualTransformation == null ? VisualTransformation.None : visualTransformation;
        node.fieldValue = shown.filter(value);
        node.onValueChange = enabled ? onValueChange : null;
        node.keyboardActions = keyboardActions;
    }

    /**
     * Icon(imageVector, tint, size, modifier, description): an image node named after its
     * description, else after the icon.
     */
    public static void Icon(ImageVector icon, long tint, float size, ModifierChain modifier, Object contentDescription,
            Composer composer, int changed, int defaults) {
        Layout(modifier == null ? IdentityModifier.INSTANCE : modifier, "icon", null, composer, changed).image =
                contentDescription != null ? String.valueOf(contentDescription) : String.valueOf(icon);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale ...): an image node. */
    public static void Image(BitmapHolder bitmap, String contentDescription, ModifierChain modifier, ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        Layout(modifier, "image", null, composer, changed).image = contentDescription != null ? contentDescription : "bitmap";
    }

    /** Box(modifier) with no content. */
    public static void Box(ModifierChain modifier, Composer composer, int changed) {
        Layout(modifier, MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false), null, composer, changed);
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content): the content gets the scope at once,
     * since nothing is measured.
     */
    public static void BoxWithConstraints(ModifierChain modifier, Alignment contentAlignment, Function3 content, Composer composer,
            int changed) {
        Layout(modifier, MeasurePolicy.boxMeasurePolicy(contentAlignment == null ? Alignment.TopStart : contentAlignment, false),
                (c, f) -> content.invoke(BoxScopeInstance.INSTANCE, c, 0), composer, changed);
    }

    public static void Image(Object painter, String contentDescription, ModifierChain modifier, Composer composer, int changed) {
        Layout(modifier, "image", null, composer, changed).image = contentDescription != null ? contentDescription
                : painter == null ? "image" : painter.getClass().getSimpleName();
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter): an
     * image node; the filter is kept on the node's modifier.
     */
    public static void Image(Object painter, String contentDescription, ModifierChain modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        Image(painter, contentDescription, colorFilter == null ? modifier : modifier.then(new ModifierElement("colorFilter", colorFilter)),
                composer, changed);
    }

    /** painterResource(id): the drawable's painter, here its resource id by name. */
    public static Object painterResource(int id, Composer composer, int changed) {
        return new ImageVector("drawable:" + id);
    }

    public static void Spacer(ModifierChain modifier, Composer composer, int changed) {
        Layout(modifier, "spacer", null, composer, changed);
    }

    /** Column(modifier, verticalArrangement, horizontalAlignment) { content }. */
    public static void Column(ModifierChain modifier, Arrangement arrangement, Alignment alignment, Function2 content,
            Composer composer) {
        Layout(modifier, MeasurePolicy.columnMeasurePolicy(arrangement, alignment, composer, 0), content, composer, 0);
    }

    /** Row(modifier, horizontalArrangement, verticalAlignment) { content }. */
    public static void Row(ModifierChain modifier, Arrangement arrangement, Alignment alignment, Function2 content,
            Composer composer) {
        Layout(modifier, MeasurePolicy.rowMeasurePolicy(arrangement, alignment, composer, 0), content, composer, 0);
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment,
     * maxItemsInEachRow, maxLines) { content }: a row node, since nothing is measured or wrapped.
     */
    public static void FlowRow(ModifierChain modifier, Arrangement horizontalArrangement, Arrangement verticalArrangement,
            Alignment itemAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed) {
        Layout(modifier == null ? IdentityModifier.INSTANCE : modifier, MeasurePolicy.rowMeasurePolicy(horizontalArrangement, itemAlignment, composer, 0),
                (c, f) -> content.invoke(FlowRowScopeInstance.INSTANCE, c, 0), composer, changed);
    }

    /** Box(modifier, contentAlignment) { content }. */
    public static void Box(ModifierChain modifier, Alignment alignment, Function2 content, Composer composer) {
        Layout(modifier, MeasurePolicy.boxMeasurePolicy(alignment, false), content, composer, 0);
    }

    /** Spacer(modifier) with the composer first, as the decompiled callers pass it. */
    public static void spacer(Composer composer, ModifierChain modifier) {
        Spacer(modifier, composer, 0);
    }

    /**
     * Opens a replace group of the given key and puts a spacer of the given height in it; the
     * caller closes the group (the decompiled callers inline this pair as one call).
     */
    public static void spacerGroup(Composer composer, int key, ModifierChain modifier, float height, Composer sameComposer) {
        ((ComposerImpl) composer).startReplaceGroup(key);
        Spacer(SizeModifiers.height(modifier, height), sameComposer, 0);
    }

    public static ModifierChain clickable(ModifierChain modifier, boolean enabled, Function0 onClick) {
        return modifier.then(new ClickableElement(enabled, onClick));
    }

    // ---- used by the sign-in screens ----

    /** Closes the current node and puts a spacer of the given height after it (inlined as one call). */
    public static void endNodeWithSpacer(Composer composer, boolean node, ModifierChain modifier, float height, Composer sameComposer) {
        ((ComposerImpl) composer).end(node);
        Spacer(SizeModifiers.height(modifier, height), sameComposer, 0);
    }

    /** A spacer of the given height, then closes the current group or node (inlined as one call). */
    public static void spacerThenEnd(ModifierChain modifier, float height, Composer composer, boolean node) {
        Spacer(SizeModifiers.height(modifier, height), composer, 0);
        ((ComposerImpl) composer).end(node);
    }
}
