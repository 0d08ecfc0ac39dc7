package unnamed;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves several lambdas, chosen by kind. Every branch returns unit. Kinds 1 and 2 are
 * AppScreens.showFriendsRanking's restart (FriendsArgs in AppScreens' build).
 */
public final class ComposeLambdaWrapper implements Function2 {
    public final byte kind;
    public final Function1 block;

    public ComposeLambdaWrapper(Function1 function1, byte b) {
        this.kind = b;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Function1 function1 = this.block;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // A screen's scrolling list (Broadcasts.render is LazyColumn in R8's form, its arguments in
            // LazyColumn's order as in ScreenContent2): centred and at most 900 wide on a TV
            // (OnboardingGate.isPreview, the gate the shell's rail reads as isEnabled), padded below the
            // status bar and above the floating bottom bar on a phone. Nothing in the first commit or the
            // build builds kind 0.
            case 0:
                Composer composerScope = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When shouldExecute returns false, the branch only skips to the group end and emits nothing.
                if (!((ComposerImpl) composerScope).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposerImpl) composerScope).skipToGroupEnd();
                } else if (OnboardingGate.isTv()) {
                    ComposerImpl composerImpl = (ComposerImpl) composerScope;
                    composerImpl.startReplaceGroup(-445273797);
                    ModifierChain fill = SizeModifiers.fillMaxSize;
                    MeasurePolicy alignmentState = MeasurePolicy.boxMeasurePolicy(Alignment.TopCenter, false);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap themeScope = composerImpl.currentCompositionLocalMap();
                    ModifierChain modifierChain = Layouts.materializeModifier(composerScope, fill);
                    ComposeUiNode.Companion.getClass();
                    Function0 compositionLocalDefault = ComposeUiNode.Constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(compositionLocalDefault);
                    } else {
                        composerImpl.useNode();
                    }
                    // These setters rely on the node being created or reused just above, so they
                    // must stay after it.
                    ComposeUpdater.set((ComposerImpl) composerScope, ComposeUiNode.SetMeasurePolicy, alignmentState);
                    ComposeUpdater.set((ComposerImpl) composerScope, ComposeUiNode.SetResolvedCompositionLocals, themeScope);
                    ComposeUpdater.set((ComposerImpl) composerScope, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(hashCode));
                    ComposeUpdater.reconcile((ComposerImpl) composerScope, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set((ComposerImpl) composerScope, ComposeUiNode.SetModifier, modifierChain);
                    LazyDslKt.LazyColumn(SizeModifiers.widthIn(IdentityModifier.INSTANCE, 0.0f, 900.0f, 1).then(fill), null, new PaddingValues(24.0f, 28.0f, 24.0f, 32.0f), false, null, null, null, true, function1, composerScope, 390, 250);
                    // Within each branch, every startReplaceGroup is followed by a matching end. Keep them
                    // paired when editing.
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composerScope;
                    composerImpl2.startReplaceGroup(-444814780);
                    Density density = (Density) composerImpl2.consume(AndroidCompositionLocals.LocalDensity);
                    composerImpl2.startReplaceGroup(2063863039);
                    WeakHashMap insetsCache = WindowInsetsHolder.viewMap;
                    float f = density.toDp(WindowInsetsHolder.current(composerScope).statusBars.getInsets().top);
                    composerImpl2.end(false);
                    composerImpl2.startReplaceGroup(2063865990);
                    float f2 = density.toDp(WindowInsetsHolder.current(composerScope).navigationBars.getInsets().bottom);
                    composerImpl2.end(false);
                    // Top padding is the status bar top converted with density.toDp plus 8. Bottom
                    // padding is the navigation bar bottom plus 116. For example, a header top of 24 gives
                    // 32.
                    LazyDslKt.LazyColumn(SizeModifiers.fillMaxSize, null, new PaddingValues(20.0f, f + 8.0f, 20.0f, 116.0f + f2), false, null, null, null, true, function1, composerScope, 6, 250);
                    composerImpl2.end(false);
                }
                return unit;
            // Kinds 1 and 2 behave identically, and the Integer argument is read but unused.
            case 1:
                Composer composerScope2 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppScreens.showFriendsRanking(function1, (Composer) composerScope2, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 2:
                Composer composerScope3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppScreens.showFriendsRanking(function1, (Composer) composerScope3, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            // Any other kind passes obj to block and ignores the second argument.
            default:
                Unit result = (Unit) obj2;
                function1.invoke(obj);
                return unit;
        }
    }

    /**
     * The int parameter is ignored.
     */
    public ComposeLambdaWrapper(Function1 function1, int i, byte b) {
        this.kind = b;
        this.block = function1;
    }
}
