package unnamed;

import java.util.List;

/**
 * Sign-in screen content with two layouts chosen by mode. Mode 0 is a row holding an info column
 * and a 520-wide action column. Any other mode is one column padded for system bars, display
 * cutout and IME. Both show the same title, subtitle and two button blocks.
 */
public final class AuthScreenContent implements ComposableLambda3 {
    public final byte mode;
    public final String title;
    public final String subtitle;
    public final ContentBlock primaryButton;
    public final ContentBlock secondaryButton;

    public AuthScreenContent(String str, String str2, ContentBlock contentBlock, ContentBlock contentBlock2, byte b) {
        this.mode = b;
        List list = LocaleFormatter.supportedLanguages;
        this.title = str;
        this.subtitle = str2;
        this.primaryButton = contentBlock;
        this.secondaryButton = contentBlock2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        DefaultPlaceholder defaultPlaceholder = Placeholders.EMPTY;
        IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        ContentBlock secondaryContent = this.secondaryButton;
        ContentBlock primaryContent = this.primaryButton;
        switch (b) {
            case 0: {
                List list = LocaleFormatter.supportedLanguages;
                AlignmentModifierFactory alignmentModifierFactory = (AlignmentModifierFactory) obj;
                ComposerHandle composerHandle = (ComposerHandle) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Passed to both button blocks as their changed flags: 0 in this layout, 6 in the
                // other.
                Integer changed = 0;
                alignmentModifierFactory.getClass();
                // False only when bit 4 is set and bit 0 is clear. For example 16 gives false,
                // while 17 and 0 give true. The result and bit 0 go to shouldStart.
                boolean z = (intValue & 17) != 16;
                ScreenComposer composerImpl = (ScreenComposer) composerHandle;
                // When shouldStart declines, the whole group is skipped below and none of these
                // nodes is rebuilt.
                if (composerImpl.shouldStart(intValue & 1, z)) {
                    ModifierChain modifierChainWithPadding = ModifierFactory.withPadding(SizeModifiers.DEFAULT, 48.0f, 28.0f, 48.0f, 20.0f);
                    MeasuredLayout measuredLayoutCreate = RowLayout.create(Arrangements.START, LayoutAlignments.SCALE_NEG, composerImpl, 0);
                    // The hash of the compound key is taken before startNode and written through
                    // the HASH setter, so it belongs to the node started next.
                    int iHashCode = Long.hashCode(composerImpl.compoundKey);
                    LocalValues localValuesCurrent = composerImpl.currentLocals();
                    ModifierChain modifierChainResolve = ModifierFactory.resolve(composerImpl, modifierChainWithPadding);
                    ApplierHolder.INSTANCE.getClass();
                    CompositionLocalDefault compositionLocalDefault = ComposeLocals.NODE_FACTORY;
                    composerImpl.startNode();
                    // While inserting, a new node is created from the factory. Otherwise the
                    // existing node is reused, and the setters below then update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(compositionLocalDefault);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter composeSetter = ComposeLocals.LAYOUT;
                    // Setter order is layout, locals, hash, reset, then modifier. The later nodes
                    // keep this order, with updateCompound doing the hash and reset steps in one
                    // call.
                    ComposeUpdater.set(composerImpl, composeSetter, measuredLayoutCreate);
                    ComposeSetter composeSetter2 = ComposeLocals.DENSITY;
                    ComposeUpdater.set(composerImpl, composeSetter2, localValuesCurrent);
                    ComposeSetter composeSetter3 = ComposeLocals.HASH;
                    ComposeUpdater.set(composerImpl, composeSetter3, Integer.valueOf(iHashCode));
                    ComposeReset composeReset = ComposeLocals.RESET;
                    ComposeUpdater.reset(composerImpl, composeReset);
                    ComposeSetter composeSetter4 = ComposeLocals.MODIFIER;
                    ComposeUpdater.set(composerImpl, composeSetter4, modifierChainResolve);
                    // Weight 1 lets the info column take whatever width is left beside the 36 gap
                    // and the 520-wide action column.
                    ModifierChain weightElement = new WeightElement(1.0f, true);
                    FillModifier fillModifier = SizeModifiers.FILL;
                    ModifierChain modifierChainThen = weightElement.then(fillModifier);
                    ColorSpec colorSpec = LayoutAlignments.ALPHA_ZERO;
                    Defaults defaults = Arrangements.CENTER;
                    IconResource iconResourceCreate = ColumnLayout.create(defaults, colorSpec, composerImpl, 54);
                    int iHashCode2 = Long.hashCode(composerImpl.compoundKey);
                    LocalValues localValuesCurrent2 = composerImpl.currentLocals();
                    ModifierChain modifierChainResolve2 = ModifierFactory.resolve(composerImpl, modifierChainThen);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(compositionLocalDefault);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, composeSetter, iconResourceCreate);
                    ComposeUpdater.set(composerImpl, composeSetter2, localValuesCurrent2);
                    NodeHelpers.updateCompound(iHashCode2, composerImpl, composeSetter3, composerImpl, composeReset);
                    ComposeUpdater.set(composerImpl, composeSetter4, modifierChainResolve2);
                    // Background effect for the info column, drawn before its children: the ring,
                    // the kicker label, title, subtitle and language tabs.
                    ComponentsKt.shimmerBackground(18.0f, false, 0L, composerImpl, 6);
                    Spacers.place(composerImpl, SizeModifiers.height(identityModifier, 8.0f));
                    HoverRing.drawRing(ShapeKind.Sphere, 190.0f, 0.5f, 0L, 0L, false, null, composerImpl, 438, 120);
                    // The kicker text is looked up by key on each composition, so it follows the
                    // current language.
                    String strLookupTranslation = LocaleFormatter.lookupTranslation("auth.kicker");
                    ComponentsKt.showLabel(strLookupTranslation, false, true, composerImpl, 384, 2);
                    Spacers.place(composerImpl, SizeModifiers.height(identityModifier, 12.0f));
                    // Title style from the default title style with dp(30) and dp(34) passed in.
                    // The same call appears in the other layout, keeping the titles alike.
                    TextAppearance textStyleCreate = TextAppearance.create(TextStyleDefaults.DEFAULT_TITLE, 0L, Broadcasts.dp(30), null, 0L, 0, Broadcasts.dp(34), 16646141);
                    Insets2 insets2 = new Insets2(3);
                    ComponentsKt.drawText(this.title, textStyleCreate, null, 0L, insets2, 0, 0L, null, composerImpl, 0, 236);
                    Spacers.place(composerImpl, SizeModifiers.height(identityModifier, 6.0f));
                    TextAppearance textStyle = TextStyleDefaults.DEFAULT_BODY;
                    Insets2 insets22 = new Insets2(3);
                    ComponentsKt.drawText(this.subtitle, textStyle, null, 0L, insets22, 0, 0L, null, composerImpl, 0, 236);
                    Spacers.place(composerImpl, SizeModifiers.height(identityModifier, 16.0f));
                    // The language tabs sit in a fixed 260-wide box.
                    ModifierChain modifierChainWidth = SizeModifiers.width(identityModifier, 260.0f);
                    AlignmentState alignmentStateRememberAlignment = BoxComposable.rememberAlignment(LayoutAlignments.BOX_START, false);
                    int iHashCode3 = Long.hashCode(composerImpl.compoundKey);
                    LocalValues localValuesCurrent3 = composerImpl.currentLocals();
                    ModifierChain modifierChainResolve3 = ModifierFactory.resolve(composerImpl, modifierChainWidth);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(compositionLocalDefault);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, composeSetter, alignmentStateRememberAlignment);
                    ComposeUpdater.set(composerImpl, composeSetter2, localValuesCurrent3);
                    NodeHelpers.updateCompound(iHashCode3, composerImpl, composeSetter3, composerImpl, composeReset);
                    ComposeUpdater.set(composerImpl, composeSetter4, modifierChainResolve3);
                    List list2 = LocaleFormatter.supportedLanguages;
                    String currentLanguage = LocaleFormatter.getCurrentLanguage();
                    // Each nextSlot call takes the next stored slot. The handler is created only
                    // when the slot still holds the placeholder, and is stored with updateValue.
                    // Later compositions reuse the same object, so the two reads must keep this
                    // order and count.
                    Object objNextSlot = composerImpl.nextSlot();
                    if (objNextSlot == defaultPlaceholder) {
                        // The handlers here use bytes 6 and 7, and the other layout uses 4 and 5,
                        // so the two layouts never share handler objects.
                        objNextSlot = new MultiCaseFunction((byte) 6);
                        composerImpl.updateValue(objNextSlot);
                    }
                    ValueHandler valueHandler = (ValueHandler) objNextSlot;
                    Object objNextSlot2 = composerImpl.nextSlot();
                    if (objNextSlot2 == defaultPlaceholder) {
                        objNextSlot2 = new MultiCaseFunction((byte) 7);
                        composerImpl.updateValue(objNextSlot2);
                    }
                    // Tabs list every supported language, with the current one passed as the
                    // selection, at height 38 here and 34 in the other layout.
                    ComponentsKt.showTabs(list2, currentLanguage, valueHandler, (ValueHandler) objNextSlot2, null, 38.0f, composerImpl, 200064, 16);
                    // The first call closes the tab box and the second closes the info column, in
                    // that order. Swapping them or dropping one would nest the action column
                    // inside the wrong parent.
                    composerImpl.endContainer(true);
                    composerImpl.endContainer(true);
                    Spacers.place(composerImpl, SizeModifiers.width(identityModifier, 36.0f));
                    // The action column is 520 wide, fills, and is drawn with the current color
                    // scheme.
                    ModifierChain modifierChainThen2 = ColorUtils.applyScheme(SizeModifiers.width(identityModifier, 520.0f).then(fillModifier), ColorUtils.currentScheme(composerImpl), true);
                    IconResource iconResourceCreate2 = ColumnLayout.create(defaults, LayoutAlignments.ALPHA_NEG, composerImpl, 6);
                    int iHashCode4 = Long.hashCode(composerImpl.compoundKey);
                    LocalValues localValuesCurrent4 = composerImpl.currentLocals();
                    ModifierChain modifierChainResolve4 = ModifierFactory.resolve(composerImpl, modifierChainThen2);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(compositionLocalDefault);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, composeSetter, iconResourceCreate2);
                    ComposeUpdater.set(composerImpl, composeSetter2, localValuesCurrent4);
                    NodeHelpers.updateCompound(iHashCode4, composerImpl, composeSetter3, composerImpl, composeReset);
                    ComposeUpdater.set(composerImpl, composeSetter4, modifierChainResolve4);
                    // The primary block goes above the secondary, with a 12 gap between them.
                    primaryContent.render(composerImpl, changed);
                    Spacers.place(composerImpl, SizeModifiers.height(identityModifier, 12.0f));
                    secondaryContent.render(composerImpl, changed);
                    // These close the action column and then the outer row, matching the first and
                    // last startNode of this layout.
                    composerImpl.endContainer(true);
                    composerImpl.endContainer(true);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                List list = LocaleFormatter.supportedLanguages;
                AlignmentModifierFactory alignmentModifierFactory2 = (AlignmentModifierFactory) obj;
                ComposerHandle composerHandle2 = (ComposerHandle) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Non-zero changed flags for the button blocks here, unlike the 0 used in mode 0.
                Integer changed2 = 6;
                alignmentModifierFactory2.getClass();
                boolean z2 = (intValue2 & 17) != 16;
                int i = intValue2 & 1;
                ScreenComposer composerImpl2 = (ScreenComposer) composerHandle2;
                if (composerImpl2.shouldStart(i, z2)) {
                    // Insets are applied in this order: system bars, display cutout, IME. The
                    // color scheme comes next and the fixed padding last, so the fixed padding is
                    // added inside the inset padding.
                    ModifierChain modifierChainWithPadding2 = ModifierFactory.withPadding(ColorUtils.applyScheme(InsetModifiers.imePadding(InsetModifiers.displayCutoutPadding(InsetModifiers.systemBarsPadding(SizeModifiers.DEFAULT))), ColorUtils.currentScheme(composerImpl2), true), 20.0f, 8.0f, 20.0f, 28.0f);
                    IconResource iconResourceCreate3 = ColumnLayout.create(Arrangements.TOP, LayoutAlignments.ALPHA_NEG, composerImpl2, 0);
                    int iHashCode5 = Long.hashCode(composerImpl2.compoundKey);
                    LocalValues localValuesCurrent5 = composerImpl2.currentLocals();
                    ModifierChain modifierChainResolve5 = ModifierFactory.resolve(composerImpl2, modifierChainWithPadding2);
                    ApplierHolder.INSTANCE.getClass();
                    CompositionLocalDefault compositionLocalDefault2 = ComposeLocals.NODE_FACTORY;
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeSetter composeSetter5 = ComposeLocals.LAYOUT;
                    ComposeUpdater.set(composerImpl2, composeSetter5, iconResourceCreate3);
                    ComposeSetter composeSetter6 = ComposeLocals.DENSITY;
                    ComposeUpdater.set(composerImpl2, composeSetter6, localValuesCurrent5);
                    ComposeSetter composeSetter7 = ComposeLocals.HASH;
                    ComposeUpdater.set(composerImpl2, composeSetter7, Integer.valueOf(iHashCode5));
                    ComposeReset composeReset2 = ComposeLocals.RESET;
                    ComposeUpdater.reset(composerImpl2, composeReset2);
                    ComposeSetter composeSetter8 = ComposeLocals.MODIFIER;
                    ComposeUpdater.set(composerImpl2, composeSetter8, modifierChainResolve5);
                    VerticalAlignment verticalAlignment = LayoutAlignments.SCALE_ZERO;
                    // Top bar row: a weight-1 box holding the background effect, then a 132-wide
                    // box holding the language tabs.
                    MeasuredLayout measuredLayoutCreate2 = RowLayout.create(Arrangements.START, verticalAlignment, composerImpl2, 48);
                    int iHashCode6 = Long.hashCode(composerImpl2.compoundKey);
                    LocalValues localValuesCurrent6 = composerImpl2.currentLocals();
                    ModifierChain modifierChainResolve6 = ModifierFactory.resolve(composerImpl2, identityModifier);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUpdater.set(composerImpl2, composeSetter5, measuredLayoutCreate2);
                    ComposeUpdater.set(composerImpl2, composeSetter6, localValuesCurrent6);
                    NodeHelpers.updateCompound(iHashCode6, composerImpl2, composeSetter7, composerImpl2, composeReset2);
                    ComposeUpdater.set(composerImpl2, composeSetter8, modifierChainResolve6);
                    WeightElement weightElement2 = new WeightElement(1.0f, true);
                    BoxAlignment boxAlignment = LayoutAlignments.BOX_START;
                    AlignmentState alignmentStateRememberAlignment = BoxComposable.rememberAlignment(boxAlignment, false);
                    int iHashCode7 = Long.hashCode(composerImpl2.compoundKey);
                    LocalValues localValuesCurrent7 = composerImpl2.currentLocals();
                    ModifierChain modifierChainResolve7 = ModifierFactory.resolve(composerImpl2, weightElement2);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUpdater.set(composerImpl2, composeSetter5, alignmentStateRememberAlignment);
                    ComposeUpdater.set(composerImpl2, composeSetter6, localValuesCurrent7);
                    NodeHelpers.updateCompound(iHashCode7, composerImpl2, composeSetter7, composerImpl2, composeReset2);
                    ComposeUpdater.set(composerImpl2, composeSetter8, modifierChainResolve7);
                    // Smaller background value than the 18 used in mode 0.
                    ComponentsKt.shimmerBackground(14.0f, false, 0L, composerImpl2, 6);
                    // Closes only the weighted box, so the tab box that follows is its sibling in
                    // the same row.
                    composerImpl2.endContainer(true);
                    ModifierChain modifierChainWidth2 = SizeModifiers.width(identityModifier, 132.0f);
                    AlignmentState alignmentStateRememberAlignment2 = BoxComposable.rememberAlignment(boxAlignment, false);
                    int iHashCode8 = Long.hashCode(composerImpl2.compoundKey);
                    LocalValues localValuesCurrent8 = composerImpl2.currentLocals();
                    ModifierChain modifierChainResolve8 = ModifierFactory.resolve(composerImpl2, modifierChainWidth2);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUpdater.set(composerImpl2, composeSetter5, alignmentStateRememberAlignment2);
                    ComposeUpdater.set(composerImpl2, composeSetter6, localValuesCurrent8);
                    NodeHelpers.updateCompound(iHashCode8, composerImpl2, composeSetter7, composerImpl2, composeReset2);
                    ComposeUpdater.set(composerImpl2, composeSetter8, modifierChainResolve8);
                    List list3 = LocaleFormatter.supportedLanguages;
                    String currentLanguage2 = LocaleFormatter.getCurrentLanguage();
                    Object objNextSlot3 = composerImpl2.nextSlot();
                    if (objNextSlot3 == defaultPlaceholder) {
                        objNextSlot3 = new MultiCaseFunction((byte) 4);
                        composerImpl2.updateValue(objNextSlot3);
                    }
                    ValueHandler valueHandler2 = (ValueHandler) objNextSlot3;
                    Object objNextSlot4 = composerImpl2.nextSlot();
                    if (objNextSlot4 == defaultPlaceholder) {
                        objNextSlot4 = new MultiCaseFunction((byte) 5);
                        composerImpl2.updateValue(objNextSlot4);
                    }
                    ComponentsKt.showTabs(list3, currentLanguage2, valueHandler2, (ValueHandler) objNextSlot4, null, 34.0f, composerImpl2, 200064, 16);
                    // The first call closes the tab box and the second closes the top bar row.
                    composerImpl2.endContainer(true);
                    composerImpl2.endContainer(true);
                    Spacers.place(composerImpl2, SizeModifiers.height(identityModifier, 6.0f));
                    // The ring box gets weight 1, and the text box started after it also gets
                    // weight 1.
                    ModifierChain modifierChainWeight = SizeModifiers.weight(identityModifier, 1.0f);
                    BoxAlignment boxAlignment2 = LayoutAlignments.VEC_ZERO;
                    AlignmentState alignmentStateRememberAlignment3 = BoxComposable.rememberAlignment(boxAlignment2, false);
                    int iHashCode9 = Long.hashCode(composerImpl2.compoundKey);
                    LocalValues localValuesCurrent9 = composerImpl2.currentLocals();
                    ModifierChain modifierChainResolve9 = ModifierFactory.resolve(composerImpl2, modifierChainWeight);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUpdater.set(composerImpl2, composeSetter5, alignmentStateRememberAlignment3);
                    ComposeUpdater.set(composerImpl2, composeSetter6, localValuesCurrent9);
                    NodeHelpers.updateCompound(iHashCode9, composerImpl2, composeSetter7, composerImpl2, composeReset2);
                    ComposeUpdater.set(composerImpl2, composeSetter8, modifierChainResolve9);
                    HoverRing.drawRing(ShapeKind.Sphere, 190.0f, 0.5f, 0L, 0L, false, null, composerImpl2, 438, 120);
                    NodeHelpers.spacer(composerImpl2, true, identityModifier, 4.0f, composerImpl2);
                    ModifierChain modifierChainWeight2 = SizeModifiers.weight(identityModifier, 1.0f);
                    AlignmentState alignmentStateRememberAlignment4 = BoxComposable.rememberAlignment(boxAlignment2, false);
                    int iHashCode10 = Long.hashCode(composerImpl2.compoundKey);
                    LocalValues localValuesCurrent10 = composerImpl2.currentLocals();
                    ModifierChain modifierChainResolve10 = ModifierFactory.resolve(composerImpl2, modifierChainWeight2);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(compositionLocalDefault2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUpdater.set(composerImpl2, composeSetter5, alignmentStateRememberAlignment4);
                    ComposeUpdater.set(composerImpl2, composeSetter6, localValuesCurrent10);
                    NodeHelpers.updateCompound(iHashCode10, composerImpl2, composeSetter7, composerImpl2, composeReset2);
                    ComposeUpdater.set(composerImpl2, composeSetter8, modifierChainResolve10);
                    String strLookupTranslation2 = LocaleFormatter.lookupTranslation("auth.kicker");
                    ComponentsKt.showLabel(strLookupTranslation2, false, true, composerImpl2, 384, 2);
                    NodeHelpers.spacer(composerImpl2, true, identityModifier, 14.0f, composerImpl2);
                    TextAppearance textStyleCreate2 = TextAppearance.create(TextStyleDefaults.DEFAULT_TITLE, 0L, Broadcasts.dp(30), null, 0L, 0, Broadcasts.dp(34), 16646141);
                    ModifierChain modifierChainWeight3 = SizeModifiers.weight(identityModifier, 1.0f);
                    Insets2 insets23 = new Insets2(3);
                    // Unlike mode 0, a weight-1 modifier is passed for the title, and the trailing
                    // int arguments change with it.
                    ComponentsKt.drawText(this.title, textStyleCreate2, modifierChainWeight3, 0L, insets23, 0, 0L, null, composerImpl2, 384, 232);
                    Spacers.place(composerImpl2, SizeModifiers.height(identityModifier, 8.0f));
                    TextAppearance textStyle2 = TextStyleDefaults.DEFAULT_BODY;
                    // The subtitle also takes weight 1 and is moved by 8.0f through withOffset.
                    ModifierChain modifierChainWithOffset = ModifierFactory.withOffset(SizeModifiers.weight(identityModifier, 1.0f), 8.0f, 0.0f, 2);
                    Insets2 insets24 = new Insets2(3);
                    ComponentsKt.drawText(this.subtitle, textStyle2, modifierChainWithOffset, 0L, insets24, 0, 0L, null, composerImpl2, 384, 232);
                    // The gap before the buttons is 22 here, and 16 between them, against 16 and
                    // 12 in mode 0.
                    Spacers.place(composerImpl2, SizeModifiers.height(identityModifier, 22.0f));
                    primaryContent.render(composerImpl2, changed2);
                    Spacers.place(composerImpl2, SizeModifiers.height(identityModifier, 16.0f));
                    secondaryContent.render(composerImpl2, changed2);
                    composerImpl2.endContainer(true);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
