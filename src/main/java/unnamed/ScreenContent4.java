package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Serves several composable lambdas from one Function2 class. classId picks which body invoke
 * runs, and callback is the only captured value any body uses.
 */
public final class ScreenContent4 implements Function2 {
    public final byte classId;
    public final Callback callback;

    /**
     * The switch has only a default arm, so every classId stores the callback the same way.
     */
    public ScreenContent4(Callback callback, byte b) {
        this.classId = b;
        switch (b) {
            default:
                List list = LocaleFormatter.supportedLanguages;
                this.callback = callback;
                return;
        }
    }

    /**
     * obj must be the composer and obj2 the changed-flags Integer. Cases 0, 1 and 4 emit their own
     * layout nodes, while the other cases forward the callback to another composable. Every path
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
        Callback callback = this.callback;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                List list = LocaleFormatter.supportedLanguages;
                ComposeBase composeBase = (ComposeBase) obj;
                int intValue = (Integer) obj2;
                // z is false only when the low two bits are exactly 2, for example 6 & 3 = 2.
                // Together with bit 0 it decides whether the body runs. When shouldExecute returns
                // false, skipToGroupEnd keeps the previous output and nothing is emitted.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(intValue & 1, z)) {
                    FillModifier fillSize = SizeModifiers.fillSize;
                    Callback callback2 = this.callback;
                    // The callback is attached to the full-size outer modifier here. It is also
                    // captured by the classId 1 body below, where it drives the OK button.
                    Modifier showRoundedPanel = ComposeComponentsKt.scaleOnPress(fillSize, callback2, 1.0f, 0.0f, composerImpl, 196998, 12);
                    MeasurePolicy align = BoxComposable.align(Alignments.VEC_ZERO_POS, false);
                    int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalMap currentLocalMap = composerImpl.currentLocalMap();
                    Modifier materialize = ModifierFactory.materialize(composerImpl, showRoundedPanel);
                    GenericLayout.INSTANCE.getClass();
                    NodeFactory node = ComposeLocals.nodeFactory;
                    // startNode must come first. After it, createNode runs while inserting and
                    // useNode reuses the existing node otherwise. The setters that follow apply to
                    // that node, so they cannot move above this branch.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(node);
                    } else {
                        composerImpl.useNode();
                    }
                    // The order is measure policy, locals, composite hash, reset, then modifier.
                    // This sequence is repeated for every node in this class and should stay the
                    // same everywhere.
                    ComposeUpdater.set(composerImpl, ComposeLocals.valueSetter, align);
                    ComposeUpdater.set(composerImpl, ComposeLocals.localsSetter, currentLocalMap);
                    Integer valueOf = hashCode;
                    ComposeUpdater.set(composerImpl, ComposeLocals.hashSetter, valueOf);
                    ComposeUpdater.reset(composerImpl, ComposeLocals.resetter);
                    ComposeUpdater.set(composerImpl, ComposeLocals.modifierSetter, materialize);
                    Modifier showRoundedPanel2 = ComposeComponentsKt.scaleOnPress(ModifierFactory.padding(SizeModifiers.fillWidth(companion, 1.0f), 8.0f, 8.0f), null, 0.0f, 0.0f, composerImpl, 54, 30);
                    Padding paddingValues = new Padding(20.0f, 22.0f, 20.0f, 20.0f);
                    // The panel body is a remembered lambda running classId 1 with the same
                    // callback. Keep the key passed to rememberComposableLambda unchanged, or the
                    // remembered lambda will not be matched to its earlier slot.
                    ComposeComponentsKt.showRoundedPanel(28.0f, 1572912, 56, ComposeHelpers.rememberComposableLambda(1710746965, new ScreenContent4(callback2, (byte) 1), composerImpl), composerImpl, null, showRoundedPanel2, paddingValues, false);
                    // Closes the node opened at startNode above. Every startNode in this class
                    // needs exactly one matching endGroup(true).
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List list = LocaleFormatter.supportedLanguages;
                ComposeBase composeBase2 = (ComposeBase) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composeBase2;
                if (composerImpl2.shouldExecute(intValue & 1, z)) {
                    Modifier background = ColorHelpers.applyBackground(companion, ColorHelpers.rememberColor(composerImpl2), true);
                    ColumnPolicy column = ColumnLayout.column(Arrangements.verticalArrangement, Alignments.ALPHA_NEG, composerImpl2, 0);
                    int hashCode2 = Long.hashCode(composerImpl2.compositeKeyHash);
                    CompositionLocalMap currentLocalMap2 = composerImpl2.currentLocalMap();
                    Modifier materialize2 = ModifierFactory.materialize(composerImpl2, background);
                    GenericLayout.INSTANCE.getClass();
                    NodeFactory node2 = ComposeLocals.nodeFactory;
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(node2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUpdater.set(composerImpl2, ComposeLocals.valueSetter, column);
                    ComposeUpdater.set(composerImpl2, ComposeLocals.localsSetter, currentLocalMap2);
                    Integer valueOf2 = hashCode2;
                    ComposeUpdater.set(composerImpl2, ComposeLocals.hashSetter, valueOf2);
                    ComposeUpdater.reset(composerImpl2, ComposeLocals.resetter);
                    ComposeUpdater.set(composerImpl2, ComposeLocals.modifierSetter, materialize2);
                    ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation("whitelist.info.title"), TextStyleDefaults.headlineStyle, null, 0L, null, 3, 0L, null, composerImpl2, 196608, 220);
                    ComposeComponentsKt.drawText(PathRoundRect.stringResource(companion, 10.0f, composerImpl2, "whitelist.info.lead"), TextStyleDefaults.bodyStyle, null, 0L, null, 0, 0L, null, composerImpl2, 0, 252);
                    Spacers.spacer(composerImpl2, SizeModifiers.height(companion, 16.0f));
                    ServerComposables.StyledLabel(PathCircle.WHEN_ICON, LocaleFormatter.lookupTranslation("whitelist.info.when"), composerImpl2, 0);
                    Spacers.spacer(composerImpl2, SizeModifiers.height(companion, 14.0f));
                    ServerComposables.StyledLabel(PathCircle.HOW_ICON, LocaleFormatter.lookupTranslation("whitelist.info.how"), composerImpl2, 0);
                    Spacers.spacer(composerImpl2, SizeModifiers.height(companion, 14.0f));
                    ServerComposables.StyledLabel(PathCircle.NOTE_ICON, LocaleFormatter.lookupTranslation("whitelist.info.note"), composerImpl2, 0);
                    ComposeComponentsKt.showButton(PathRoundRect.stringResource(companion, 20.0f, composerImpl2, "whitelist.info.ok"), this.callback, null, null, false, null, false, 0.0f, composerImpl2, 0, 252);
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // The cast and getClass reject a null or non-Integer obj2 with an exception. The
                // incoming flags are then ignored, and the callee always receives changedFlags(7).
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                ServerComposables.WhitelistHint(callback, composeBase, ComposeUi.changedFlags(7));
                return unit;
            }
            case 3: {
                // Like case 2: obj2 is only type-checked, and the callee gets fixed
                // changedFlags(7).
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                ServerComposables.PopupContainer(callback, composeBase, ComposeUi.changedFlags(7));
                return unit;
            }
            case 4: {
                List list = LocaleFormatter.supportedLanguages;
                ComposeBase composeBase3 = (ComposeBase) obj;
                int intValue = (Integer) obj2;
                ComposeAlignment composeAlignment = Arrangements.verticalArrangement;
                ColorSpec colorSpec = Alignments.ALPHA_ZERO;
                boolean z = (intValue & 3) != 2;
                int i3 = intValue & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composeBase3;
                if (composerImpl3.shouldExecute(i3, z)) {
                    // Layout: an outer column holds a full-width row of step columns, optionally
                    // followed by a connect button.
                    ColumnPolicy column2 = ColumnLayout.column(composeAlignment, colorSpec, composerImpl3, 48);
                    int hashCode3 = Long.hashCode(composerImpl3.compositeKeyHash);
                    CompositionLocalMap currentLocalMap3 = composerImpl3.currentLocalMap();
                    Modifier materialize3 = ModifierFactory.materialize(composerImpl3, companion);
                    GenericLayout.INSTANCE.getClass();
                    NodeFactory node3 = ComposeLocals.nodeFactory;
                    composerImpl3.startNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(node3);
                    } else {
                        composerImpl3.useNode();
                    }
                    NodeSetter valueSetter = ComposeLocals.valueSetter;
                    ComposeUpdater.set(composerImpl3, valueSetter, column2);
                    NodeSetter localsSetter = ComposeLocals.localsSetter;
                    ComposeUpdater.set(composerImpl3, localsSetter, currentLocalMap3);
                    Integer valueOf3 = hashCode3;
                    NodeSetter hashSetter = ComposeLocals.hashSetter;
                    ComposeUpdater.set(composerImpl3, hashSetter, valueOf3);
                    NodeResetter resetter = ComposeLocals.resetter;
                    ComposeUpdater.reset(composerImpl3, resetter);
                    NodeSetter modifierSetter = ComposeLocals.modifierSetter;
                    ComposeUpdater.set(composerImpl3, modifierSetter, materialize3);
                    Modifier fillWidth = SizeModifiers.fillWidth(companion, 1.0f);
                    RowPolicy row = RowLayout.row(Arrangements.horizontalArrangement, Alignments.SCALE_NEG, composerImpl3, 0);
                    int hashCode4 = Long.hashCode(composerImpl3.compositeKeyHash);
                    CompositionLocalMap currentLocalMap4 = composerImpl3.currentLocalMap();
                    Modifier materialize4 = ModifierFactory.materialize(composerImpl3, fillWidth);
                    composerImpl3.startNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(node3);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeUpdater.set(composerImpl3, valueSetter, row);
                    ComposeUpdater.set(composerImpl3, localsSetter, currentLocalMap4);
                    // For the row node, updateIfChanged takes the place of the separate hash set
                    // and reset used for the other nodes.
                    PathRoundRect.updateIfChanged(hashCode4, composerImpl3, hashSetter, composerImpl3, resetter);
                    ComposeUpdater.set(composerImpl3, modifierSetter, materialize4);
                    // This group wraps the whole loop and is closed by endGroup(false) after it.
                    // Only then is the row's node group closed.
                    composerImpl3.startReplaceableGroup(1578645499);
                    // Exactly three fixed steps are shown. Each one has an icon, a title key and a
                    // body key.
                    for (StepInfo stepInfo : (List<StepInfo>) ListUtils.listOf(new StepInfo[]{new StepInfo(PathCircle.STEP_ONE_ICON, "passport.step1", "passport.step1b"),
                            new StepInfo(PathCircle.STEP_TWO_ICON, "passport.step2", "passport.step2b"),
                            new StepInfo(PathCircle.STEP_THREE_ICON, "passport.step3", "passport.step3b")})) {
                        Config config = (Config) stepInfo.icon;
                        String str = (String) stepInfo.titleKey;
                        String str2 = (String) stepInfo.bodyKey;
                        // Weight 1 with fill true gives each step column an equal share of the
                        // row, one third each for three steps.
                        LayoutWeight layoutWeight = new LayoutWeight(1.0f, true);
                        ColumnPolicy column3 = ColumnLayout.column(composeAlignment, colorSpec, composerImpl3, 48);
                        int hashCode5 = Long.hashCode(composerImpl3.compositeKeyHash);
                        CompositionLocalMap currentLocalMap5 = composerImpl3.currentLocalMap();
                        Modifier materialize5 = ModifierFactory.materialize(composerImpl3, layoutWeight);
                        GenericLayout.INSTANCE.getClass();
                        NodeFactory node4 = ComposeLocals.nodeFactory;
                        composerImpl3.startNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(node4);
                        } else {
                            composerImpl3.useNode();
                        }
                        NodeSetter valueSetter2 = ComposeLocals.valueSetter;
                        ComposeUpdater.set(composerImpl3, valueSetter2, column3);
                        NodeSetter localsSetter2 = ComposeLocals.localsSetter;
                        ComposeUpdater.set(composerImpl3, localsSetter2, currentLocalMap5);
                        Integer valueOf4 = hashCode5;
                        NodeSetter hashSetter2 = ComposeLocals.hashSetter;
                        ComposeUpdater.set(composerImpl3, hashSetter2, valueOf4);
                        NodeResetter resetter2 = ComposeLocals.resetter;
                        ComposeUpdater.reset(composerImpl3, resetter2);
                        NodeSetter modifierSetter2 = ComposeLocals.modifierSetter;
                        ComposeUpdater.set(composerImpl3, modifierSetter2, materialize5);
                        // The icon sits centred in a 40 dp circle with a tinted background.
                        Modifier showRoundedPanelModifier = ComposeHelpers.background(HomeScreen.clip(SizeModifiers.size(companion, 40.0f), RoundShapes.CIRCLE), ColorHelpers.argbColor(647990527), Arrangements.defaultShape);
                        MeasurePolicy align2 = BoxComposable.align(Alignments.VEC_ZERO, false);
                        int hashCode6 = Long.hashCode(composerImpl3.compositeKeyHash);
                        CompositionLocalMap currentLocalMap6 = composerImpl3.currentLocalMap();
                        Modifier materialize6 = ModifierFactory.materialize(composerImpl3, showRoundedPanelModifier);
                        composerImpl3.startNode();
                        if (composerImpl3.inserting) {
                            composerImpl3.createNode(node4);
                        } else {
                            composerImpl3.useNode();
                        }
                        ComposeUpdater.set(composerImpl3, valueSetter2, align2);
                        ComposeUpdater.set(composerImpl3, localsSetter2, currentLocalMap6);
                        PathRoundRect.updateIfChanged(hashCode6, composerImpl3, hashSetter2, composerImpl3, resetter2);
                        ComposeUpdater.set(composerImpl3, modifierSetter2, materialize6);
                        long primary = FrameTime.PRIMARY;
                        ComposeHelpers.renderIcon(config, primary, 18.0f, null, null, composerImpl3, 384, 24);
                        PathRoundRect.inset(composerImpl3, true, companion, 8.0f, composerImpl3);
                        String title = LocaleFormatter.lookupTranslation(str);
                        TextStyleSpec captionStyle = TextStyleDefaults.captionStyle;
                        // The title uses FrameTime.SECONDARY. The body uses FrameTime.PRIMARY, the
                        // same colour as the icon.
                        ComposeComponentsKt.drawText(title, captionStyle, null, FrameTime.SECONDARY, new Insets2(3), 0, Broadcasts.dp(12), null, composerImpl3, 1572864, 164);
                        ComposeComponentsKt.drawText(LocaleFormatter.lookupTranslation(str2), captionStyle, null, primary, new Insets2(3), 0, Broadcasts.dp(12), null, composerImpl3, 1572864, 164);
                        composerImpl3.endGroup(true);
                    }
                    // Groups close innermost first: loop group, then row node, and finally the
                    // outer column node at the end of the branch.
                    composerImpl3.endGroup(false);
                    composerImpl3.endGroup(true);
                    Callback callback2 = this.callback;
                    // Each branch opens its own group with a distinct key, and endGroup(false)
                    // closes it. The empty else group keeps the slot layout consistent when the
                    // callback switches between null and non-null.
                    if (callback2 != null) {
                        PathRoundRect.spacerKeyed(composerImpl3, -825450417, companion, 16.0f, composerImpl3);
                        List list2 = LocaleFormatter.supportedLanguages;
                        // The connect button invokes the same callback that the caller passed in.
                        ComposeComponentsKt.showButton(LocaleFormatter.lookupTranslation("home.connect"), callback2, SizeModifiers.widthIn(companion, 200.0f, 0.0f, 2), null, false, null, false, 46.0f, composerImpl3, 14156160, 56);
                        composerImpl3.endGroup(false);
                    } else {
                        composerImpl3.startReplaceableGroup(-825264944);
                        composerImpl3.endGroup(false);
                    }
                    composerImpl3.endGroup(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                // Cases 5, 6, 7 and the default only type-check obj2 and pass fixed
                // changedFlags(1) to their callee.
                PassportComposeUtils.renderSheet(callback, composeBase, ComposeUi.changedFlags(1));
                return unit;
            }
            case 6: {
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                PassportComposeUtils.renderNextButton(callback, composeBase, ComposeUi.changedFlags(1));
                return unit;
            }
            case 7: {
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                HomeScreen.showCameraPermission(callback, composeBase, ComposeUi.changedFlags(1));
                return unit;
            }
            default: {
                ComposeBase composeBase = (ComposeBase) obj;
                ((Integer) obj2).getClass();
                ConstantResult.showDefault(callback, composeBase, ComposeUi.changedFlags(1));
                return unit;
            }
        }
    }

    public ScreenContent4(Callback callback, int i, byte b) {
        this.classId = b;
        this.callback = callback;
    }
}
