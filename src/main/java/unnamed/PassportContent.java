package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Locale;

/**
 * A composable body for one of three passport views. kind 0 is the chapter-open screen, 1 is the
 * expedition card for a task, 2 forwards to the QR card.
 */
public final class PassportContent implements Function2 {
    public final byte kind;
    public final float progress;
    public final Object callback;
    public final Object data;

    /**
     * kind 2: the string is the QR card content and the chain is its modifier.
     */
    public PassportContent(String str, float f, ModifierChain modifierChain, int i) {
        this.kind = 2;
        this.data = str;
        this.progress = f;
        this.callback = modifierChain;
    }

    /**
     * kind 1: onClick fires on a tap anywhere on the backdrop.
     */
    public PassportContent(float f, Callback onClick, CountryTask task) {
        this.kind = 1;
        List languages = LocaleFormatter.supportedLanguages;
        this.progress = f;
        this.callback = onClick;
        this.data = task;
    }

    /**
     * kind 0: onDone is handed to the button only once the button is mostly visible.
     */
    public PassportContent(float f, Chapter chapter, Callback onDone) {
        this.kind = 0;
        List languages = LocaleFormatter.supportedLanguages;
        this.progress = f;
        this.data = chapter;
        this.callback = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SlotMarker empty = ComposeStateKey.empty;
        ComposeUi modifier = ComposeUi.base;
        Unit unit = Unit.INSTANCE;
        float f2 = this.progress;
        switch (this.kind) {
            case 0: {
                List languages = LocaleFormatter.supportedLanguages;
                String str = ((Chapter) this.data).key;
                Callback onDone = (Callback) this.callback;
                ComposeBase composeBase = (ComposeBase) obj;
                int flags = (Integer) obj2;
                // When (flags & 3) is 2 and the composer allows it, the whole body is skipped.
                boolean changed = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(flags & 1, changed)) {
                    FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                    long backdropColor = ColorUtils.color(4278518799L);
                    // Backdrop alpha is 0.96 times segmentProgress(progress, 0, 0.12), so 0.96 is
                    // the value at that factor's upper end.
                    ModifierChain backdrop = TextUtils2.background(fillMaxSize, ColorFilterDefaults.withAlpha(LayoutDefaults.segmentProgress(f2, 0.0F, 0.12F) * 0.96F, backdropColor), LayoutDefaults.rectangleShape);
                    AlignmentState boxPolicy = BoxComposable.measurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap localMap = composerImpl.currentLocalMap();
                    ModifierChain boxModifier = ModifierFactory.materialize(composerImpl, backdrop);
                    ApplierHolder.companion.getClass();
                    CompositionLocalDefault nodeFactory = ComposeLocals.nodeFactory;
                    // Every startReusableNode plus createNode/useNode here must be matched by one
                    // endNode(true) below. This branch opens three nodes (box, column, button
                    // column) and closes three.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                    NodeSetter setLocalMap = ComposeLocals.setLocalMap;
                    ComposeUpdater.set(composerImpl, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeLocals.setKeyHash;
                    ComposeUpdater.set(composerImpl, setKeyHash, keyHashValue);
                    KeyHashCallback applyKeyHash = ComposeLocals.applyKeyHash;
                    ComposeUpdater.applyKeyHash(composerImpl, applyKeyHash);
                    NodeSetter setModifier = ComposeLocals.setModifier;
                    ComposeUpdater.set(composerImpl, setModifier, boxModifier);
                    float fadeIn = LayoutDefaults.segmentProgress(f2, 0.2F, 0.7F);
                    // Glow alpha = (1 - late * 0.5) * fadeIn. With late 0 and fadeIn 1 it is 1;
                    // with both at 1 it is 0.5.
                    ModifierChain glowModifier = ListUtils.alpha(SizeModifiers.width(modifier, 420.0F), (1.0F - LayoutDefaults.segmentProgress(f2, 0.8F, 1.0F) * 0.5F) * fadeIn);
                    boolean fadeChanged = composerImpl.changed(fadeIn);
                    Object glowBlock = composerImpl.rememberedValue();
                    // The block is rebuilt only when its alpha changed or nothing is remembered
                    // yet, so recompositions keep the same instance.
                    if (fadeChanged || glowBlock == empty) {
                        glowBlock = new AlphaBlock(fadeIn, (byte) 9);
                        composerImpl.updateRememberedValue(glowBlock);
                    }
                    AppScreens.renderClickable(0, composerImpl, (Function1) glowBlock, glowModifier);
                    ColorSpec centerHorizontally = Alignments.centerHorizontally;
                    ModifierChain paddedModifier = ModifierFactory.padding(modifier, 28.0F, 0.0F, 2);
                    ComposeAlignment top = LayoutDefaults.top;
                    IconResource columnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap columnLocalMap = composerImpl.currentLocalMap();
                    ModifierChain columnModifier = ModifierFactory.materialize(composerImpl, paddedModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
                    PathRoundRect.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUpdater.set(composerImpl, setModifier, columnModifier);
                    float titleAlpha = Easings.standard.transform(LayoutDefaults.segmentProgress(f2, 0.15F, 0.55F));
                    String strLookupTranslation = LocaleFormatter.lookupTranslation("passport.r.chapterOpen");
                    TextStyle textStyle = TextStyleDefaults.label;
                    long secondaryText = FrameTime.secondaryText;
                    ComposeComponentsKt.drawText(strLookupTranslation, textStyle, ListUtils.alpha(modifier, titleAlpha), secondaryText, null, 0, 0L, null, composerImpl, 0, 240);
                    Spacer.render(composerImpl, SizeModifiers.height(modifier, 10.0F));
                    // Locale.ROOT keeps the uppercasing independent of the device locale, which
                    // matters for letters like the Turkish dotted i.
                    String upperCase = LocaleFormatter.lookupTranslation("passport.ch".concat(str)).toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    TextStyle textStyle2 = TextStyleDefaults.headline;
                    long titleSize = Broadcasts.sp(30);
                    FontWeight fontWeight = FontWeight.bold;
                    boolean titleChanged = composerImpl.changed(titleAlpha);
                    Object titleBlock = composerImpl.rememberedValue();
                    // Same rebuild rule as the glow block, keyed on titleAlpha.
                    if (titleChanged || titleBlock == empty) {
                        titleBlock = new AlphaBlock(titleAlpha, (byte) 10);
                        composerImpl.updateRememberedValue(titleBlock);
                    }
                    ComposeComponentsKt.drawText(upperCase, textStyle2, AppScreens.withOnClick(modifier, (Function1) titleBlock), 0L, new TextAlignment(3), 0, titleSize, fontWeight, composerImpl, 14155776, 40);
                    Spacer.render(composerImpl, SizeModifiers.height(modifier, 10.0F));
                    ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation("passport.r.chapterBody".concat(str)), TextStyleDefaults.body, ListUtils.alpha(modifier, LayoutDefaults.segmentProgress(f2, 0.55F, 0.75F)), 0L,
                            new TextAlignment(3), 0, 0L, null, composerImpl, 0, 232);
                    Spacer.render(composerImpl, SizeModifiers.height(modifier, 28.0F));
                    float buttonAlpha = LayoutDefaults.segmentProgress(f2, 0.8F, 1.0F);
                    ModifierChain buttonArea = ListUtils.alpha(TextUtils2.insetPadding(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(modifier, 0.0F, 420.0F, 1), 1.0F)), buttonAlpha);
                    IconResource buttonPolicy = ColumnLayout.measurePolicy(top, Alignments.start, composerImpl, 0);
                    int buttonKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap buttonLocalMap = composerImpl.currentLocalMap();
                    ModifierChain buttonModifier = ModifierFactory.materialize(composerImpl, buttonArea);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, buttonPolicy);
                    ComposeUpdater.set(composerImpl, setLocalMap, buttonLocalMap);
                    PathRoundRect.setKeyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUpdater.set(composerImpl, setModifier, buttonModifier);
                    // Until buttonAlpha exceeds 0.5 the button gets a null callback. At exactly
                    // 0.5 it still has none.
                    ComposeComponentsKt.showButton(LocaleFormatter.lookupTranslation("passport.r.great"), !(buttonAlpha > 0.5F) ? null : onDone, null, null, false, null, false,
                            0.0F, composerImpl, 0, 252);
                    // Closes the button column, the text column and the box, in reverse order of
                    // opening.
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Callback onClick = (Callback) this.callback;
                CountryTask task = (CountryTask) this.data;
                List languages = LocaleFormatter.supportedLanguages;
                ComposeBase composeBase = (ComposeBase) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                    long backdropColor = ColorUtils.color(4278518799L);
                    // Backdrop alpha is 0.86 times segmentProgress(progress, 0, 0.1).
                    ModifierChain backdrop = TextUtils2.background(fillMaxSize, ColorFilterDefaults.withAlpha(LayoutDefaults.segmentProgress(f2, 0.0F, 0.1F) * 0.86F, backdropColor), LayoutDefaults.rectangleShape);
                    // Created only while the slot is empty, so the clickable keeps one interaction
                    // source across recompositions.
                    Object interactionSource = composerImpl.rememberedValue();
                    if (interactionSource == empty) {
                        interactionSource = new SessionSender();
                        composerImpl.updateRememberedValue(interactionSource);
                    }
                    ModifierChain clickableBackdrop = TextRangeUtils.clickable(backdrop, (SessionSender) interactionSource, false, null, onClick, 28);
                    AlignmentState boxPolicy = BoxComposable.measurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap localMap = composerImpl.currentLocalMap();
                    ModifierChain boxModifier = ModifierFactory.materialize(composerImpl, clickableBackdrop);
                    ApplierHolder.companion.getClass();
                    CompositionLocalDefault nodeFactory = ComposeLocals.nodeFactory;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                    NodeSetter setLocalMap = ComposeLocals.setLocalMap;
                    ComposeUpdater.set(composerImpl, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeLocals.setKeyHash;
                    ComposeUpdater.set(composerImpl, setKeyHash, keyHashValue);
                    KeyHashCallback applyKeyHash = ComposeLocals.applyKeyHash;
                    ComposeUpdater.applyKeyHash(composerImpl, applyKeyHash);
                    NodeSetter setModifier = ComposeLocals.setModifier;
                    ComposeUpdater.set(composerImpl, setModifier, boxModifier);
                    ColorSpec centerHorizontally = Alignments.centerHorizontally;
                    ComposeAlignment top = LayoutDefaults.top;
                    IconResource columnPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap columnLocalMap = composerImpl.currentLocalMap();
                    ModifierChain columnModifier = ModifierFactory.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
                    PathRoundRect.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUpdater.set(composerImpl, setModifier, columnModifier);
                    // Drives the badge alpha and keys its remembered block in the same way as the
                    // blocks in kind 0.
                    float badgeAlpha = Easings.standard.transform(LayoutDefaults.segmentProgress(f2, 0.05F, 0.4F));
                    boolean badgeChanged = composerImpl.changed(badgeAlpha);
                    Object badgeBlock = composerImpl.rememberedValue();
                    if (badgeChanged || badgeBlock == empty) {
                        badgeBlock = new AlphaBlock(badgeAlpha, (byte) 13);
                        composerImpl.updateRememberedValue(badgeBlock);
                    }
                    ModifierChain badgeArea = AppScreens.withOnClick(modifier, (Function1) badgeBlock);
                    AlignmentState centerPolicy = BoxComposable.measurePolicy(Alignments.center, false);
                    int badgeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap badgeLocalMap = composerImpl.currentLocalMap();
                    ModifierChain badgeModifier = ModifierFactory.materialize(composerImpl, badgeArea);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, centerPolicy);
                    ComposeUpdater.set(composerImpl, setLocalMap, badgeLocalMap);
                    PathRoundRect.setKeyHash(badgeKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUpdater.set(composerImpl, setModifier, badgeModifier);
                    AppScreens.showWeekBadge(task, composerImpl, 48);
                    PathRoundRect.closeAndSpace(composerImpl, true, modifier, 24.0F, composerImpl);
                    ModifierChain textArea = ListUtils.alpha(modifier, LayoutDefaults.segmentProgress(f2, 0.45F, 0.7F));
                    IconResource textPolicy = ColumnLayout.measurePolicy(top, centerHorizontally, composerImpl, 48);
                    int textKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap textLocalMap = composerImpl.currentLocalMap();
                    ModifierChain textModifier = ModifierFactory.materialize(composerImpl, textArea);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, textPolicy);
                    ComposeUpdater.set(composerImpl, setLocalMap, textLocalMap);
                    PathRoundRect.setKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUpdater.set(composerImpl, setModifier, textModifier);
                    String strLookupTranslation3 = LocaleFormatter.lookupTranslation("passport.r.expedition");
                    TextStyle textStyle3 = TextStyleDefaults.label;
                    long secondaryText = FrameTime.secondaryText;
                    ComposeComponentsKt.drawText(strLookupTranslation3, textStyle3, null, secondaryText, null, 0, 0L, null, composerImpl, 0, 244);
                    Spacer.render(composerImpl, SizeModifiers.height(modifier, 6.0F));
                    ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation("passport.x." + task.getId()), TextStyleDefaults.subtitle, null, 0L, new TextAlignment(3), 0, 0L, null, composerImpl, 0, 236);
                    Spacer.render(composerImpl, SizeModifiers.height(modifier, 4.0F));
                    StampStore stampStore = StampRepository.instance;
                    PassportProgress weekProgress = PassportState.currentProgress();
                    // With no current progress, the total shown is 0.
                    int weekTotal = weekProgress != null ? weekProgress.weekTotal : 0;
                    TemplateArg[] args = new TemplateArg[1];
                    Integer weekTotalValue = weekTotal;
                    args[0] = new TemplateArg("n", weekTotalValue);
                    ComposeComponentsKt.drawText(LocaleFormatter.formatTemplate("passport.week.total", args), TextStyleDefaults.caption, null, secondaryText, null, 0, 0L, null, composerImpl, 0, 244);
                    // These closes must stay paired with the node starts above. Changing the
                    // nesting means updating both.
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String str = (String) this.data;
                ModifierChain modifierChain = (ModifierChain) this.callback;
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                AppScreens.showQrCard(str, f2, modifierChain, composeBase, ComposeFlags.updateChangedFlags(49));
                return unit;
            }
        }
    }
}
