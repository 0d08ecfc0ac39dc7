/*
 * Composes the onboarding screen through the low-level composer. A full-screen column, padded past
 * the status and navigation bars, holds a top row, a pager, page dots, a spacer and an animated
 * button area. The top row puts a header mark in a weighted box next to a 132-wide box with an
 * option picker fed from LocaleOptions. Each layout node is opened, given its measure policy,
 * locals, key hash and modifier, and later closed with end(true), so opens and closes must stay
 * paired.
 */
package unnamed;

import java.util.List;

public final class OnboardingButtons implements TernaryFn {
    public final Renderer renderer;
    public final boolean useSheetNav;
    public final boolean isLast;
    public final UnaryFn onFinish;
    public final TaskScope scope;

    public OnboardingButtons(Renderer renderer, boolean useSheetNav, boolean isLast, UnaryFn onFinish, TaskScope scope) {
        this.renderer = renderer;
        this.useSheetNav = useSheetNav;
        this.isLast = isLast;
        this.onFinish = onFinish;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer uiComposer = (UiComposer) obj2;
        // obj2 is the composer and obj3 an Integer of change flags. Example: flags 16 gives 16 &
        // 0x11 = 16, so changed is false and force is 0; flags 1 gives changed true and force 1.
        int flags = (Integer) obj3;
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        // Otherwise the whole body is passed over through skipToGroupEnd.
        if (composer.shouldExecute(force, changed)) {
            // Outer column
            UiModifier outerModifier = ModifierOps.padding(ComposeHelpers.navigationBarsPadding(ComposeHelpers.statusBarsPadding(SizeModifiers.fillMaxSize)), 20.0F, 8.0F, 20.0F, 20.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Pipeline.top, Alignments.horizontalStart, composer, 0);
            // Each node's key hash, locals and materialized modifier are captured before startNode
            // and written after it, in the same order for every node below.
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnModifier = ModifierOps.materialize(composer, outerModifier);
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            composer.startNode();
            // On the first pass inserting is true and a node is created from nodeFactory; later
            // passes reuse the existing node.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.update(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.update(composer, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdates.update(composer, setCompositeKeyHash, columnHashValue);
            NodeAction checkHash = NodeSetters.checkHash;
            // checkHash runs after the key hash is set and before the modifier. The nested nodes
            // pass the same setter and checkHash to Outlines.applyHash in place of these two
            // steps.
            NodeUpdates.run(composer, checkHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.update(composer, setModifier, columnModifier);

            // Top row
            VerticalAlignment verticalCenter = Alignments.verticalCenter;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Pipeline.start, verticalCenter, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = ModifierOps.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(composer, setMeasurePolicy, rowPolicy);
            NodeUpdates.update(composer, setLocals, rowLocals);
            Outlines.applyHash(rowHash, composer, setCompositeKeyHash, composer, checkHash);
            NodeUpdates.update(composer, setModifier, rowModifier);

            // Weighted box holding the header mark
            WeightModifier weight = new WeightModifier(1.0F, true);
            BoxAlignment boxCenter = Alignments.boxCenter;
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(boxCenter, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxModifier = ModifierOps.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(composer, setMeasurePolicy, boxPolicy);
            NodeUpdates.update(composer, setLocals, boxLocals);
            Outlines.applyHash(boxHash, composer, setCompositeKeyHash, composer, checkHash);
            NodeUpdates.update(composer, setModifier, boxModifier);
            Widgets.headerMark(14.0F, false, 0L, composer, 6);
            composer.end(true);

            // Fixed-width box holding the option picker
            UiModifier pickerSize = SizeModifiers.width(emptyModifier, 132.0F);
            BoxPolicy pickerPolicy = BoxPolicies.measurePolicy(boxCenter, false);
            int pickerHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap pickerLocals = composer.currentLocals();
            UiModifier pickerModifier = ModifierOps.materialize(composer, pickerSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(composer, setMeasurePolicy, pickerPolicy);
            NodeUpdates.update(composer, setLocals, pickerLocals);
            Outlines.applyHash(pickerHash, composer, setCompositeKeyHash, composer, checkHash);
            NodeUpdates.update(composer, setModifier, pickerModifier);
            List options = LocaleOptions.all;
            String selected = LocaleOptions.selected();
            Object onSelect = composer.rememberedValue();
            Sentinel empty = ComposerSentinels.EMPTY;
            // rememberedValue returns the EMPTY sentinel on the first pass, so each callback is
            // created once, stored, and read back on later passes in this same call order.
            // Reordering these blocks would change which stored value each read receives.
            if (onSelect == empty) {
                onSelect = new StateCallbacks((byte) 6);
                composer.updateRememberedValue(onSelect);
            }
            UnaryFn selectCallback = (UnaryFn) onSelect;
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new StateCallbacks((byte) 7);
                composer.updateRememberedValue(onDismiss);
            }
            Widgets.optionPicker(options, selected, selectCallback, (UnaryFn) onDismiss, null, 34.0F, composer, 200064, 16);
            // The first end closes the picker box and the second the top row. The column stays
            // open until the last end(true).
            composer.end(true);
            composer.end(true);

            // Pager, page dots and the animated button row
            UiModifier pagerModifier = SizeModifiers.fillFraction(new WeightModifier(1.0F, true), 1.0F);
            Renderer renderer = this.renderer;
            // renderer drives both the pager and the page dots, which show renderer.currentPage().
            UiCalls.pager(renderer, pagerModifier, null, null, null, null, false, null, null, null, composer, 0);
            CommonUtil.pageDots(renderer.currentPage(), composer, 0);
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 22.0F));
            // useSheetNav, boxed, is the state passed to animatedContent under the label
            // "onbButtons". Its content lambda wraps an OnboardingButtonRow built from isLast,
            // onFinish, scope and renderer.
            Boolean sheetNav = useSheetNav;
            Object onChange = composer.rememberedValue();
            if (onChange == empty) {
                onChange = new StateCallbacks((byte) 8);
                composer.updateRememberedValue(onChange);
            }
            Transitions.animatedContent(sheetNav, null, (UnaryFn) onChange, null, "onbButtons", null, ComposeHelpers.composableLambda(-2077675758, new OnboardingButtonRow(isLast, onFinish, scope, renderer), composer), composer,
                    1597824, 42);
            // Closes the outer column opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // Always returns VoidResult.INSTANCE, whether or not the body ran.
        return VoidResult.INSTANCE;
    }
}
