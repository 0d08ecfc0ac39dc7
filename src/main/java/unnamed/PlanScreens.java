package unnamed;

import android.content.Context;
import com.belvetec.ang.colitu.design.ColituButtonKind;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The plan tab's parts, moved word for word out of merged lambda classes still left out (each is to hand
 * on to its part here when it comes in): ManageCard is ScreenLambda2 kind 12 (the plan row, "manage on the
 * web", which opens the web account through HelpLinkHandler kind 16, and the refresh with its hint).
 * PlanTab lays the tab out as the shell shows it.
 */
public final class PlanScreens {
    private PlanScreens() {
    }

    /**
     * The plan tab: the manage card in the home tab's scrolling column. The refresh's busy flag and the
     * screen's coroutine scope are the tab's own.
     */
    public static final void PlanTab(ComposeCoroutine client, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1214306112);
        Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(impl);
        Object busy = impl.rememberedValue();
        if (busy == DefaultPlaceholder.INSTANCE) {
            busy = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            impl.updateRememberedValue(busy);
        }
        MutableState refreshing = (MutableState) busy;
        HomeScreens.ScreenColumn(24.0F, ComposableLambdaImpl.rememberComposableLambda(-1214306113, (Function3) (s, c, f) ->
                ManageCard(context, scope, client, refreshing, (Composer) c, 1), impl), impl, 48);
        impl.end(false);
    }

    /** ScreenLambda2 kind 12: the plan row, the manage button and the refresh button with its hint. */
    public static final Object ManageCard(Context context3, CoroutineScope scope, ComposeCoroutine client2, MutableState state6, Composer obj, int obj2) {
        ModifierChain modifierRoot = IdentityModifier.INSTANCE;
        Object defaultPlaceholder = DefaultPlaceholder.INSTANCE;
        Unit unit = Unit.INSTANCE;
        List list6 = CityData.supportedLanguages;
        Composer composeBase = obj;
        int intValue6 = obj2;
        boolean z7 = (intValue6 & 3) != 2;
        int i = intValue6 & 1;
        ComposerImpl composer6 = (ComposerImpl) composeBase;
        if (composer6.shouldExecute(i, z7)) {
            Arrangement columnTop = Arrangement.Top;
            Alignment columnStart = Alignment.Start;
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(columnTop, columnStart, composer6, 0);
            int i12 = Long.hashCode(composer6.compoundKeyHash);
            PersistentCompositionLocalMap currentLocals12 = composer6.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer6, modifierRoot);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer6.startReusableNode();
            if (composer6.inserting) {
                composer6.createNode(constructor);
            } else {
                composer6.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer6, setMeasurePolicy, columnPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer6, setLocals, currentLocals12);
            Integer keyHash = i12;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer6, setKeyHash, keyHash);
            kotlin.jvm.functions.Function1 resetModifier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer6, resetModifier);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer6, setModifier, materialized);
            // This group spans the plan row, the manage button and its spacer, and it
            // closes with the endGroup(false) after them. The refresh button and its hint
            // sit outside it, directly in the column.
            composer6.startReplaceGroup(-415676076);
            Alignment rowTop = Alignment.Top;
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, rowTop, composer6, 48);
            int i13 = Long.hashCode(composer6.compoundKeyHash);
            PersistentCompositionLocalMap currentLocals13 = composer6.currentCompositionLocalMap();
            ModifierChain materialized2 = Layouts.materializeModifier(composer6, modifierRoot);
            composer6.startReusableNode();
            if (composer6.inserting) {
                composer6.createNode(constructor);
            } else {
                composer6.useNode();
            }
            ComposeUpdater.set(composer6, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer6, setLocals, currentLocals13);
            ComposeUpdater.set(composer6, setKeyHash, (Integer) i13);
            ComposeUpdater.reconcile(composer6, resetModifier);
            ComposeUpdater.set(composer6, setModifier, materialized2);
            ComposeComponentsKt.IconCircle(IconResources.plan, 40.0F, true, composer6, 432, 0);
            Layouts.spacer(composer6, SizeModifiers.width(modifierRoot, 12.0F));
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy2 = MeasurePolicy.columnMeasurePolicy(columnTop, columnStart, composer6, 0);
            int i14 = Long.hashCode(composer6.compoundKeyHash);
            PersistentCompositionLocalMap currentLocals14 = composer6.currentCompositionLocalMap();
            ModifierChain materialized3 = Layouts.materializeModifier(composer6, weightModifier);
            composer6.startReusableNode();
            if (composer6.inserting) {
                composer6.createNode(constructor);
            } else {
                composer6.useNode();
            }
            ComposeUpdater.set(composer6, setMeasurePolicy, columnPolicy2);
            ComposeUpdater.set(composer6, setLocals, currentLocals14);
            ComposeUpdater.set(composer6, setKeyHash, (Integer) i14);
            ComposeUpdater.reconcile(composer6, resetModifier);
            ComposeUpdater.set(composer6, setModifier, materialized3);
            ComposeComponentsKt.AppText(CityData.lookupTranslation("plan.manageTitle"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, composer6, 0, 252);
            Layouts.spacer(composer6, SizeModifiers.height(modifierRoot, 4.0F));
            String manageBody = CityData.lookupTranslation("plan.manageBody");
            TextStyle body = TextStyleDefaults.body;
            ComposeComponentsKt.AppText(manageBody, body, null, 0L, null, 0, 0L, null, composer6, 0, 252);
            composer6.end(true);
            composer6.end(true);
            Layouts.spacer(composer6, SizeModifiers.height(modifierRoot, 14.0F));
            String lookupTranslation = CityData.lookupTranslation("plan.manageButton");
            boolean changed = composer6.changed(context3);
            Object rememberedValue10 = composer6.rememberedValue();
            if (changed || rememberedValue10 == defaultPlaceholder) {
                rememberedValue10 = new HelpLinkHandler(context3, (byte) 16, false);
                composer6.updateRememberedValue(rememberedValue10);
            }
            ComposeComponentsKt.AppButton(lookupTranslation, (Function0) rememberedValue10, null, null, false, IconResources.openExternal, false, 0.0F, composer6, 0, 220);
            Layouts.spacer(composer6, SizeModifiers.height(modifierRoot, 10.0F));
            composer6.end(false);
            String lookupTranslation2 = CityData.lookupTranslation("plan.refresh");
            // RefreshAction is rebuilt when scope or client2 changes, but state6 is not
            // checked. A new state holder passed later is not seen by an action built
            // earlier.
            boolean changed2 = composer6.changed(scope) | composer6.changed(client2);
            Object rememberedValue11 = composer6.rememberedValue();
            if (changed2 || rememberedValue11 == defaultPlaceholder) {
                rememberedValue11 = new RefreshAction(scope, state6, client2);
                composer6.updateRememberedValue(rememberedValue11);
            }
            // The state6 value is read on every pass and handed to the refresh button as
            // it stands.
            ComposeComponentsKt.AppButton(lookupTranslation2, (Function0) rememberedValue11, null, ColituButtonKind.Secondary, (Boolean) state6.getValue(), null, false, 0.0F, composer6, 3072, 228);
            Layouts.spacer(composer6, SizeModifiers.height(modifierRoot, 10.0F));
            ComposeComponentsKt.AppText(CityData.lookupTranslation("plan.refreshHint"), body, SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 0L, new TextAlign(3), 0, 0L, null, composer6, 384, 232);
            composer6.end(true);
        } else {
            composer6.skipToGroupEnd();
        }
        return unit;
    }
}
