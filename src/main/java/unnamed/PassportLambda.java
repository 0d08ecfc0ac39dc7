package unnamed;

import java.util.List;

/**
 * A single Func2 with three bodies chosen by type. 0 builds the passport screen, 1 shows a flag,
 * and anything else shows a progress bar. date carries the progress value for every body.
 */
public final class PassportLambda implements Func2 {

    public final byte type;
    public final float date;
    public final Object linkText;

    /**
     * Builds the type 0 body. The action is the button's continue handler.
     */
    public PassportLambda(float date, ClickAction action) {
        this.type = 0;
        List languages = CityData.supportedLanguages;
        this.date = date;
        this.linkText = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.type;
        UnitResult result = UnitResult.INSTANCE;
        Object argument = this.linkText;
        float progress = this.date;

        switch (kind) {
            case 0: {
                List languages = CityData.supportedLanguages;
                ClickAction onContinue = (ClickAction) argument;
                ComposerScope scope = (ComposerScope) first;
                int changed = (Integer) second;
                // dirty is false only when the low two bits of changed equal 2. Together with the
                // low bit, it decides whether the whole body may be skipped.
                boolean dirty = (changed & 3) != 2;
                int forceBit = changed & 1;
                UiComposer composer = (UiComposer) scope;
                if (composer.canSkip(forceBit, dirty)) {
                    FillModifier fillMax = SizeModifiers.fillMax;
                    long baseColor = ColorUtils2.toColorLong(4278518799L);
                    // The backdrop tint alpha comes from lerp(progress, 0, 0.1) scaled by 0.94.
                    ModifierChain backdrop = BackgroundModifiers.backgroundModifier(
                            fillMax,
                            ColorFilterDefaults.tint(UiDefaults.lerp(progress, 0.0F, 0.1F) * 0.94F, baseColor),
                            UiDefaults.shape
                    );
                    AlignmentState centerPolicy = BoxComposable.boxPolicy(UiConstants.VEC_ZERO, false);
                    int rootHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues rootLocals = composer.getCompositionLocals();
                    ModifierChain rootModifier = ModifierFactory.materialize(composer, backdrop);
                    NodeApplier applier = ComposeLocals.applier;
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and the setters below update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    // Applies the measure policy, composition locals, key hash and modifier to the
                    // node just entered. The later nodes reuse these setters.
                    ComposerSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
                    ComposeUpdater.set(composer, setMeasurePolicy, centerPolicy);
                    ComposerSetter setLocals = ComposeLocals.setCompositionLocalMap;
                    ComposeUpdater.set(composer, setLocals, rootLocals);
                    Integer rootHashValue = rootHash;
                    ComposerSetter setKeyHash = ComposeLocals.setCompositeKeyHash;
                    ComposeUpdater.set(composer, setKeyHash, rootHashValue);
                    ComposeReset resetFlag = ComposeLocals.resetFlag;
                    ComposeUpdater.reset(composer, resetFlag);
                    ComposerSetter setModifier = ComposeLocals.setModifier;
                    ComposeUpdater.set(composer, setModifier, rootModifier);
                    ColorSpec centerHorizontally = UiConstants.ALPHA_ZERO;
                    IdentityModifier modifier = IdentityModifier.INSTANCE;


                    // The column gets 28 of horizontal padding and none vertically.
                    ModifierChain columnPadding = ModifierFactory.padding(modifier, 28.0F, 0.0F, 2);
                    ArrangementSpec arrangement = UiDefaults.topArrangement;
                    IconResource columnPolicy = ColumnLayout.columnPolicy(arrangement, centerHorizontally, composer, 48);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues columnLocals = composer.getCompositionLocals();
                    ModifierChain columnModifier = ModifierFactory.materialize(composer, columnPadding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeUpdater.set(composer, setLocals, columnLocals);
                    TextUtils2.updateSetters(columnHash, composer, setKeyHash, composer, resetFlag);
                    ComposeUpdater.set(composer, setModifier, columnModifier);
                    // The badge follows an eased sub-range of progress.
                    float eased = EasingHolder.instance.ease(UiDefaults.lerp(progress, 0.08F, 0.34F));
                    ModifierChain badgeSize = SizeModifiers.size(modifier, 220.0F);
                    boolean easedChanged = composer.changed(eased);
                    Object remembered = composer.rememberedValue();
                    // The ProgressBrush is rebuilt only when the eased value changes or nothing is
                    // remembered yet. Otherwise the same instance is passed on.
                    if (easedChanged || remembered == DefaultPlaceholder.INSTANCE) {
                        remembered = new ProgressBrush(eased, (byte) 3);
                        composer.updateRememberedValue(remembered);
                    }

                    ModifierChain badgeModifier = AppScreens.withOnClick(badgeSize, (Func1) remembered);
                    AlignmentState topStartPolicy = BoxComposable.boxPolicy(UiConstants.VEC_NEG_NEG, false);
                    int badgeHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues badgeLocals = composer.getCompositionLocals();
                    ModifierChain badgeNodeModifier = ModifierFactory.materialize(composer, badgeModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, setMeasurePolicy, topStartPolicy);
                    ComposeUpdater.set(composer, setLocals, badgeLocals);
                    TextUtils2.updateSetters(badgeHash, composer, setKeyHash, composer, resetFlag);
                    ComposeUpdater.set(composer, setModifier, badgeNodeModifier);
                    UiDefaults.box(true, fillMax, composer, 54);
                    TextUtils2.spacer(composer, true, modifier, 24.0F, composer);
                    // The text column's weight grows with progress through lerp(progress, 0.5,
                    // 0.75).
                    ModifierChain textModifier = ListUtils.weight(modifier, UiDefaults.lerp(progress, 0.5F, 0.75F));
                    IconResource textPolicy = ColumnLayout.columnPolicy(arrangement, centerHorizontally, composer, 48);
                    int textHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues textLocals = composer.getCompositionLocals();
                    ModifierChain textNodeModifier = ModifierFactory.materialize(composer, textModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, setMeasurePolicy, textPolicy);
                    ComposeUpdater.set(composer, setLocals, textLocals);
                    TextUtils2.updateSetters(textHash, composer, setKeyHash, composer, resetFlag);
                    ComposeUpdater.set(composer, setModifier, textNodeModifier);
                    ComposeComponentsKt.drawText(CityData.translate("passport.r.special"), TextStyleDefaults.defaultStyle, null, ColorValues.onSurface, null, 0, 0L, null, composer, 0, 244);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    TextStyleSpec titleStyle = TextStyleDefaults.titleStyle;
                    long titleSize = Broadcasts.toSp(30);
                    FontWeightSpec bold = FontWeightSpec.BOLD;
                    ComposeComponentsKt.drawText("COMPANION", titleStyle, null, 0L, new Insets2(3), 0, titleSize, bold, composer, 14155782, 44);
                    ComposeComponentsKt.drawText(TextUtils2.spacedText(modifier, 6.0F, composer, "passport.companion.body"), TextStyleDefaults.bodyStyle, null, 0L, new Insets2(3), 0, 0L, null, composer, 0, 236);
                    TextUtils2.spacer(composer, true, modifier, 28.0F, composer);
                    // This one value both weights the button column and gates its click handler at
                    // 0.5.
                    float buttonAlpha = UiDefaults.lerp(progress, 0.8F, 1.0F);
                    ModifierChain buttonModifier = ListUtils.weight(
                            BackgroundModifiers.clipToBounds(SizeModifiers.fillWidth(SizeModifiers.widthIn(modifier, 0.0F, 420.0F, 1), 1.0F)),
                            buttonAlpha
                    );
                    IconResource buttonPolicy = ColumnLayout.columnPolicy(arrangement, UiConstants.ALIGN_START, composer, 0);
                    int buttonHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues buttonLocals = composer.getCompositionLocals();
                    ModifierChain buttonNodeModifier = ModifierFactory.materialize(composer, buttonModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, setMeasurePolicy, buttonPolicy);
                    ComposeUpdater.set(composer, setLocals, buttonLocals);
                    TextUtils2.updateSetters(buttonHash, composer, setKeyHash, composer, resetFlag);
                    ComposeUpdater.set(composer, setModifier, buttonNodeModifier);
                    // The button only becomes clickable once it is mostly visible
                    ComposeComponentsKt.primaryButton(CityData.translate("passport.r.great"), buttonAlpha > 0.5F ? onContinue : null, null, null, false, null, false, 0.0F, composer, 0, 252);
                    composer.endNode(true);
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    // Skipping keeps the previously emitted nodes unchanged.
                    composer.skipToGroupEnd();
                }
                return result;
            }

            // Type 1 forwards the text and progress to showFlag.
            case 1: {
                String text = (String) argument;
                ComposerScope scope = (ComposerScope) first;
                ComposeComponentsKt.showFlag(text, progress, scope, BitUtil.changedBits(49));
                return result;
            }

            // Covers type 2 and any other type value.
            default: {
                ModifierChain modifier = (ModifierChain) argument;
                ComposerScope scope = (ComposerScope) first;
                ComposeComponentsKt.showProgressBar(progress, modifier, scope, BitUtil.changedBits(1));
                return result;
            }
        }
    }

    /**
     * flags is ignored. This builds the progress bar body.
     */
    public PassportLambda(float date, ModifierChain modifier, int flags) {
        this.type = 2;
        this.date = date;
        this.linkText = modifier;
    }

    /**
     * flags is ignored. This builds the flag body.
     */
    public PassportLambda(String text, float date, int flags) {
        this.type = 1;
        this.linkText = text;
        this.date = date;
    }
}
