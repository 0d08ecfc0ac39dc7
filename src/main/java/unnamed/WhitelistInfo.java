package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The whitelist info sheet (J30): ScreenContent4 kinds 0 (the sheet at the bottom of the screen,
 * whose full-size backdrop and OK button both close it through the callback) and 1 (its content),
 * moved word for word (the class hands on to them) and renamed to the stand-in names. The shell
 * shows it over everything (RouteContent's overlays) while the view model's whitelistInfo holds.
 */
public final class WhitelistInfo {
    // PathCircle.WHEN_ICON, HOW_ICON and NOTE_ICON: the icons of the sheet's three lines.
    static final ImageVector WHEN_ICON = new ImageVector("schedule");
    static final ImageVector HOW_ICON = new ImageVector("route");
    static final ImageVector NOTE_ICON = new ImageVector("info");

    private WhitelistInfo() {
    }

    /** The global overlay: the sheet while [model]'s whitelistInfo holds; its close clears it. */
    public static void Overlay(ComposeCoroutine model, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1599350475);
        if (Boolean.TRUE.equals(model.whitelistInfo.getValue())) {
            Object close = impl.rememberedValue();
            if (close == DefaultPlaceholder.INSTANCE) {
                close = (Function0) () -> {
                    model.closeWhitelistInfo();
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(close);
            }
            Sheet((Function0) close, impl, 0);
        }
        impl.endReplaceGroup();
    }

    /** ScreenContent4 kind 0: the sheet. */
    public static Object Sheet(Function0 callback, Composer composeBase, int intValue) {
        ModifierChain companion = IdentityModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        List list = CityData.supportedLanguages;
        // z is false only when the low two bits are exactly 2, for example 6 & 3 = 2.
        // Together with bit 0 it decides whether the body runs. When shouldExecute returns
        // false, skipToGroupEnd keeps the previous output and nothing is emitted.
        boolean z = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composeBase;
        if (composerImpl.shouldExecute(intValue & 1, z)) {
            ModifierChain fillSize = SizeModifiers.fillMaxSize;
            Function0 callback2 = callback;
            // The callback is attached to the full-size outer modifier here. It is also
            // captured by the classId 1 body below, where it drives the OK button.
            ModifierChain showRoundedPanel = ComposeComponentsKt.pressable(fillSize, callback2, 1.0f, 0.0f, composerImpl, 196998, 12);
            MeasurePolicy align = MeasurePolicy.boxMeasurePolicy(Alignment.BottomCenter, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentLocalMap = composerImpl.currentCompositionLocalMap();
            ModifierChain materialize = Layouts.materializeModifier(composerImpl, showRoundedPanel);
            ComposeUiNode.Companion.getClass();
            Function0 node = ComposeUiNode.Constructor;
            // startNode must come first. After it, createNode runs while inserting and
            // useNode reuses the existing node otherwise. The setters that follow apply to
            // that node, so they cannot move above this branch.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(node);
            } else {
                composerImpl.useNode();
            }
            // The order is measure policy, locals, composite hash, reset, then modifier.
            // This sequence is repeated for every node in this class and should stay the
            // same everywhere.
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, align);
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, currentLocalMap);
            Integer valueOf = hashCode;
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, valueOf);
            ComposeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialize);
            ModifierChain showRoundedPanel2 = ComposeComponentsKt.pressable(PaddingKt.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0f), 8.0f, 8.0f), null, 0.0f, 0.0f, composerImpl, 54, 30);
            PaddingValues paddingValues = new PaddingValues(20.0f, 22.0f, 20.0f, 20.0f);
            // The panel body is a remembered lambda running classId 1 with the same
            // callback. Keep the key passed to rememberComposableLambda unchanged, or the
            // remembered lambda will not be matched to its earlier slot.
            ComposeComponentsKt.GlassCard(28.0f, 1572912, 56, ComposableLambdaImpl.rememberComposableLambda(1710746965, (Function2) (c, f) -> SheetContent(callback2, (Composer) c, (Integer) f), composerImpl), composerImpl, null, showRoundedPanel2, paddingValues, false);
            // Closes the node opened at startNode above. Every startNode in this class
            // needs exactly one matching endGroup(true).
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }

    /**
     * ScreenContent4 kind 1: the sheet's content. ColorHelpers.applyBackground(modifier,
     * ColorHelpers.rememberColor(composer), true) has the shape of verticalScroll(modifier,
     * rememberScrollState(), enabled) and is taken to be it.
     */
    public static Object SheetContent(Function0 callback, Composer composeBase2, int intValue) {
        ModifierChain companion = IdentityModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        List list = CityData.supportedLanguages;
        boolean z = (intValue & 3) != 2;
        ComposerImpl composerImpl2 = (ComposerImpl) composeBase2;
        if (composerImpl2.shouldExecute(intValue & 1, z)) {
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
            ComposeComponentsKt.AppText(CityData.lookupTranslation("whitelist.info.title"), TextStyleDefaults.headline, null, 0L, null, 3, 0L, null, composerImpl2, 196608, 220);
            ComposeComponentsKt.AppText(AuthScreens.spacerThenText(companion, 10.0f, composerImpl2, "whitelist.info.lead"), TextStyleDefaults.body, null, 0L, null, 0, 0L, null, composerImpl2, 0, 252);
            Layouts.spacer(composerImpl2, SizeModifiers.height(companion, 16.0f));
            StyledLabel(WHEN_ICON, CityData.lookupTranslation("whitelist.info.when"), composerImpl2, 0);
            Layouts.spacer(composerImpl2, SizeModifiers.height(companion, 14.0f));
            StyledLabel(HOW_ICON, CityData.lookupTranslation("whitelist.info.how"), composerImpl2, 0);
            Layouts.spacer(composerImpl2, SizeModifiers.height(companion, 14.0f));
            StyledLabel(NOTE_ICON, CityData.lookupTranslation("whitelist.info.note"), composerImpl2, 0);
            ComposeComponentsKt.AppButton(AuthScreens.spacerThenText(companion, 20.0f, composerImpl2, "whitelist.info.ok"), callback, null, null, false, null, false, 0.0f, composerImpl2, 0, 252);
            composerImpl2.end(true);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return unit;
    }

    /** ServerComposables.StyledLabel (missing): one of the sheet's lines, its icon beside its text. */
    static void StyledLabel(ImageVector icon, String text, Composer composer, int changed) {
        ModifierChain modifier = IdentityModifier.INSTANCE;
        Layouts.Row(modifier, Arrangement.Start, Alignment.Top, (Function2) (c, f) -> {
            Layouts.Icon(icon, ColorValues.accent, 18.0F, null, null, (Composer) c, 0, 0);
            Layouts.spacer((Composer) c, SizeModifiers.width(modifier, 12.0F));
            ComposeComponentsKt.AppText(text, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, (Composer) c, 0, 252);
            return Unit.INSTANCE;
        }, composer);
    }
}
