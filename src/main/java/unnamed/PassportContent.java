/*
 * Supplies the composable content for three overlay screens behind a single Function2, and the
 * kind byte set by the chosen constructor selects the body. Kind 0 is a chapter-opened card, kind
 * 1 is a weekly task card and kind 2 is a QR card. The constructors store their differing
 * arguments in the shared untyped fields callback and data, and invoke casts them back according
 * to kind, so each constructor and its branch must agree on those types. Kinds 0 and 1 build their
 * layout nodes inline and derive each element's alpha from progress through UiKit.segment, each
 * over its own window. Kind 2 hands everything to AppScreens.showQrCard.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PassportContent implements Function2 {
    /**
     * Selects the invoke branch. Any value other than 0 and 1 takes the QR branch, although the
     * constructors only ever set 0, 1 or 2.
     */
    public final byte kind;
    public final float progress;
    /**
     * Holds a Function0 for kinds 0 and 1, or a ModifierChain for kind 2.
     */
    public final Object callback;
    /**
     * Holds a ChapterOpenedEvent for kind 0, a WeeklyTask for kind 1, or a String for kind 2.
     */
    public final Object data;

    /**
     * Kind 2: data holds the string passed to showQrCard, and callback holds the modifier chain.
     */
    public PassportContent(String str, float f, ModifierChain modifierChain, int i) {
        this.kind = 2;
        this.data = str;
        this.progress = f;
        this.callback = modifierChain;
    }

    /**
     * Kind 1: onClick becomes the click handler for the whole full-size backdrop.
     */
    public PassportContent(float f, Function0 onClick, WeeklyTask task) {
        this.kind = 1;
        List languages = CityData.supportedLanguages;
        this.progress = f;
        this.callback = onClick;
        this.data = task;
    }

    /**
     * Kind 0: onDone is handed to the closing button only once that button's alpha passes 0.5.
     */
    public PassportContent(float f, SnapshotEvent.ChapterOpenedEvent chapter, Function0 onDone) {
        this.kind = 0;
        List languages = CityData.supportedLanguages;
        this.progress = f;
        this.data = chapter;
        this.callback = onDone;
    }

    /**
     * obj must be the Composer and obj2 the Integer change flags. Both are cast without checks, so
     * any other type throws ClassCastException. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each remembered slot below is compared with empty to tell a slot with nothing stored yet
        // from one holding a real value.
        ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
        IdentityModifier modifier = IdentityModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        float f2 = this.progress;
        switch (this.kind) {
            case 0: {
                List languages = CityData.supportedLanguages;
                String str = ((SnapshotEvent.ChapterOpenedEvent) this.data).chapter;
                Function0 onDone = (Function0) this.callback;
                Composer composeBase = (Composer) obj;
                int flags = (Integer) obj2;
                // changed is false only when the low two bits of flags equal 2. For example, flags
                // 6 (binary 110) gives 6 & 3 = 2 and changed false, while flags 7 gives 3 and
                // changed true. shouldExecute also receives flags & 1 and decides whether the body
                // runs at all.
                boolean changed = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(flags & 1, changed)) {
                    ModifierChain fillMaxSize = SizeModifiers.fillMaxSize;
                    long backdropColor = ColorValue.argbLong(4278518799L);
                    // Backdrop alpha is the 0 to 0.12 segment of progress scaled by 0.96, so a
                    // segment value of 1 yields 0.96 rather than full opacity.
                    ModifierChain backdrop = DrawModifiers.background(fillMaxSize, ColorValue.withAlpha(UiKit.segment(f2, 0.0F, 0.12F) * 0.96F, backdropColor), Shape.RectangleShape);
                    MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
                    // Each layout node below repeats this sequence: read the key hash, read the
                    // locals and materialize the modifier, start a reusable node, create it or
                    // reuse it, then set the measure policy, locals, key hash and modifier.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    ModifierChain boxModifier = Layouts.materializeModifier(composerImpl, backdrop);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Constructor;
                    composerImpl.startReusableNode();
                    // inserting chooses between building a fresh node with the factory and reusing
                    // the node already in its slot.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                    Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composerImpl, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composerImpl, setKeyHash, keyHashValue);
                    Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composerImpl, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composerImpl, setModifier, boxModifier);
                    float fadeIn = UiKit.segment(f2, 0.2F, 0.7F);
                    // The glow alpha multiplies fadeIn by a factor that drops toward 0.5 late in
                    // progress. With fadeIn at 1 and the 0.8 to 1.0 segment at 1, alpha is (1 - 1
                    // * 0.5) * 1 = 0.5.
                    ModifierChain glowModifier = DrawModifiers.alpha(SizeModifiers.width(modifier, 420.0F), (1.0F - UiKit.segment(f2, 0.8F, 1.0F) * 0.5F) * fadeIn);
                    // The FadeBlock is rebuilt and stored only when fadeIn changed or the slot is
                    // still empty, so the same instance is reused while fadeIn stays the same.
                    boolean fadeChanged = composerImpl.changed(fadeIn);
                    Object glowBlock = composerImpl.rememberedValue();
                    if (fadeChanged || glowBlock == empty) {
                        glowBlock = new FadeBlock(fadeIn, (byte) 9);
                        composerImpl.updateRememberedValue(glowBlock);
                    }
                    AppScreens.renderClickable(0, composerImpl, (Function1) glowBlock, glowModifier);
                    Alignment centerHorizontally = Alignment.CenterHorizontally;
                    ModifierChain paddedModifier = PaddingKt.paddingSymmetricDefault(modifier, 28.0F, 0.0F, 2);
                    Arrangement top = Arrangement.Top;
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
                    ModifierChain columnModifier = Layouts.materializeModifier(composerImpl, paddedModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
                    // setCompositeKeyHash receives both setKeyHash and applyKeyHash, which the
                    // outer box applied in two separate calls.
                    ComposeUpdater.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUpdater.set(composerImpl, setModifier, columnModifier);
                    // titleAlpha eases the 0.15 to 0.55 segment through FastOutSlowIn. It drives
                    // the label's alpha directly and the title's alpha through a remembered
                    // FadeBlock.
                    float titleAlpha = CubicBezierEasing.FastOutSlowIn.transform(UiKit.segment(f2, 0.15F, 0.55F));
                    String strLookupTranslation = CityData.lookupTranslation("passport.r.chapterOpen");
                    TextStyle textStyle = TextStyleDefaults.label;
                    long secondaryText = ColorValues.textMuted;
                    ComposeComponentsKt.AppText(strLookupTranslation, textStyle, DrawModifiers.alpha(modifier, titleAlpha), secondaryText, null, 0, 0L, null, composerImpl, 0, 240);
                    Layouts.spacer(composerImpl, SizeModifiers.height(modifier, 10.0F));
                    // The chapter id is appended to the key, so chapter "3" gives "passport.ch3".
                    // The translation is upper-cased with Locale.ROOT, so the result does not
                    // depend on the device's default locale.
                    String upperCase = CityData.lookupTranslation("passport.ch".concat(str)).toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    TextStyle textStyle2 = TextStyleDefaults.headline;
                    long titleSize = TextUnits.sp(30);
                    FontWeight fontWeight = FontWeight.Bold;
                    boolean titleChanged = composerImpl.changed(titleAlpha);
                    Object titleBlock = composerImpl.rememberedValue();
                    if (titleChanged || titleBlock == empty) {
                        titleBlock = new FadeBlock(titleAlpha, (byte) 10);
                        composerImpl.updateRememberedValue(titleBlock);
                    }
                    ComposeComponentsKt.AppText(upperCase, textStyle2, AppScreens.withOnClick(modifier, (Function1) titleBlock), 0L, new TextAlign(3), 0, titleSize, fontWeight, composerImpl, 14155776, 40);
                    Layouts.spacer(composerImpl, SizeModifiers.height(modifier, 10.0F));
                    // The body key appends the chapter id in the same way, and its alpha comes
                    // from the 0.55 to 0.75 window.
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.r.chapterBody".concat(str)), TextStyleDefaults.body, DrawModifiers.alpha(modifier, UiKit.segment(f2, 0.55F, 0.75F)), 0L,
                            new TextAlign(3), 0, 0L, null, composerImpl, 0, 232);
                    Layouts.spacer(composerImpl, SizeModifiers.height(modifier, 28.0F));
                    // The button area's alpha and the button's callback both depend on this value
                    // from the final 0.8 to 1.0 window.
                    float buttonAlpha = UiKit.segment(f2, 0.8F, 1.0F);
                    ModifierChain buttonArea = DrawModifiers.alpha(WindowInsetsPaddingKt.navigationBarsPadding(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(modifier, 0.0F, 420.0F, 1), 1.0F)), buttonAlpha);
                    MeasurePolicy buttonPolicy = MeasurePolicy.columnMeasurePolicy(top, Alignment.Start, composerImpl, 0);
                    int buttonKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap buttonLocalMap = composerImpl.currentCompositionLocalMap();
                    ModifierChain buttonModifier = Layouts.materializeModifier(composerImpl, buttonArea);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, buttonPolicy);
                    ComposeUpdater.set(composerImpl, setLocalMap, buttonLocalMap);
                    ComposeUpdater.setCompositeKeyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUpdater.set(composerImpl, setModifier, buttonModifier);
                    // onDone is passed only when buttonAlpha is above 0.5; at 0.5 or below, the
                    // button receives null in its place.
                    ComposeComponentsKt.AppButton(CityData.lookupTranslation("passport.r.great"), !(buttonAlpha > 0.5F) ? null : onDone, null, null, false, null, false,
                            0.0F, composerImpl, 0, 252);
                    // The three end calls close the button column, the content column and the
                    // outer box, in the reverse of the order they were started.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    // When shouldExecute declines, the rest of the group is skipped instead of
                    // being rebuilt.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Function0 onClick = (Function0) this.callback;
                WeeklyTask task = (WeeklyTask) this.data;
                List languages = CityData.supportedLanguages;
                Composer composeBase = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    ModifierChain fillMaxSize = SizeModifiers.fillMaxSize;
                    long backdropColor = ColorValue.argbLong(4278518799L);
                    // Uses the same backdrop pattern as kind 0, but over the 0 to 0.1 window and
                    // scaled by 0.86.
                    ModifierChain backdrop = DrawModifiers.background(fillMaxSize, ColorValue.withAlpha(UiKit.segment(f2, 0.0F, 0.1F) * 0.86F, backdropColor), Shape.RectangleShape);
                    // The interaction source is remembered without a key, so it is created once
                    // when the slot is empty and reused on every later pass.
                    Object interactionSource = composerImpl.rememberedValue();
                    if (interactionSource == empty) {
                        interactionSource = new SessionSender();
                        composerImpl.updateRememberedValue(interactionSource);
                    }
                    ModifierChain clickableBackdrop = ClickableKt.clickable(backdrop, (SessionSender) interactionSource, false, null, onClick, 28);
                    MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    ModifierChain boxModifier = Layouts.materializeModifier(composerImpl, clickableBackdrop);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                    Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composerImpl, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composerImpl, setKeyHash, keyHashValue);
                    Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composerImpl, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composerImpl, setModifier, boxModifier);
                    Alignment centerHorizontally = Alignment.CenterHorizontally;
                    Arrangement top = Arrangement.Top;
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
                    ModifierChain columnModifier = Layouts.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
                    ComposeUpdater.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUpdater.set(composerImpl, setModifier, columnModifier);
                    // badgeAlpha eases the 0.05 to 0.4 window, and its FadeBlock is rebuilt only
                    // when that value changes or the slot is empty.
                    float badgeAlpha = CubicBezierEasing.FastOutSlowIn.transform(UiKit.segment(f2, 0.05F, 0.4F));
                    boolean badgeChanged = composerImpl.changed(badgeAlpha);
                    Object badgeBlock = composerImpl.rememberedValue();
                    if (badgeChanged || badgeBlock == empty) {
                        badgeBlock = new FadeBlock(badgeAlpha, (byte) 13);
                        composerImpl.updateRememberedValue(badgeBlock);
                    }
                    ModifierChain badgeArea = AppScreens.withOnClick(modifier, (Function1) badgeBlock);
                    MeasurePolicy centerPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                    int badgeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap badgeLocalMap = composerImpl.currentCompositionLocalMap();
                    ModifierChain badgeModifier = Layouts.materializeModifier(composerImpl, badgeArea);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, centerPolicy);
                    ComposeUpdater.set(composerImpl, setLocalMap, badgeLocalMap);
                    ComposeUpdater.setCompositeKeyHash(badgeKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUpdater.set(composerImpl, setModifier, badgeModifier);
                    AppScreens.showWeekVisa(task, composerImpl, 48);
                    // This branch starts four nodes: the backdrop box, the content column, the
                    // badge box and the text column. After the badge content, endNodeWithSpacer is
                    // called with a height of 24, and the three end(true) calls at the bottom
                    // follow the text column.
                    Layouts.endNodeWithSpacer(composerImpl, true, modifier, 24.0F, composerImpl);
                    ModifierChain textArea = DrawModifiers.alpha(modifier, UiKit.segment(f2, 0.45F, 0.7F));
                    MeasurePolicy textPolicy = MeasurePolicy.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
                    int textKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap textLocalMap = composerImpl.currentCompositionLocalMap();
                    ModifierChain textModifier = Layouts.materializeModifier(composerImpl, textArea);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, textPolicy);
                    ComposeUpdater.set(composerImpl, setLocalMap, textLocalMap);
                    ComposeUpdater.setCompositeKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUpdater.set(composerImpl, setModifier, textModifier);
                    String strLookupTranslation3 = CityData.lookupTranslation("passport.r.expedition");
                    TextStyle textStyle3 = TextStyleDefaults.label;
                    long secondaryText = ColorValues.textMuted;
                    ComposeComponentsKt.AppText(strLookupTranslation3, textStyle3, null, secondaryText, null, 0, 0L, null, composerImpl, 0, 244);
                    Layouts.spacer(composerImpl, SizeModifiers.height(modifier, 6.0F));
                    // The headline key appends the task id to "passport.x.", so id 5 gives
                    // "passport.x.5".
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.x." + task.getId()), TextStyleDefaults.headline, null, 0L, new TextAlign(3), 0, 0L, null, composerImpl, 0, 236);
                    Layouts.spacer(composerImpl, SizeModifiers.height(modifier, 4.0F));
                    MutableState stampStore = StampRepository.holder;
                    StampRecord weekProgress = SettingsRepository.getSettings();
                    // A null settings record counts as 0 expeditions done, so the total line is
                    // still rendered.
                    int weekTotal = weekProgress != null ? weekProgress.expeditionsDone : 0;
                    Pair[] args = new Pair[1];
                    Integer weekTotalValue = weekTotal;
                    // The count is passed to formatTemplate as a single pair named n.
                    args[0] = new Pair("n", weekTotalValue);
                    ComposeComponentsKt.AppText(CityData.formatTemplate("passport.week.total", args), TextStyleDefaults.caption, null, secondaryText, null, 0, 0L, null, composerImpl, 0, 244);
                    composerImpl.end(true);
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // In the QR branch, data and callback are cast to the kind 2 types, obj2 is cast
                // to Integer and dereferenced, so a null or non-Integer value fails here, and
                // rendering is left to showQrCard with the flags from updateChangedFlags(49).
                String str = (String) this.data;
                ModifierChain modifierChain = (ModifierChain) this.callback;
                Composer composeBase = (Composer) obj;
                ((Integer) obj2).getClass();
                AppScreens.showQrCard(str, f2, modifierChain, composeBase, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
        }
    }
}
