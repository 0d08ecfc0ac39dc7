/*
 * Adapts a one-argument content function to a two-argument composable call, with kind choosing the
 * behaviour. Kind 0 renders the content through ContentList, either inside a freshly emitted
 * full-size node or with padding derived from system insets. Kinds 1 and 2 pass the content to
 * ModifierPadding, and any other kind simply invokes the content with the first argument. Every
 * path returns NoValue.INSTANCE.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ComposeLambda implements BiAction {
    public final byte kind;
    public final UnaryFunction content;

    public ComposeLambda(UnaryFunction function, int i, byte b) {
        this.kind = b;
        this.content = function;
    }

    public ComposeLambda(UnaryFunction function, byte b) {
        this.kind = b;
        this.content = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GroupComposer composer = (GroupComposer) obj;
                int changed = (Integer) obj2;
                // shouldExecute receives the low bit of changed and whether its low two bits
                // differ from 2: changed = 2 gives 0 and false, while changed = 3 gives 1 and
                // true. When it returns false, the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTrace.isEnabled()) {
                        composer.startRestartGroup(-445273797);
                        SizedModifier fill = Sizing.fill;
                        LayoutPolicy policy = ComponentSizes.policy(Alignments.boxAlignment, false);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.getLocals();
                        LayoutNodeState nodeState = ModifierSupport.materialize(composer, fill);
                        CompositionLocals.instance.getClass();
                        NodeFactory factory = ComposeKeys.factory;
                        // The node is created with the factory only while the composer is
                        // inserting; otherwise the existing node is reused. The set calls that
                        // follow then apply policy, locals, key hash and modifier to whichever
                        // node is current.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, ComposeKeys.setPolicy, policy);
                        ComposerUtils.set(composer, ComposeKeys.setLocals, locals);
                        ComposerUtils.set(composer, ComposeKeys.setKeyHash, keyHash);
                        ComposerUtils.init(composer, ComposeKeys.applyKeyHash);
                        ComposerUtils.set(composer, ComposeKeys.setModifier, nodeState);
                        // Width is bounded between 0 and 900 before filling, with fixed padding
                        // values of 24, 28, 24 and 32.
                        ContentList.render(Sizing.widthRange(EmptyModifier.INSTANCE, 0.0f, 900.0f, 1).then(fill), null, new Padding(24.0f, 28.0f, 24.0f, 32.0f), null, null, null, false, null, this.content, composer, 390);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startRestartGroup(-444814780);
                        PixelDensity density = (PixelDensity) composer.consume(LocalsHolder.density);
                        // Each inset read runs in its own group that is closed right away, so both
                        // reads sit between the outer start and the final endGroup.
                        composer.startRestartGroup(2063863039);
                        WeakHashMap viewCache = ResourceCache.cache;
                        float topInset = density.toPx(ComposerUtils.insets(composer).topInsets.values().top);
                        composer.endGroup(false);
                        composer.startRestartGroup(2063865990);
                        float bottomInset = density.toPx(ComposerUtils.insets(composer).bottomInsets.values().bottom);
                        composer.endGroup(false);
                        // Top padding is the converted top inset plus 8, and bottom padding is the
                        // converted bottom inset plus 116; insets of 40 and 20 give 48 and 136.
                        ContentList.render(Sizing.fill, null, new Padding(20.0f, topInset + 8.0f, 20.0f, 116.0f + bottomInset), null, null, null, false, null, this.content, composer, 6);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return NoValue.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                ModifierPadding.render(this.content, (ComposeScope) obj, BitUtils.updateFlags(7));
                return NoValue.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                ModifierPadding.render(this.content, (ComposeScope) obj, BitUtils.updateFlags(7));
                return NoValue.INSTANCE;
            default:
                Object result = NoValue.INSTANCE;
                this.content.invoke(obj);
                return result;
        }
    }
}
