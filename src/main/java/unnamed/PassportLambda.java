/*
 * A two-argument Compose lambda that takes the composer and the changed flags. Its type byte is
 * fixed by the constructor used, and it picks what to draw with the stored float and object. Type
 * 0 builds a reveal screen: a tinted box filling the screen holds a centered column with a badge,
 * a text block and a continue button, and each part is driven by its own slice of the progress
 * value. Type 1 draws a country flag for the stored text, and type 2 draws a progress bar with the
 * stored modifier. Every node in type 0 follows one order: build the measure policy, key hash,
 * locals and materialized modifier, start a reusable node, create or reuse it, then set those
 * values.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PassportLambda implements Function2 {

    /**
     * 0 comes from the Function0 constructor, 1 from the String constructor and 2 from the
     * ModifierChain constructor. invoke casts linkText according to this value.
     */
    public final byte type;
    /**
     * The float passed to each branch: the reveal progress for type 0, the second argument to
     * CountryFlag for type 1 and the bar progress for type 2.
     */
    public final float date;
    public final Object linkText;

    /**
     * Type 0 constructor. The action becomes the continue button's click handler once the button
     * is past half opacity.
     */
    public PassportLambda(float date, Function0 action) {
        this.type = 0;
        List languages = CityData.supportedLanguages;
        this.date = date;
        this.linkText = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.type;
        Unit result = Unit.INSTANCE;
        Object argument = this.linkText;
        float progress = this.date;

        switch (kind) {
            case 0: {
                List languages = CityData.supportedLanguages;
                Function0 onContinue = (Function0) argument;
                Composer scope = (Composer) first;
                int changed = (Integer) second;
                // dirty is false only when the low two bits equal 2. For example, changed 6 gives
                // 6 & 3 = 2, so dirty is false and forceBit is 0, which lets shouldExecute skip
                // the body.
                boolean dirty = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(forceBit, dirty)) {
                    ModifierChain fillMax = SizeModifiers.fillMaxSize;
                    long baseColor = ColorValue.argbLong(4278518799L);
                    // The backdrop's alpha follows UiKit.segment of progress over 0 to 0.1, scaled
                    // by 0.94, so at a segment value of 1 the tint stays slightly translucent.
                    ModifierChain backdrop = DrawModifiers.background(
                            fillMax,
                            ColorValue.withAlpha(UiKit.segment(progress, 0.0F, 0.1F) * 0.94F, baseColor),
                            Shape.RectangleShape
                    );
                    MeasurePolicy centerPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                    int rootHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
                    ModifierChain rootModifier = Layouts.materializeModifier(composer, backdrop);
                    Function0 applier = ComposeUiNode.Constructor;
                    // When the composer is inserting, a new node is created with the shared
                    // constructor; otherwise the existing node is reused. The set calls that
                    // follow update it either way.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composer, setMeasurePolicy, centerPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, setLocals, rootLocals);
                    Integer rootHashValue = rootHash;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, setKeyHash, rootHashValue);
                    Function1 resetFlag = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    // The later nodes do the key-hash set and this reconcile step together,
                    // through one setCompositeKeyHash call that takes both functions.
                    ComposeUpdater.reconcile(composer, resetFlag);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer, setModifier, rootModifier);
                    Alignment centerHorizontally = Alignment.CenterHorizontally;
                    IdentityModifier modifier = IdentityModifier.INSTANCE;


                    // Pads the column by 28 on the left and right and not at all on the top and
                    // bottom.
                    ModifierChain columnPadding = PaddingKt.paddingSymmetricDefault(modifier, 28.0F, 0.0F, 2);
                    Arrangement arrangement = Arrangement.Top;
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(arrangement, centerHorizontally, composer, 48);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    ModifierChain columnModifier = Layouts.materializeModifier(composer, columnPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeUpdater.set(composer, setLocals, columnLocals);
                    ComposeUpdater.setCompositeKeyHash(columnHash, composer, setKeyHash, composer, resetFlag);
                    ComposeUpdater.set(composer, setModifier, columnModifier);
                    // The badge's input is the progress segment from 0.08 to 0.34, passed through
                    // FastOutSlowIn easing.
                    float eased = CubicBezierEasing.FastOutSlowIn.transform(UiKit.segment(progress, 0.08F, 0.34F));
                    ModifierChain badgeSize = SizeModifiers.size(modifier, 220.0F);
                    boolean easedChanged = composer.changed(eased);
                    Object remembered = composer.rememberedValue();
                    // A new FadeBlock is built only when the eased value changed or nothing has
                    // been remembered yet. Otherwise the same instance is handed to graphicsLayer
                    // on recomposition.
                    if (easedChanged || remembered == DefaultPlaceholder.INSTANCE) {
                        remembered = new FadeBlock(eased, (byte) 3);
                        composer.updateRememberedValue(remembered);
                    }

                    ModifierChain badgeModifier = DrawModifiers.graphicsLayer(badgeSize, (Function1) remembered);
                    MeasurePolicy topStartPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
                    int badgeHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
                    ModifierChain badgeNodeModifier = Layouts.materializeModifier(composer, badgeModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, setMeasurePolicy, topStartPolicy);
                    ComposeUpdater.set(composer, setLocals, badgeLocals);
                    ComposeUpdater.setCompositeKeyHash(badgeHash, composer, setKeyHash, composer, resetFlag);
                    ComposeUpdater.set(composer, setModifier, badgeNodeModifier);
                    PassportRevealParts.CompanionBadge(true, fillMax, composer, 54);
                    Layouts.endNodeWithSpacer(composer, true, modifier, 24.0F, composer);
                    // The text block's alpha follows the progress segment from 0.5 to 0.75, so the
                    // text appears after the badge animation has started.
                    ModifierChain textModifier = DrawModifiers.alpha(modifier, UiKit.segment(progress, 0.5F, 0.75F));
                    MeasurePolicy textPolicy = MeasurePolicy.columnMeasurePolicy(arrangement, centerHorizontally, composer, 48);
                    int textHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap textLocals = composer.currentCompositionLocalMap();
                    ModifierChain textNodeModifier = Layouts.materializeModifier(composer, textModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, setMeasurePolicy, textPolicy);
                    ComposeUpdater.set(composer, setLocals, textLocals);
                    ComposeUpdater.setCompositeKeyHash(textHash, composer, setKeyHash, composer, resetFlag);
                    ComposeUpdater.set(composer, setModifier, textNodeModifier);
                    ComposeComponentsKt.AppText(CityData.translate("passport.r.special"), TextStyleDefaults.label, null, ColorValues.textMuted, null, 0, 0L, null, composer, 0, 244);
                    Layouts.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    TextStyle titleStyle = TextStyleDefaults.headline;
                    long titleSize = TextUnits.sp(30);
                    FontWeight bold = FontWeight.Bold;
                    // The title is drawn at 30 sp in bold, overriding the headline style's size
                    // and weight.
                    ComposeComponentsKt.AppText("COMPANION", titleStyle, null, 0L, new TextAlign(3), 0, titleSize, bold, composer, 14155782, 44);
                    ComposeComponentsKt.AppText(AuthScreens.spacerThenText(modifier, 6.0F, composer, "passport.companion.body"), TextStyleDefaults.body, null, 0L, new TextAlign(3), 0, 0L, null, composer, 0, 236);
                    Layouts.endNodeWithSpacer(composer, true, modifier, 28.0F, composer);
                    // The button's alpha follows the last slice of progress, from 0.8 to 1.0, so
                    // the button is the final element to appear.
                    float buttonAlpha = UiKit.segment(progress, 0.8F, 1.0F);
                    ModifierChain buttonModifier = DrawModifiers.alpha(
                            WindowInsetsPaddingKt.navigationBarsPadding(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(modifier, 0.0F, 420.0F, 1), 1.0F)),
                            buttonAlpha
                    );
                    // The button column is start-aligned, fills the available width up to 420 and
                    // is padded for the navigation bars.
                    MeasurePolicy buttonPolicy = MeasurePolicy.columnMeasurePolicy(arrangement, Alignment.Start, composer, 0);
                    int buttonHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap buttonLocals = composer.currentCompositionLocalMap();
                    ModifierChain buttonNodeModifier = Layouts.materializeModifier(composer, buttonModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }

                    ComposeUpdater.set(composer, setMeasurePolicy, buttonPolicy);
                    ComposeUpdater.set(composer, setLocals, buttonLocals);
                    ComposeUpdater.setCompositeKeyHash(buttonHash, composer, setKeyHash, composer, resetFlag);
                    ComposeUpdater.set(composer, setModifier, buttonNodeModifier);
                    // The button only becomes clickable once it is mostly visible
                    ComposeComponentsKt.AppButton(CityData.translate("passport.r.great"), buttonAlpha > 0.5F ? onContinue : null, null, null, false, null, false, 0.0F, composer, 0, 252);
                    // Each end call closes one node started above. Starts and ends must stay
                    // balanced when a node is added or removed.
                    composer.end(true);
                    composer.end(true);
                    composer.end(true);
                } else {
                    // When the inputs have not changed, the whole group is skipped and the earlier
                    // composition stays in place.
                    composer.skipToGroupEnd();
                }
                return result;
            }

            case 1: {
                String text = (String) argument;
                Composer scope = (Composer) first;
                // Forwards the stored text and float to CountryFlag.
                ComposeComponentsKt.CountryFlag(text, progress, scope, RecomposeScopeImplKt.updateChangedFlags(49));
                return result;
            }

            default: {
                ModifierChain modifier = (ModifierChain) argument;
                Composer scope = (Composer) first;
                // Forwards the stored float and modifier to ProgressBar.
                ComposeComponentsKt.ProgressBar(progress, modifier, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
        }
    }

    /**
     * Type 2 constructor. invoke draws a ProgressBar with this modifier, using date as its
     * progress.
     */
    public PassportLambda(float date, ModifierChain modifier, int flags) {
        this.type = 2;
        this.date = date;
        this.linkText = modifier;
    }

    /**
     * Type 1 constructor. invoke draws a CountryFlag for this text, passing date along.
     */
    public PassportLambda(String text, float date, int flags) {
        this.type = 1;
        this.linkText = text;
        this.date = date;
    }
}
