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
                // Moved to WhitelistInfo.Sheet, which builds without the rest of this file.
                return WhitelistInfo.Sheet(callback, (ComposeBase) obj, (Integer) obj2);
            }
            case 1: {
                // Moved to WhitelistInfo.SheetContent, which builds without the rest of this file.
                return WhitelistInfo.SheetContent(callback, (ComposeBase) obj, (Integer) obj2);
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
