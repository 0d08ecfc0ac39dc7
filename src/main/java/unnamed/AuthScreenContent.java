/*
 * Builds the sign-in screen as Compose UI nodes when it is invoked with a box scope, a composer
 * and an Integer of change flags. The constructor stores the title, the subtitle, two content
 * blocks and a mode byte. invoke reads the mode once and takes one of two branches. Each branch
 * opens nested layout nodes with the same create-or-reuse sequence and emits the shared pieces:
 * brand mark, ring, kicker pill, title, subtitle and language tabs. It then calls the two content
 * blocks in order with the composer. Every node a branch starts is closed before it returns Unit,
 * so starts and ends must stay balanced when a node is added or removed.
 */
package unnamed;

import java.util.List;

import com.belvetec.ang.colitu.design.ParticleMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Sign-in screen content with two layouts chosen by mode. Mode 0 is a row holding an info column
 * and a 520-wide action column. Any other mode is one column padded for system bars, display
 * cutout and IME. Both show the same title, subtitle, language tabs and two content blocks (the Auth
 * route, AuthScreens.AuthScreen, passes the sign-in form as the first, and mode 0 on a TV).
 */
public final class AuthScreenContent implements Function3 {
    /**
     * Read only at the top of invoke. 0 picks the row layout, and every other byte falls through
     * to the default branch's single scrolling column.
     */
    public final byte mode;
    public final String title;
    public final String subtitle;
    /**
     * Called as a Function2 with the composer and an Integer. In mode 0 it is called at the top of
     * the 520-wide action column; otherwise it is called after the subtitle and a 22-tall spacer.
     */
    public final Function2 primaryButton;
    /**
     * Called after the primary block and a spacer, which is 12 tall in mode 0 and 16 tall
     * otherwise, with the same Integer argument as the primary block.
     */
    public final Function2 secondaryButton;

    /**
     * Arguments come in the order title, subtitle, first block, second block, mode, although the
     * mode field is declared first. Both blocks have the same type, so swapping them still
     * compiles but swaps where they appear.
     */
    public AuthScreenContent(String str, String str2, Function2 contentBlock, Function2 contentBlock2, byte b) {
        this.mode = b;
        List list = CityData.supportedLanguages;
        this.title = str;
        this.subtitle = str2;
        this.primaryButton = contentBlock;
        this.secondaryButton = contentBlock2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written. The handler steps below
        // compare against it by identity.
        ComposeStateKey defaultPlaceholder = DefaultPlaceholder.INSTANCE;
        IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        Function2 secondaryContent = this.secondaryButton;
        Function2 primaryContent = this.primaryButton;
        switch (b) {
            case 0: {
                List list = CityData.supportedLanguages;
                BoxScopeInstance alignmentModifierFactory = (BoxScopeInstance) obj;
                Composer composerHandle = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Passed as the second argument to both content blocks in this layout; the default
                // branch passes 6 instead.
                Integer changed = 0;
                alignmentModifierFactory.getClass();
                // False only when bit 4 is set and bit 0 is clear. For example 16 gives false,
                // while 17 and 0 give true. The result and bit 0 go to shouldExecute.
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composerHandle;
                // When shouldExecute declines, the whole group is skipped below and none of these
                // nodes is rebuilt.
                if (composerImpl.shouldExecute(intValue & 1, z)) {
                    // Outer row: fills the screen, is padded by 48, 28, 48 and 20 on its four
                    // sides, and lays children out from the start, aligned to the top.
                    ModifierChain modifierChainWithPadding = PaddingKt.paddingEach(SizeModifiers.fillMaxSize, 48.0f, 28.0f, 48.0f, 20.0f);
                    MeasurePolicy measuredLayoutCreate = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl, 0);
                    // The hash of the compound key is taken before startReusableNode and written through
                    // the SetCompositeKeyHash setter, so it belongs to the node started next.
                    int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap localValuesCurrent = composerImpl.currentCompositionLocalMap();
                    // The modifier is resolved against this composer before the node is started.
                    // The result is applied last, through SetModifier, once the node exists.
                    ModifierChain modifierChainResolve = Layouts.materializeModifier(composerImpl, modifierChainWithPadding);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefault = ComposeUiNode.Constructor;
                    // On the first composition (inserting is true) a fresh node is built from
                    // ComposeUiNode.Constructor. On later compositions useNode keeps the existing
                    // node, and the setters below run against it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(compositionLocalDefault);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 composeSetter = ComposeUiNode.SetMeasurePolicy;
                    // Setter order is layout, locals, hash, reset, then modifier. The later nodes
                    // keep this order, with setCompositeKeyHash doing the hash and reset steps in one
                    // call.
                    ComposeUpdater.set(composerImpl, composeSetter, measuredLayoutCreate);
                    Function2 composeSetter2 = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composerImpl, composeSetter2, localValuesCurrent);
                    Function2 composeSetter3 = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composerImpl, composeSetter3, Integer.valueOf(iHashCode));
                    Function1 composeReset = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composerImpl, composeReset);
                    Function2 composeSetter4 = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composerImpl, composeSetter4, modifierChainResolve);
                    // Weight 1 with fill set lets the info column take the row width left after
                    // the 36-wide spacer and the 520-wide action column. fillMaxHeight then makes
                    // it as tall as the row.
                    ModifierChain weightElement = new WeightModifier(1.0f, true);
                    ModifierChain fillModifier = SizeModifiers.fillMaxHeight;
                    ModifierChain modifierChainThen = weightElement.then(fillModifier);
                    Alignment colorSpec = Alignment.CenterHorizontally;
                    Arrangement defaults = Arrangement.Center;
                    // Column centered both ways, so the brand mark, ring, pill, texts and tabs
                    // stack in the middle of the info area.
                    MeasurePolicy iconResourceCreate = MeasurePolicy.columnMeasurePolicy(defaults, colorSpec, composerImpl, 54);
                    int iHashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap localValuesCurrent2 = composerImpl.currentCompositionLocalMap();
                    ModifierChain modifierChainResolve2 = Layouts.materializeModifier(composerImpl, modifierChainThen);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(compositionLocalDefault);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, composeSetter, iconResourceCreate);
                    ComposeUpdater.set(composerImpl, composeSetter2, localValuesCurrent2);
                    ComposeUpdater.setCompositeKeyHash(iHashCode2, composerImpl, composeSetter3, composerImpl, composeReset);
                    ComposeUpdater.set(composerImpl, composeSetter4, modifierChainResolve2);
                    // The brand mark heads the info column, before its other children: the ring,
                    // the kicker label, title, subtitle and language tabs.
                    ComposeComponentsKt.BrandMark(18.0f, false, 0L, composerImpl, 6);
                    Layouts.spacer(composerImpl, SizeModifiers.height(identityModifier, 8.0f));
                    // Ring drawn with ParticleMode.Sphere and the same arguments the default
                    // branch uses, placed between the brand mark and the kicker pill.
                    OrbDrawing.drawRing(ParticleMode.Sphere, 190.0f, 0.5f, 0L, 0L, false, null, composerImpl, 438, 120);
                    // The kicker text is looked up under the key auth.kicker on every run of this
                    // branch, as it is in the default branch.
                    String strLookupTranslation = CityData.lookupTranslation("auth.kicker");
                    ComposeComponentsKt.TagPill(strLookupTranslation, false, true, composerImpl, 384, 2);
                    Layouts.spacer(composerImpl, SizeModifiers.height(identityModifier, 12.0f));
                    // Display style copied with the text units 30 and 34 sp. The default branch
                    // makes the same copy, so both layouts size the title alike.
                    TextStyle textStyleCreate = TextStyle.copy(TextStyleDefaults.display, 0L, TextUnits.spOf(30), null, 0L, 0, TextUnits.spOf(34), 16646141);
                    TextAlign insets2 = new TextAlign(3);
                    // The title and subtitle get null as their modifier here. The default branch
                    // passes a weight modifier in the same position.
                    ComposeComponentsKt.AppText(this.title, textStyleCreate, null, 0L, insets2, 0, 0L, null, composerImpl, 0, 236);
                    Layouts.spacer(composerImpl, SizeModifiers.height(identityModifier, 6.0f));
                    TextStyle textStyle = TextStyleDefaults.body;
                    TextAlign insets22 = new TextAlign(3);
                    ComposeComponentsKt.AppText(this.subtitle, textStyle, null, 0L, insets22, 0, 0L, null, composerImpl, 0, 236);
                    Layouts.spacer(composerImpl, SizeModifiers.height(identityModifier, 16.0f));
                    // A 260-wide box caps the width of the language tabs under the subtitle.
                    ModifierChain modifierChainWidth = SizeModifiers.width(identityModifier, 260.0f);
                    MeasurePolicy alignmentStateRememberAlignment = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
                    int iHashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap localValuesCurrent3 = composerImpl.currentCompositionLocalMap();
                    ModifierChain modifierChainResolve3 = Layouts.materializeModifier(composerImpl, modifierChainWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(compositionLocalDefault);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, composeSetter, alignmentStateRememberAlignment);
                    ComposeUpdater.set(composerImpl, composeSetter2, localValuesCurrent3);
                    ComposeUpdater.setCompositeKeyHash(iHashCode3, composerImpl, composeSetter3, composerImpl, composeReset);
                    ComposeUpdater.set(composerImpl, composeSetter4, modifierChainResolve3);
                    List list2 = CityData.supportedLanguages;
                    // The current language is passed as the selected tab and is read again on each
                    // run of this branch.
                    String currentLanguage = CityData.getCurrentLanguage();
                    // Each rememberedValue call takes the next stored slot. The handler is created only
                    // when the slot still holds the placeholder, and is stored with updateRememberedValue.
                    // Later compositions reuse the same object, so the two reads must keep this
                    // order and count.
                    Object objNextSlot = composerImpl.rememberedValue();
                    if (objNextSlot == defaultPlaceholder) {
                        objNextSlot = new MultiCaseFunction((byte) 6);
                        composerImpl.updateRememberedValue(objNextSlot);
                    }
                    Function1 valueHandler = (Function1) objNextSlot;
                    Object objNextSlot2 = composerImpl.rememberedValue();
                    if (objNextSlot2 == defaultPlaceholder) {
                        objNextSlot2 = new MultiCaseFunction((byte) 7);
                        composerImpl.updateRememberedValue(objNextSlot2);
                    }
                    // Same list and handler pattern as the default branch, but with 38.0f where
                    // that branch passes 34.0f, and with handler bytes 6 and 7 instead of 4 and 5.
                    ComposeComponentsKt.SegmentedTabs(list2, currentLanguage, valueHandler, (Function1) objNextSlot2, null, 38.0f, composerImpl, 200064, 16);
                    // The first end closes the tabs box and the second closes the info column. The
                    // row stays open for the action side.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    // Fixed gap between the info column and the action column.
                    Layouts.spacer(composerImpl, SizeModifiers.width(identityModifier, 36.0f));
                    // The action column is 520 wide, fills the row height and scrolls vertically.
                    // The scroll modifier follows the size, so this box is the viewport its
                    // content scrolls in, and rememberScrollState keeps the scroll position across
                    // recompositions.
                    ModifierChain modifierChainThen2 = ScrollKt.verticalScroll(SizeModifiers.width(identityModifier, 520.0f).then(fillModifier), ScrollKt.rememberScrollState(composerImpl), true);
                    // Children are centered vertically by Arrangement.Center and aligned to the
                    // start edge, so a short form sits in the middle of the column.
                    MeasurePolicy iconResourceCreate2 = MeasurePolicy.columnMeasurePolicy(defaults, Alignment.Start, composerImpl, 6);
                    int iHashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap localValuesCurrent4 = composerImpl.currentCompositionLocalMap();
                    ModifierChain modifierChainResolve4 = Layouts.materializeModifier(composerImpl, modifierChainThen2);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(compositionLocalDefault);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, composeSetter, iconResourceCreate2);
                    ComposeUpdater.set(composerImpl, composeSetter2, localValuesCurrent4);
                    ComposeUpdater.setCompositeKeyHash(iHashCode4, composerImpl, composeSetter3, composerImpl, composeReset);
                    ComposeUpdater.set(composerImpl, composeSetter4, modifierChainResolve4);
                    // The first block sits above the second with a 12-tall gap, and both receive
                    // the same Integer, 0.
                    primaryContent.invoke(composerImpl, changed);
                    Layouts.spacer(composerImpl, SizeModifiers.height(identityModifier, 12.0f));
                    secondaryContent.invoke(composerImpl, changed);
                    // These close the action column and then the outer row, matching the first and
                    // last startReusableNode of this layout.
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any mode other than 0 lands here.
            default: {
                List list = CityData.supportedLanguages;
                BoxScopeInstance alignmentModifierFactory2 = (BoxScopeInstance) obj;
                Composer composerHandle2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Integer handed to both content blocks in this layout, where mode 0 hands over 0.
                Integer changed2 = 6;
                alignmentModifierFactory2.getClass();
                // Same bit test as in mode 0, with bit 0 kept in i for shouldExecute.
                boolean z2 = (intValue2 & 17) != 16;
                int i = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composerHandle2;
                if (composerImpl2.shouldExecute(i, z2)) {
                    // The screen-filling size is padded for system bars, display cutout and IME
                    // before verticalScroll is applied, so the scroll viewport stays clear of
                    // those areas. The 20, 8, 20, 28 padding comes after the scroll and so moves
                    // with the content.
                    ModifierChain modifierChainWithPadding2 = PaddingKt.paddingEach(ScrollKt.verticalScroll(WindowInsetsPaddingKt.imePadding(WindowInsetsPaddingKt.displayCutoutPadding(WindowInsetsPaddingKt.systemBarsPadding(SizeModifiers.fillMaxSize))), ScrollKt.rememberScrollState(composerImpl2), true), 20.0f, 8.0f, 20.0f, 28.0f);
                    // Children stack from the top and align to the start: top row, ring box, pill
                    // box, title, subtitle, then the two content blocks.
                    MeasurePolicy iconResourceCreate3 = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl2, 0);
                    int iHashCode5 = Long.hashCode(composerImpl2.compoundKeyHash);
                    PersistentCompositionLocalMap localValuesCurrent5 = composerImpl2.currentCompositionLocalMap();
                    ModifierChain modifierChainResolve5 = Layouts.materializeModifier(composerImpl2, modifierChainWithPadding2);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefault2 = ComposeUiNode.Constructor;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    Function2 composeSetter5 = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composerImpl2, composeSetter5, iconResourceCreate3);
                    Function2 composeSetter6 = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composerImpl2, composeSetter6, localValuesCurrent5);
                    Function2 composeSetter7 = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composerImpl2, composeSetter7, Integer.valueOf(iHashCode5));
                    Function1 composeReset2 = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composerImpl2, composeReset2);
                    Function2 composeSetter8 = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composerImpl2, composeSetter8, modifierChainResolve5);
                    Alignment verticalAlignment = Alignment.CenterVertically;
                    // Top bar row: a weight-1 box holding the brand mark, then a 132-wide
                    // box holding the language tabs.
                    MeasurePolicy measuredLayoutCreate2 = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl2, 48);
                    int iHashCode6 = Long.hashCode(composerImpl2.compoundKeyHash);
                    PersistentCompositionLocalMap localValuesCurrent6 = composerImpl2.currentCompositionLocalMap();
                    // The row takes only the identity modifier and so sizes to its contents within
                    // the column.
                    ModifierChain modifierChainResolve6 = Layouts.materializeModifier(composerImpl2, identityModifier);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUpdater.set(composerImpl2, composeSetter5, measuredLayoutCreate2);
                    ComposeUpdater.set(composerImpl2, composeSetter6, localValuesCurrent6);
                    ComposeUpdater.setCompositeKeyHash(iHashCode6, composerImpl2, composeSetter7, composerImpl2, composeReset2);
                    ComposeUpdater.set(composerImpl2, composeSetter8, modifierChainResolve6);
                    // Weight 1 gives the brand box all the width the 132-wide tab box leaves,
                    // which pushes the tabs to the row's end.
                    WeightModifier weightElement2 = new WeightModifier(1.0f, true);
                    Alignment boxAlignment = Alignment.TopStart;
                    MeasurePolicy alignmentStateRememberAlignment = MeasurePolicy.boxMeasurePolicy(boxAlignment, false);
                    int iHashCode7 = Long.hashCode(composerImpl2.compoundKeyHash);
                    PersistentCompositionLocalMap localValuesCurrent7 = composerImpl2.currentCompositionLocalMap();
                    ModifierChain modifierChainResolve7 = Layouts.materializeModifier(composerImpl2, weightElement2);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUpdater.set(composerImpl2, composeSetter5, alignmentStateRememberAlignment);
                    ComposeUpdater.set(composerImpl2, composeSetter6, localValuesCurrent7);
                    ComposeUpdater.setCompositeKeyHash(iHashCode7, composerImpl2, composeSetter7, composerImpl2, composeReset2);
                    ComposeUpdater.set(composerImpl2, composeSetter8, modifierChainResolve7);
                    // A smaller brand mark than the 18 used in mode 0.
                    ComposeComponentsKt.BrandMark(14.0f, false, 0L, composerImpl2, 6);
                    // Closes the brand box, so the tab box becomes the row's next child instead of
                    // nesting inside it.
                    composerImpl2.end(true);
                    ModifierChain modifierChainWidth2 = SizeModifiers.width(identityModifier, 132.0f);
                    MeasurePolicy alignmentStateRememberAlignment2 = MeasurePolicy.boxMeasurePolicy(boxAlignment, false);
                    int iHashCode8 = Long.hashCode(composerImpl2.compoundKeyHash);
                    PersistentCompositionLocalMap localValuesCurrent8 = composerImpl2.currentCompositionLocalMap();
                    ModifierChain modifierChainResolve8 = Layouts.materializeModifier(composerImpl2, modifierChainWidth2);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUpdater.set(composerImpl2, composeSetter5, alignmentStateRememberAlignment2);
                    ComposeUpdater.set(composerImpl2, composeSetter6, localValuesCurrent8);
                    ComposeUpdater.setCompositeKeyHash(iHashCode8, composerImpl2, composeSetter7, composerImpl2, composeReset2);
                    ComposeUpdater.set(composerImpl2, composeSetter8, modifierChainResolve8);
                    List list3 = CityData.supportedLanguages;
                    String currentLanguage2 = CityData.getCurrentLanguage();
                    // Same remember-once rule as in mode 0, but the handlers here are built with
                    // bytes 4 and 5 rather than 6 and 7.
                    Object objNextSlot3 = composerImpl2.rememberedValue();
                    if (objNextSlot3 == defaultPlaceholder) {
                        objNextSlot3 = new MultiCaseFunction((byte) 4);
                        composerImpl2.updateRememberedValue(objNextSlot3);
                    }
                    Function1 valueHandler2 = (Function1) objNextSlot3;
                    Object objNextSlot4 = composerImpl2.rememberedValue();
                    if (objNextSlot4 == defaultPlaceholder) {
                        objNextSlot4 = new MultiCaseFunction((byte) 5);
                        composerImpl2.updateRememberedValue(objNextSlot4);
                    }
                    ComposeComponentsKt.SegmentedTabs(list3, currentLanguage2, valueHandler2, (Function1) objNextSlot4, null, 34.0f, composerImpl2, 200064, 16);
                    // Closes the tab box and then the top row, returning to the outer column.
                    composerImpl2.end(true);
                    composerImpl2.end(true);
                    Layouts.spacer(composerImpl2, SizeModifiers.height(identityModifier, 6.0f));
                    // Weight-1 box with its contents centered. The ring box, the pill box, the
                    // title and the subtitle each carry such a weight.
                    ModifierChain modifierChainWeight = WeightModifier.weight(identityModifier, 1.0f);
                    Alignment boxAlignment2 = Alignment.Center;
                    MeasurePolicy alignmentStateRememberAlignment3 = MeasurePolicy.boxMeasurePolicy(boxAlignment2, false);
                    int iHashCode9 = Long.hashCode(composerImpl2.compoundKeyHash);
                    PersistentCompositionLocalMap localValuesCurrent9 = composerImpl2.currentCompositionLocalMap();
                    ModifierChain modifierChainResolve9 = Layouts.materializeModifier(composerImpl2, modifierChainWeight);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUpdater.set(composerImpl2, composeSetter5, alignmentStateRememberAlignment3);
                    ComposeUpdater.set(composerImpl2, composeSetter6, localValuesCurrent9);
                    ComposeUpdater.setCompositeKeyHash(iHashCode9, composerImpl2, composeSetter7, composerImpl2, composeReset2);
                    ComposeUpdater.set(composerImpl2, composeSetter8, modifierChainResolve9);
                    OrbDrawing.drawRing(ParticleMode.Sphere, 190.0f, 0.5f, 0L, 0L, false, null, composerImpl2, 438, 120);
                    // Ends the ring box and leaves a 4.0f gap before the next box. With the end
                    // calls in this branch, it balances every startReusableNode made here.
                    Layouts.endNodeWithSpacer(composerImpl2, true, identityModifier, 4.0f, composerImpl2);
                    ModifierChain modifierChainWeight2 = WeightModifier.weight(identityModifier, 1.0f);
                    MeasurePolicy alignmentStateRememberAlignment4 = MeasurePolicy.boxMeasurePolicy(boxAlignment2, false);
                    int iHashCode10 = Long.hashCode(composerImpl2.compoundKeyHash);
                    PersistentCompositionLocalMap localValuesCurrent10 = composerImpl2.currentCompositionLocalMap();
                    ModifierChain modifierChainResolve10 = Layouts.materializeModifier(composerImpl2, modifierChainWeight2);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUpdater.set(composerImpl2, composeSetter5, alignmentStateRememberAlignment4);
                    ComposeUpdater.set(composerImpl2, composeSetter6, localValuesCurrent10);
                    ComposeUpdater.setCompositeKeyHash(iHashCode10, composerImpl2, composeSetter7, composerImpl2, composeReset2);
                    ComposeUpdater.set(composerImpl2, composeSetter8, modifierChainResolve10);
                    String strLookupTranslation2 = CityData.lookupTranslation("auth.kicker");
                    ComposeComponentsKt.TagPill(strLookupTranslation2, false, true, composerImpl2, 384, 2);
                    // Same step for the pill box, with a 14.0f gap before the title.
                    Layouts.endNodeWithSpacer(composerImpl2, true, identityModifier, 14.0f, composerImpl2);
                    TextStyle textStyleCreate2 = TextStyle.copy(TextStyleDefaults.display, 0L, TextUnits.spOf(30), null, 0L, 0, TextUnits.spOf(34), 16646141);
                    ModifierChain modifierChainWeight3 = WeightModifier.weight(identityModifier, 1.0f);
                    TextAlign insets23 = new TextAlign(3);
                    // Unlike mode 0, the title here carries a weight-1 modifier.
                    ComposeComponentsKt.AppText(this.title, textStyleCreate2, modifierChainWeight3, 0L, insets23, 0, 0L, null, composerImpl2, 384, 232);
                    Layouts.spacer(composerImpl2, SizeModifiers.height(identityModifier, 8.0f));
                    TextStyle textStyle2 = TextStyleDefaults.body;
                    // The subtitle's weight-1 modifier is also padded by 8.0f through
                    // paddingSymmetricDefault.
                    ModifierChain modifierChainWithOffset = PaddingKt.paddingSymmetricDefault(WeightModifier.weight(identityModifier, 1.0f), 8.0f, 0.0f, 2);
                    TextAlign insets24 = new TextAlign(3);
                    ComposeComponentsKt.AppText(this.subtitle, textStyle2, modifierChainWithOffset, 0L, insets24, 0, 0L, null, composerImpl2, 384, 232);
                    // A 22-tall gap separates the texts from the first content block, and 16
                    // separates the two blocks.
                    Layouts.spacer(composerImpl2, SizeModifiers.height(identityModifier, 22.0f));
                    primaryContent.invoke(composerImpl2, changed2);
                    Layouts.spacer(composerImpl2, SizeModifiers.height(identityModifier, 16.0f));
                    secondaryContent.invoke(composerImpl2, changed2);
                    // This single end closes the outer column; the top row, the ring box and the
                    // pill box were closed above.
                    composerImpl2.end(true);
                } else {
                    // Nothing is emitted, and the existing group is left as it was.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
