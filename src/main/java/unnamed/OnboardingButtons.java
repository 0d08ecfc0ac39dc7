/*
 * Composes the onboarding screen through the low-level composer. A full-screen column, padded past
 * the status and navigation bars, holds a top row, a pager, page dots, a spacer and an animated
 * button area. The top row puts a header mark in a weighted box next to a 132-wide box with the
 * language tabs fed from CityData.supportedLanguages. Each layout node is opened, given its measure policy,
 * locals, key hash and modifier, and later closed with end(true), so opens and closes must stay
 * paired.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingButtons implements Function3 {
    public final PagerState renderer;
    public final boolean useSheetNav;
    public final boolean isLast;
    public final Function1 onFinish;
    public final CoroutineScope scope;

    public OnboardingButtons(PagerState renderer, boolean useSheetNav, boolean isLast, Function1 onFinish, CoroutineScope scope) {
        this.renderer = renderer;
        this.useSheetNav = useSheetNav;
        this.isLast = isLast;
        this.onFinish = onFinish;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer uiComposer = (Composer) obj2;
        // obj2 is the composer and obj3 an Integer of change flags. Example: flags 16 gives 16 &
        // 0x11 = 16, so changed is false and force is 0; flags 1 gives changed true and force 1.
        int flags = (Integer) obj3;
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) uiComposer;
        // Otherwise the whole body is passed over through skipToGroupEnd.
        if (composer.shouldExecute(force, changed)) {
            // Outer column
            ModifierChain outerModifier = PaddingKt.paddingEach(WindowInsetsPaddingKt.navigationBarsPadding(WindowInsetsPaddingKt.statusBarsPadding(SizeModifiers.fillMaxSize)), 20.0F, 8.0F, 20.0F, 20.0F);
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            // Each node's key hash, locals and materialized modifier are captured before startNode
            // and written after it, in the same order for every node below.
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            ModifierChain columnModifier = Layouts.materializeModifier(composer, outerModifier);
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            // On the first pass inserting is true and a node is created from nodeFactory; later
            // passes reuse the existing node.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setCompositeKeyHash, columnHashValue);
            Function1 checkHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            // checkHash runs after the key hash is set and before the modifier. The nested nodes
            // pass the same setter and checkHash to ComposeUpdater.setCompositeKeyHash in place of these two
            // steps.
            ComposeUpdater.reconcile(composer, checkHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, columnModifier);

            // Top row
            Alignment verticalCenter = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, verticalCenter, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            ModifierChain rowModifier = Layouts.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, setLocals, rowLocals);
            ComposeUpdater.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer, checkHash);
            ComposeUpdater.set(composer, setModifier, rowModifier);

            // Weighted box holding the header mark
            WeightModifier weight = new WeightModifier(1.0F, true);
            Alignment boxCenter = Alignment.Center;
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(boxCenter, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            ModifierChain boxModifier = Layouts.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composer, setLocals, boxLocals);
            ComposeUpdater.setCompositeKeyHash(boxHash, composer, setCompositeKeyHash, composer, checkHash);
            ComposeUpdater.set(composer, setModifier, boxModifier);
            ComposeComponentsKt.BrandMark(14.0F, false, 0L, composer, 6);
            composer.end(true);

            // Fixed-width box holding the option picker
            ModifierChain pickerSize = SizeModifiers.width(emptyModifier, 132.0F);
            MeasurePolicy pickerPolicy = MeasurePolicy.boxMeasurePolicy(boxCenter, false);
            int pickerHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap pickerLocals = composer.currentCompositionLocalMap();
            ModifierChain pickerModifier = Layouts.materializeModifier(composer, pickerSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, pickerPolicy);
            ComposeUpdater.set(composer, setLocals, pickerLocals);
            ComposeUpdater.setCompositeKeyHash(pickerHash, composer, setCompositeKeyHash, composer, checkHash);
            ComposeUpdater.set(composer, setModifier, pickerModifier);
            List options = CityData.supportedLanguages;
            String selected = CityData.getCurrentLanguage();
            Object onSelect = composer.rememberedValue();
            Object empty = DefaultPlaceholder.INSTANCE;
            // rememberedValue returns the EMPTY sentinel on the first pass, so each callback is
            // created once, stored, and read back on later passes in this same call order.
            // Reordering these blocks would change which stored value each read receives.
            if (onSelect == empty) {
                onSelect = new ComposeSwitchLambda((byte) 6);
                composer.updateRememberedValue(onSelect);
            }
            Function1 selectCallback = (Function1) onSelect;
            Object labelOf = composer.rememberedValue();
            if (labelOf == empty) {
                labelOf = new ComposeSwitchLambda((byte) 7);
                composer.updateRememberedValue(labelOf);
            }
            ComposeComponentsKt.SegmentedTabs(options, selected, selectCallback, (Function1) labelOf, null, 34.0F, composer, 200064, 16);
            // The first end closes the picker box and the second the top row. The column stays
            // open until the last end(true).
            composer.end(true);
            composer.end(true);

            // Pager, page dots and the animated button row
            ModifierChain pagerModifier = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            PagerState renderer = this.renderer;
            // renderer drives both the pager and the page dots, which show renderer.currentPage().
            OnboardingPages.pager(renderer, pagerModifier, null, null, null, null, false, null, null, null, composer, 0);
            OnboardingPages.pageIndicator(renderer.currentPage(), composer, 0);
            Layouts.spacer(composer, SizeModifiers.height(emptyModifier, 22.0F));
            // useSheetNav, boxed, is the state passed to animatedContent under the label
            // "onbButtons". Its content lambda wraps an OnboardingButtonRow built from isLast,
            // onFinish, scope and renderer.
            Boolean sheetNav = useSheetNav;
            Object onChange = composer.rememberedValue();
            if (onChange == empty) {
                onChange = new ComposeSwitchLambda((byte) 8);
                composer.updateRememberedValue(onChange);
            }
            AnimatedContentKt.AnimatedContent(sheetNav, null, (Function1) onChange, null, "onbButtons", null, ComposableLambdaImpl.rememberComposableLambda(-2077675758, new OnboardingButtonRow(isLast, onFinish, scope, renderer), composer), composer,
                    1597824, 42);
            // Closes the outer column opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // Always returns Unit.INSTANCE, whether or not the body ran.
        return Unit.INSTANCE;
    }
}
