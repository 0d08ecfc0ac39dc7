/*
 * Composable lambda whose body is chosen by classId. Kind 0 lays out a full-size pressable box
 * holding a GlassCard, whose content is kind 1: a scrolling column with the whitelist title, lead
 * text, three labelled rows and an OK button. Kind 4 builds a column with a row of three passport
 * step tiles, plus a connect button only when the callback is non-null. Kinds 2, 5, 6 and 7
 * re-invoke one screen function with the same callback. Each kind that emits layout follows the
 * same order: start a reusable node, create or reuse it, set its properties, then end it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent4 implements Function2 {
    /**
     * Selects the branch in invoke; it is fixed at construction.
     */
    public final byte classId;
    /**
     * May be null; kind 4 shows its connect button only when this is set.
     */
    public final Function0 callback;

    /**
     * Every byte value reaches the default branch, so the callback is always stored.
     */
    public ScreenContent4(Function0 callback, byte b) {
        this.classId = b;
        switch (b) {
            default:
                List list = CityData.supportedLanguages;
                this.callback = callback;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the boxed changed-flags in every branch.
        byte b = this.classId;
        ModifierChain companion = IdentityModifier.INSTANCE;
        Function0 callback = this.callback;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                List list = CityData.supportedLanguages;
                Composer composeBase = (Composer) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits equal 2; for example 3 gives z true with
                // bit 0 set, and 2 gives z false with bit 0 clear. Both go to shouldExecute, and a
                // false answer skips the group.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(intValue & 1, z)) {
                    ModifierChain fillSize = SizeModifiers.fillMaxSize;
                    Function0 callback2 = this.callback;
                    // The outer box fills the available size and is built with the callback
                    // through pressable; the same callback is also handed to the card content
                    // below.
                    ModifierChain showRoundedPanel = ComposeComponentsKt.pressable(fillSize, callback2, 1.0f, 0.0f, composerImpl, 196998, 12);
                    MeasurePolicy align = MeasurePolicy.boxMeasurePolicy(Alignment.BottomCenter, false);
                    // The composer's compound key hash is folded to an int here and stored on the
                    // node with SetCompositeKeyHash.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocalMap = composerImpl.currentCompositionLocalMap();
                    ModifierChain materialize = Layouts.materializeModifier(composerImpl, showRoundedPanel);
                    ComposeUiNode.Companion.getClass();
                    Function0 node = ComposeUiNode.Constructor;
                    // A node is created on first insertion and reused afterwards. The set and
                    // reconcile calls that follow write to that current node, so they must come
                    // after createNode or useNode.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(node);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, align);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, currentLocalMap);
                    Integer valueOf = hashCode;
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, valueOf);
                    ComposeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialize);
                    // The card's modifier spans the full width with 8 units of symmetric padding
                    // and is given no callback.
                    ModifierChain showRoundedPanel2 = ComposeComponentsKt.pressable(PaddingKt.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0f), 8.0f, 8.0f), null, 0.0f, 0.0f, composerImpl, 54, 30);
                    PaddingValues paddingValues = new PaddingValues(20.0f, 22.0f, 20.0f, 20.0f);
                    // The card's content is a new instance of this class with kind 1 and the same
                    // callback, registered under a fixed key through rememberComposableLambda.
                    ComposeComponentsKt.GlassCard(28.0f, 1572912, 56, ComposableLambdaImpl.rememberComposableLambda(1710746965, new ScreenContent4(callback2, (byte) 1), composerImpl), composerImpl, null, showRoundedPanel2, paddingValues, false);
                    // Closes the node opened by startReusableNode above.
                    composerImpl.end(true);
                } else {
                    // When the body is skipped, skipToGroupEnd moves the composer past this
                    // group's content.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List list = CityData.supportedLanguages;
                Composer composeBase2 = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composeBase2;
                if (composerImpl2.shouldExecute(intValue & 1, z)) {
                    // The column scrolls vertically using a scroll state remembered in this
                    // composition.
                    ModifierChain background = ScrollKt.verticalScroll(companion, ScrollKt.rememberScrollState(composerImpl2), true);
                    MeasurePolicy column = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl2, 0);
                    int hashCode2 = Long.hashCode(composerImpl2.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocalMap2 = composerImpl2.currentCompositionLocalMap();
                    ModifierChain materialize2 = Layouts.materializeModifier(composerImpl2, background);
                    ComposeUiNode.Companion.getClass();
                    Function0 node2 = ComposeUiNode.Constructor;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(node2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUpdater.set(composerImpl2, ComposeUiNode.SetMeasurePolicy, column);
                    ComposeUpdater.set(composerImpl2, ComposeUiNode.SetResolvedCompositionLocals, currentLocalMap2);
                    Integer valueOf2 = hashCode2;
                    ComposeUpdater.set(composerImpl2, ComposeUiNode.SetCompositeKeyHash, valueOf2);
                    ComposeUpdater.reconcile(composerImpl2, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composerImpl2, ComposeUiNode.SetModifier, materialize2);
                    // The texts are looked up by key through CityData.lookupTranslation, so the
                    // sheet's wording comes from its translations.
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("whitelist.info.title"), TextStyleDefaults.headline, null, 0L, null, 3, 0L, null, composerImpl2, 196608, 220);
                    ComposeComponentsKt.AppText(AuthScreens.spacerThenText(companion, 10.0f, composerImpl2, "whitelist.info.lead"), TextStyleDefaults.body, null, 0L, null, 0, 0L, null, composerImpl2, 0, 252);
                    // Spacers of 16, 14 and 14 units separate the lead text and the three
                    // icon-labelled rows.
                    Layouts.spacer(composerImpl2, SizeModifiers.height(companion, 16.0f));
                    ServerComposables.StyledLabel(IconResources.whitelistWhen, CityData.lookupTranslation("whitelist.info.when"), composerImpl2, 0);
                    Layouts.spacer(composerImpl2, SizeModifiers.height(companion, 14.0f));
                    ServerComposables.StyledLabel(IconResources.whitelistHow, CityData.lookupTranslation("whitelist.info.how"), composerImpl2, 0);
                    Layouts.spacer(composerImpl2, SizeModifiers.height(companion, 14.0f));
                    ServerComposables.StyledLabel(IconResources.whitelistNote, CityData.lookupTranslation("whitelist.info.note"), composerImpl2, 0);
                    // The OK button receives the same callback that the outer box received in kind
                    // 0.
                    ComposeComponentsKt.AppButton(AuthScreens.spacerThenText(companion, 20.0f, composerImpl2, "whitelist.info.ok"), this.callback, null, null, false, null, false, 0.0f, composerImpl2, 0, 252);
                    composerImpl2.end(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composeBase = (Composer) obj;
                ((Integer) obj2).getClass();
                // The restart block of the whitelist info sheet (kinds 0 and 1 are its content).
                ServerComposables.WhitelistHint(callback, composeBase, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 3: {
                Composer composeBase = (Composer) obj;
                ((Integer) obj2).getClass();
                // LEFT OUT until ServerComposables.PopupContainer, a composable taking one callback whose body and
                // callers the first commit does not show (this kind is its restart block; nothing builds it)
                // ServerComposables.PopupContainer(callback, composeBase, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 4: {
                List list = CityData.supportedLanguages;
                Composer composeBase3 = (Composer) obj;
                int intValue = (Integer) obj2;
                Arrangement composeAlignment = Arrangement.Top;
                Alignment colorSpec = Alignment.CenterHorizontally;
                boolean z = (intValue & 3) != 2;
                // Same flag test as kinds 0 and 1, with bit 0 held in i3.
                int i3 = intValue & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composeBase3;
                if (composerImpl3.shouldExecute(i3, z)) {
                    // The outer column and every step column share Top arrangement with horizontal
                    // centring.
                    MeasurePolicy column2 = MeasurePolicy.columnMeasurePolicy(composeAlignment, colorSpec, composerImpl3, 48);
                    int hashCode3 = Long.hashCode(composerImpl3.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocalMap3 = composerImpl3.currentCompositionLocalMap();
                    ModifierChain materialize3 = Layouts.materializeModifier(composerImpl3, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 node3 = ComposeUiNode.Constructor;
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(node3);
                    } else {
                        composerImpl3.useNode();
                    }
                    Function2 valueSetter = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composerImpl3, valueSetter, column2);
                    Function2 localsSetter = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composerImpl3, localsSetter, currentLocalMap3);
                    Integer valueOf3 = hashCode3;
                    Function2 hashSetter = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composerImpl3, hashSetter, valueOf3);
                    Function1 resetter = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composerImpl3, resetter);
                    Function2 modifierSetter = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composerImpl3, modifierSetter, materialize3);
                    // The row of steps spans the full width.
                    ModifierChain fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    MeasurePolicy row = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl3, 0);
                    int hashCode4 = Long.hashCode(composerImpl3.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocalMap4 = composerImpl3.currentCompositionLocalMap();
                    ModifierChain materialize4 = Layouts.materializeModifier(composerImpl3, fillWidth);
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(node3);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeUpdater.set(composerImpl3, valueSetter, row);
                    ComposeUpdater.set(composerImpl3, localsSetter, currentLocalMap4);
                    // Given the same hash setter and resetter that the separate set and reconcile
                    // calls above use.
                    ComposeUpdater.setCompositeKeyHash(hashCode4, composerImpl3, hashSetter, composerImpl3, resetter);
                    ComposeUpdater.set(composerImpl3, modifierSetter, materialize4);
                    // The replace group around the loop is closed by the end(false) after it,
                    // which keeps the group stack balanced.
                    composerImpl3.startReplaceGroup(1578645499);
                    // Three fixed steps; each triple holds the icon, the title translation key and
                    // the body translation key.
                    for (Triple stepInfo : (List<Triple>) CollectionsKt.listOf(new Triple[]{new Triple(IconResources.stepOne, "passport.step1", "passport.step1b"),
                            new Triple(IconResources.stepTwo, "passport.step2", "passport.step2b"),
                            new Triple(IconResources.stepThree, "passport.step3", "passport.step3b")})) {
                        ImageVector config = (ImageVector) stepInfo.getFirst();
                        String str = (String) stepInfo.getSecond();
                        String str2 = (String) stepInfo.getThird();
                        // Each step column has the same weight of 1.0 within the row.
                        WeightModifier layoutWeight = new WeightModifier(1.0f, true);
                        MeasurePolicy column3 = MeasurePolicy.columnMeasurePolicy(composeAlignment, colorSpec, composerImpl3, 48);
                        int hashCode5 = Long.hashCode(composerImpl3.compoundKeyHash);
                        PersistentCompositionLocalMap currentLocalMap5 = composerImpl3.currentCompositionLocalMap();
                        ModifierChain materialize5 = Layouts.materializeModifier(composerImpl3, layoutWeight);
                        ComposeUiNode.Companion.getClass();
                        Function0 node4 = ComposeUiNode.Constructor;
                        composerImpl3.startReusableNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(node4);
                        } else {
                            composerImpl3.useNode();
                        }
                        Function2 valueSetter2 = ComposeUiNode.SetMeasurePolicy;
                        ComposeUpdater.set(composerImpl3, valueSetter2, column3);
                        Function2 localsSetter2 = ComposeUiNode.SetResolvedCompositionLocals;
                        ComposeUpdater.set(composerImpl3, localsSetter2, currentLocalMap5);
                        Integer valueOf4 = hashCode5;
                        Function2 hashSetter2 = ComposeUiNode.SetCompositeKeyHash;
                        ComposeUpdater.set(composerImpl3, hashSetter2, valueOf4);
                        Function1 resetter2 = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                        ComposeUpdater.reconcile(composerImpl3, resetter2);
                        Function2 modifierSetter2 = ComposeUiNode.SetModifier;
                        ComposeUpdater.set(composerImpl3, modifierSetter2, materialize5);
                        // The icon backdrop is a 40-unit box clipped to a circle and filled with a
                        // fixed ARGB colour.
                        ModifierChain showRoundedPanelModifier = DrawModifiers.background(DrawModifiers.clip(SizeModifiers.size(companion, 40.0f), Shapes.circle), ColorValue.argb(647990527), Shape.RectangleShape);
                        MeasurePolicy align2 = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                        int hashCode6 = Long.hashCode(composerImpl3.compoundKeyHash);
                        PersistentCompositionLocalMap currentLocalMap6 = composerImpl3.currentCompositionLocalMap();
                        ModifierChain materialize6 = Layouts.materializeModifier(composerImpl3, showRoundedPanelModifier);
                        composerImpl3.startReusableNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(node4);
                        } else {
                            composerImpl3.useNode();
                        }
                        ComposeUpdater.set(composerImpl3, valueSetter2, align2);
                        ComposeUpdater.set(composerImpl3, localsSetter2, currentLocalMap6);
                        ComposeUpdater.setCompositeKeyHash(hashCode6, composerImpl3, hashSetter2, composerImpl3, resetter2);
                        ComposeUpdater.set(composerImpl3, modifierSetter2, materialize6);
                        long primary = ColorValues.accent;
                        // The icon is drawn at 18 units in the accent colour, which is kept in
                        // primary for the body text too.
                        Layouts.Icon(config, primary, 18.0f, null, null, composerImpl3, 384, 24);
                        Layouts.endNodeWithSpacer(composerImpl3, true, companion, 8.0f, composerImpl3);
                        String title = CityData.lookupTranslation(str);
                        TextStyle captionStyle = TextStyleDefaults.caption;
                        // The title uses ColorValues.textPrimary (FrameTime.SECONDARY). The body uses
                        // ColorValues.accent (FrameTime.PRIMARY), the same colour as the icon.
                        ComposeComponentsKt.AppText(title, captionStyle, null, ColorValues.textPrimary, new TextAlign(3), 0, TextUnits.sp(12), null, composerImpl3, 1572864, 164);
                        ComposeComponentsKt.AppText(CityData.lookupTranslation(str2), captionStyle, null, primary, new TextAlign(3), 0, TextUnits.sp(12), null, composerImpl3, 1572864, 164);
                        // Closes this step's column, so each iteration leaves the node stack where
                        // it began.
                        composerImpl3.end(true);
                    }
                    // Closes the replace group opened before the loop, then the row, in that
                    // order.
                    composerImpl3.end(false);
                    composerImpl3.end(true);
                    Function0 callback2 = this.callback;
                    // Both branches open and close one replace group with different keys, so
                    // switching between a null and a non-null callback swaps the whole group
                    // rather than misaligning the slots.
                    if (callback2 != null) {
                        Layouts.spacerGroup(composerImpl3, -825450417, companion, 16.0f, composerImpl3);
                        List list2 = CityData.supportedLanguages;
                        // The connect button runs the callback and is built with a widthIn
                        // modifier and a height argument of 46.
                        ComposeComponentsKt.AppButton(CityData.lookupTranslation("home.connect"), callback2, SizeModifiers.widthIn(companion, 200.0f, 0.0f, 2), null, false, null, false, 46.0f, composerImpl3, 14156160, 56);
                        composerImpl3.end(false);
                    } else {
                        composerImpl3.startReplaceGroup(-825264944);
                        composerImpl3.end(false);
                    }
                    // Closes the outer column opened at the start of kind 4.
                    composerImpl3.end(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composeBase = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer flags are only null-checked; the call always passes
                // updateChangedFlags(1), whatever value arrived.
                PassportComposeUtils.renderSheet(callback, composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                Composer composeBase = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same pattern as kind 5, for the next-button function.
                PassportComposeUtils.renderNextButton(callback, composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                Composer composeBase = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same pattern, for the camera-permission screen.
                AppScreens.showCameraPermission(callback, composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                Composer composeBase = (Composer) obj;
                ((Integer) obj2).getClass();
                // LEFT OUT until ConstantResult.showDefault, whose body the first commit does not show (this kind is
                // its restart block; nothing builds it). Its shape is that of ConstantResult.infoDialog, which the
                // first commit's NavigationScreens calls with the banner's close and which is left out there too.
                // ConstantResult.showDefault(callback, composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Sets the same two fields as the other constructor, without passing through its switch.
     */
    public ScreenContent4(Function0 callback, int i, byte b) {
        this.classId = b;
        this.callback = callback;
    }
}
