/*
 * Composable content for a stamp reveal screen, driven entirely by one progress value: a root box
 * with a dimming background holds a drawn card and a column with the stamp, a caption block and
 * two buttons. Each visual reads progress through UiKit.segment with its own bounds, so the parts
 * fade, scale, rotate and flip one after another as progress grows. Every node is emitted by the
 * same sequence of reusable-node start, create-or-reuse, property sets and a closing end, and draw
 * blocks are remembered so they are rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;

import com.belvetec.ang.colitu.design.ColituButtonKind;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final, captured at construction and read again on each recomposition.
 */
public final class PassportStampPage implements Function2 {
    public final boolean enabled;
    public final long color;
    /**
     * The single animation value all segments are cut from; the segment bounds below run from 0.0
     * to 1.0.
     */
    public final float progress;
    public final boolean rotate;
    public final DemoState typography;
    public final StampProgress frontImage;
    public final StampProgress backImage;
    public final String title;
    public final String stampLabel;
    public final String subtitle;
    public final Context context;
    /**
     * Used directly as the add button's action and also handed to StoryShareAction for the story
     * button.
     */
    public final Function0 onAddStamp;

    public PassportStampPage(float f, long j, boolean z, DemoState typography, StampProgress frontImage, StampProgress backImage, String title, String stampLabel, String subtitle, Context context, boolean enabled, Function0 onAddStamp) {
        List strings = CityData.supportedLanguages;
        this.progress = f;
        this.color = j;
        this.rotate = z;
        this.typography = typography;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.title = title;
        this.stampLabel = stampLabel;
        this.subtitle = subtitle;
        this.context = context;
        this.enabled = enabled;
        this.onAddStamp = onAddStamp;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        List strings = CityData.supportedLanguages;
        Composer handle = (Composer) composer;
        int flags = (Integer) changedFlags;
        // A low two-bit pattern of 2 means the parameters did not change; with bit 0 this lets
        // shouldExecute decide whether to compose or skip to the group end.
        boolean changed = (flags & 3) != 2;
        int dirty = flags & 1;
        ComposerImpl composeBase = (ComposerImpl) handle;
        if (composeBase.shouldExecute(dirty, changed)) {
            ModifierChain fillMax = SizeModifiers.fillMaxSize;
            long backdrop = ColorValue.argbLong(4278518799L);
            float progress = this.progress;
            // Background alpha is the 0 to 0.12 segment scaled by 0.94, so even a segment value of
            // 1 leaves the backdrop short of fully opaque.
            ModifierChain modifierChain = DrawModifiers.background(fillMax, ColorValue.withAlpha(UiKit.segment(progress, 0.0F, 0.12F) * 0.94F, backdrop), Shape.RectangleShape);
            MeasurePolicy alignmentState = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int boxKey = Long.hashCode(composeBase.compoundKeyHash);
            PersistentCompositionLocalMap snapshots = composeBase.currentCompositionLocalMap();
            ModifierChain modifierChain2 = Layouts.materializeModifier(composeBase, modifierChain);
            ComposeUiNode.Companion.getClass();
            Function0 invokable = ComposeUiNode.Constructor;
            // Root box: the node is created while inserting and reused otherwise, then the measure
            // policy, composition locals, composite key hash and modifier are applied in that
            // order; the later nodes follow the same sequence.
            composeBase.startReusableNode();
            if (composeBase.inserting) {
                composeBase.createNode(invokable);
            } else {
                composeBase.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composeBase, setMeasurePolicy, alignmentState);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composeBase, setLocals, snapshots);
            Integer boxKeyValue = boxKey;
            Function2 setCompositeKey = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composeBase, setCompositeKey, boxKeyValue);
            Function1 resetModifier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            // This reconcile step sits between the key hash and the modifier; later nodes pass
            // both functions to setCompositeKeyHash in one call instead.
            ComposeUpdater.reconcile(composeBase, resetModifier);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composeBase, setModifier, modifierChain2);
            float cardProgress = UiKit.segment(progress, 0.6F, 0.95F);
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            // Card alpha is 0 until cardProgress rises above 0, then 1 - 0.7 * cardProgress: 0.5
            // gives 0.65 and 1 gives 0.3, so the card appears at once and then fades.
            ModifierChain cardModifier = DrawModifiers.alpha(SizeModifiers.size(emptyModifier, 420.0F), cardProgress > 0.0F ? 1.0F - 0.7F * cardProgress : 0.0F);
            long color = this.color;
            // The changed checks are joined with | rather than || so each one runs and records its
            // slot; the FadeBlock is rebuilt when either input changed or nothing is remembered
            // yet.
            boolean cardChanged = composeBase.changed(color) | composeBase.changed(cardProgress);
            Object cardBlock = composeBase.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (cardChanged || cardBlock == empty) {
                cardBlock = new FadeBlock(color, cardProgress, (byte) 1);
                composeBase.updateRememberedValue(cardBlock);
            }
            DrawModifiers.canvas(0, composeBase, (Function1) cardBlock, cardModifier);
            Alignment centerHorizontal = Alignment.CenterHorizontally;
            // Outer column: 28 horizontal padding, content stacked from the top and centered
            // horizontally.
            ModifierChain paddedModifier = PaddingKt.paddingSymmetricDefault(emptyModifier, 28.0F, 0.0F, 2);
            Arrangement top = Arrangement.Top;
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(top, centerHorizontal, composeBase, 48);
            int columnKey = Long.hashCode(composeBase.compoundKeyHash);
            PersistentCompositionLocalMap columnLocals = composeBase.currentCompositionLocalMap();
            ModifierChain columnModifier = Layouts.materializeModifier(composeBase, paddedModifier);
            composeBase.startReusableNode();
            if (composeBase.inserting) {
                composeBase.createNode(invokable);
            } else {
                composeBase.useNode();
            }
            ComposeUpdater.set(composeBase, setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composeBase, setLocals, columnLocals);
            ComposeUpdater.setCompositeKeyHash(columnKey, composeBase, setCompositeKey, composeBase, resetModifier);
            ComposeUpdater.set(composeBase, setModifier, columnModifier);
            CubicBezierEasing easing = CubicBezierEasing.FastOutSlowIn;
            // Scale eases through FastOutSlowIn over 0.08 to 0.32; rotation, when enabled, eases
            // over 0.2 to 0.62 and is multiplied by 360, so an eased value of 1 gives one full
            // turn.
            float scale = easing.transform(UiKit.segment(progress, 0.08F, 0.32F));
            float rotation;
            if (rotate) {
                rotation = easing.transform(UiKit.segment(progress, 0.2F, 0.62F)) * 360.0F;
            } else {
                rotation = 0.0F;
            }
            // The flip window 0.32 to 0.62 drives the back image layer and the shine, and ends
            // where the rotation window ends.
            float flipProgress = UiKit.segment(progress, 0.32F, 0.62F);
            ModifierChain stampSize = SizeModifiers.size(emptyModifier, 280.0F);
            boolean stampChanged = composeBase.changed(scale) | composeBase.changed(rotation);
            Object stampBlock = composeBase.rememberedValue();
            if (stampChanged || stampBlock == empty) {
                stampBlock = new FadeBlock(scale, rotation, (byte) 0);
                composeBase.updateRememberedValue(stampBlock);
            }
            // Scale and rotation are applied as a graphics layer on the 280 box, so they move the
            // front image, back image and shine together.
            ModifierChain stampModifier = DrawModifiers.graphicsLayer(stampSize, (Function1) stampBlock);
            MeasurePolicy stampPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int stampKey = Long.hashCode(composeBase.compoundKeyHash);
            PersistentCompositionLocalMap stampLocals = composeBase.currentCompositionLocalMap();
            ModifierChain stampMaterialized = Layouts.materializeModifier(composeBase, stampModifier);
            composeBase.startReusableNode();
            if (composeBase.inserting) {
                composeBase.createNode(invokable);
            } else {
                composeBase.useNode();
            }
            ComposeUpdater.set(composeBase, setMeasurePolicy, stampPolicy);
            ComposeUpdater.set(composeBase, setLocals, stampLocals);
            ComposeUpdater.setCompositeKeyHash(stampKey, composeBase, setCompositeKey, composeBase, resetModifier);
            ComposeUpdater.set(composeBase, setModifier, stampMaterialized);
            DemoState typography = this.typography;
            // The front image fills the stamp box with no extra layer; the back image below is
            // drawn over it through the flip layer.
            StampCard.drawStampImage(typography, frontImage, fillMax, 0.0F, false, false, composeBase, 3456, 48);
            boolean flipChanged = composeBase.changed(flipProgress);
            Object flipBlock = composeBase.rememberedValue();
            if (flipChanged || flipBlock == empty) {
                flipBlock = new FadeBlock(flipProgress, (byte) 6);
                composeBase.updateRememberedValue(flipBlock);
            }
            ModifierChain backModifier = DrawModifiers.graphicsLayer(fillMax, (Function1) flipBlock);
            StampCard.drawStampImage(typography, backImage, backModifier, 0.0F, false, false, composeBase, 3072, 48);
            // The shine is drawn only while the flip is between 0.01 and 0.99, so not at 0 or 1;
            // both branches open a replace group with different keys so the slot table stays
            // consistent when the branch changes.
            if (0.01F <= flipProgress && flipProgress <= 0.99F) {
                composeBase.startReplaceGroup(-1853708909);
                boolean shineChanged = composeBase.changed(flipProgress);
                Object shineBlock = composeBase.rememberedValue();
                if (shineChanged || shineBlock == empty) {
                    shineBlock = new FadeBlock(flipProgress, (byte) 7);
                    composeBase.updateRememberedValue(shineBlock);
                }
                DrawModifiers.canvas(6, composeBase, (Function1) shineBlock, fillMax);
                composeBase.end(false);
            } else {
                composeBase.startReplaceGroup(-1853168827);
                composeBase.end(false);
            }
            // Ends the stamp box and adds a 22 spacer before the caption.
            Layouts.endNodeWithSpacer(composeBase, true, emptyModifier, 22.0F, composeBase);
            // The caption window 0.62 to 0.8 starts as the flip and rotation windows end.
            float captionProgress = UiKit.segment(progress, 0.62F, 0.8F);
            boolean captionChanged = composeBase.changed(captionProgress);
            Object captionBlock = composeBase.rememberedValue();
            if (captionChanged || captionBlock == empty) {
                captionBlock = new FadeBlock(captionProgress, (byte) 8);
                composeBase.updateRememberedValue(captionBlock);
            }
            ModifierChain captionModifier = DrawModifiers.graphicsLayer(emptyModifier, (Function1) captionBlock);
            MeasurePolicy captionPolicy = MeasurePolicy.columnMeasurePolicy(top, centerHorizontal, composeBase, 48);
            int captionKey = Long.hashCode(composeBase.compoundKeyHash);
            PersistentCompositionLocalMap captionLocals = composeBase.currentCompositionLocalMap();
            ModifierChain captionMaterialized = Layouts.materializeModifier(composeBase, captionModifier);
            composeBase.startReusableNode();
            if (composeBase.inserting) {
                composeBase.createNode(invokable);
            } else {
                composeBase.useNode();
            }
            ComposeUpdater.set(composeBase, setMeasurePolicy, captionPolicy);
            ComposeUpdater.set(composeBase, setLocals, captionLocals);
            ComposeUpdater.setCompositeKeyHash(captionKey, composeBase, setCompositeKey, composeBase, resetModifier);
            ComposeUpdater.set(composeBase, setModifier, captionMaterialized);
            TextStyle titleStyle = TextStyleDefaults.headline;
            Pair[] args = new Pair[1];
            // The title uses the headline style in the page colour.
            ComposeComponentsKt.AppText(title, titleStyle, null, color, null, 0, 0L, null, composeBase, 0, 244);
            Layouts.spacer(composeBase, SizeModifiers.height(emptyModifier, 8.0F));
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing independent of the device locale, so letters such
            // as i map the same everywhere.
            String label = stampLabel.toUpperCase(locale);
            label.getClass();
            TextStyle labelStyle = TextStyleDefaults.label;
            long labelSize = TextUnits.sp(30);
            FontWeight labelWeight = FontWeight.Bold;
            // The label is bold at 30 sp in the label style.
            ComposeComponentsKt.AppText(label, labelStyle, null, 0L, new TextAlign(3), 0, labelSize, labelWeight, composeBase, 14155776, 44);
            Layouts.spacer(composeBase, SizeModifiers.height(emptyModifier, 6.0F));
            String stampNumber = StampCard.formatStampNo(typography);
            args[0] = new Pair("n", stampNumber);
            // The formatted stamp number fills the n slot of the passport.stampNo template, and
            // the subtitle line joins subtitle and that text with a middle dot.
            String stampNumberText = CityData.formatTemplate("passport.stampNo", args);
            ComposeComponentsKt.AppText(StringConcat.concat(subtitle, " \u00b7 ", stampNumberText), TextStyleDefaults.caption, null, color, new TextAlign(3), 0, 0L, null, composeBase, 0, 228);
            Layouts.endNodeWithSpacer(composeBase, true, emptyModifier, 28.0F, composeBase);
            // Buttons fade over 0.82 to 1.0 and sit in a column capped at 420 wide, filling that
            // width, padded for the navigation bar and spaced 10 apart.
            float buttonsProgress = UiKit.segment(progress, 0.82F, 1.0F);
            ModifierChain buttonsModifier = DrawModifiers.alpha(WindowInsetsPaddingKt.navigationBarsPadding(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(emptyModifier, 0.0F, 420.0F, 1), 1.0F)), buttonsProgress);
            MeasurePolicy buttonsPolicy = MeasurePolicy.columnMeasurePolicy(new Arrangement(10.0F, true, new AlignmentLambda((byte) 29)), Alignment.CenterHorizontally, composeBase, 6);
            int buttonsKey = Long.hashCode(composeBase.compoundKeyHash);
            PersistentCompositionLocalMap buttonsLocals = composeBase.currentCompositionLocalMap();
            ModifierChain buttonsMaterialized = Layouts.materializeModifier(composeBase, buttonsModifier);
            composeBase.startReusableNode();
            if (composeBase.inserting) {
                composeBase.createNode(invokable);
            } else {
                composeBase.useNode();
            }
            ComposeUpdater.set(composeBase, setMeasurePolicy, buttonsPolicy);
            ComposeUpdater.set(composeBase, setLocals, buttonsLocals);
            ComposeUpdater.setCompositeKeyHash(buttonsKey, composeBase, setCompositeKey, composeBase, resetModifier);
            ComposeUpdater.set(composeBase, setModifier, buttonsMaterialized);
            String storyLabel = CityData.lookupTranslation("passport.r.story");
            Function0 application = onAddStamp;
            Function0 storyAction;
            // Buttons only react once they are mostly faded in
            if (buttonsProgress > 0.5F) {
                composeBase.startReplaceGroup(709850058);
                Context context = this.context;
                // Again | keeps every changed check running; the story action is rebuilt when the
                // context, typography, enabled flag or add callback changes.
                boolean contextChanged = composeBase.changedInstance(context) | composeBase.changedInstance(typography);
                boolean enabled = this.enabled;
                boolean actionChanged = contextChanged | composeBase.changed(enabled) | composeBase.changed(application);
                Object action = composeBase.rememberedValue();
                if (actionChanged || action == empty) {
                    action = new StoryShareAction(context, typography, enabled, application);
                    composeBase.updateRememberedValue(action);
                }
                storyAction = (Function0) action;
                composeBase.end(false);
            } else {
                composeBase.startReplaceGroup(709907097);
                composeBase.end(false);
                // Passing null as the action means the story button gets no action until
                // buttonsProgress passes 0.5.
                storyAction = null;
            }
            ComposeComponentsKt.AppButton(storyLabel, storyAction, null, null, false, null, false, 0.0F, composeBase, 0, 252);
            String addLabel = CityData.lookupTranslation("passport.r.add");
            // The add button uses the same 0.5 threshold but calls onAddStamp directly, with no
            // remembered wrapper.
            Function0 addAction = buttonsProgress > 0.5F ? application : null;
            ComposeComponentsKt.AppButton(addLabel, addAction, null, ColituButtonKind.Secondary, false, null, false, 0.0F, composeBase, 3072, 244);
            // These three ends close the buttons column, the outer column and the root box, the
            // nodes still open at this point.
            composeBase.end(true);
            composeBase.end(true);
            composeBase.end(true);
        } else {
            // Unchanged parameters skip the whole subtree and keep what was composed before.
            composeBase.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
