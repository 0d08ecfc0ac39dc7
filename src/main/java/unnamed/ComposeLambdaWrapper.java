package unnamed;

import kotlin.Unit;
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
            // LEFT OUT until Broadcasts.render (LazyColumn in R8's form), WindowInsetsCache/ComposerUpdater.layoutOf (the status
            // and navigation bar insets) and ColorSchemeKey: kind 0 is a screen's scrolling list, padded for a TV or a phone,
            // that nothing in the first commit builds
//            case 0:
//                ComposerScope composerScope = (ComposerScope) obj;
//                int intValue = ((Integer) obj2).intValue();
//                // When O returns false, the branch only calls R and emits nothing.
//                if (!((th1) composerScope).O(intValue & 1, (intValue & 3) != 2)) {
//                    ((th1) composerScope).R();
//                } else if (OnboardingGate.isPreview()) {
//                    th1 composerImpl = (th1) composerScope;
//                    composerImpl.X(-445273797);
//                    SizeFillModifier fill = SizeModifiers.companion;
//                    AlignmentState alignmentState = BoxComposable.boxMeasurePolicy(AlignmentConstants.VEC_ZERO_NEG, false);
//                    int hashCode = Long.hashCode(composerImpl.T);
//                    ThemeScope themeScope = composerImpl.l();
//                    ModifierChain modifierChain = ModifierFactory.resolveModifier((ComposerScope) composerScope, fill);
//                    ApplierHolder.INSTANCE.getClass();
//                    CompositionLocalDefault compositionLocalDefault = ComposeLocals.applierFactory;
//                    composerImpl.a0();
//                    if (composerImpl.S) {
//                        composerImpl.k(compositionLocalDefault);
//                    } else {
//                        composerImpl.j0();
//                    }
//                    // These setters rely on the node being created or reused just above, so they
//                    // must stay after it.
//                    ComposerUpdater.set((ComposerScope) composerScope, ComposeLocals.setAlignment, alignmentState);
//                    ComposerUpdater.set((ComposerScope) composerScope, ComposeLocals.setLocals, themeScope);
//                    ComposerUpdater.set((ComposerScope) composerScope, ComposeLocals.setHash, Integer.valueOf(hashCode));
//                    ComposerUpdater.initNode((ComposerScope) composerScope, ComposeLocals.setKeyed);
//                    ComposerUpdater.set((ComposerScope) composerScope, ComposeLocals.setModifier, modifierChain);
//                    Broadcasts.render(SizeModifiers.sizeIn(IdentityModifier.INSTANCE, 0.0f, 900.0f, 1).chain(fill), null, new Padding(24.0f, 28.0f, 24.0f, 32.0f), null, null, null, false, null, function1, (ComposerScope) composerScope, 390);
//                    // Within each branch, every X call is followed by a matching p call. Keep them
//                    // paired when editing.
//                    composerImpl.p(true);
//                    composerImpl.p(false);
//                } else {
//                    th1 composerImpl2 = (th1) composerScope;
//                    composerImpl2.X(-444814780);
//                    dx0 density = (dx0) composerImpl2.j(ColorSchemeKey.COLOR_SCHEME);
//                    composerImpl2.X(2063863039);
//                    WeakHashMap insetsCache = WindowInsetsCache.byView;
//                    float f = density.C0(ComposerUpdater.layoutOf((ComposerScope) composerScope).header.bounds().top);
//                    composerImpl2.p(false);
//                    composerImpl2.X(2063865990);
//                    float f2 = density.C0(ComposerUpdater.layoutOf((ComposerScope) composerScope).footer.bounds().bottom);
//                    composerImpl2.p(false);
//                    // Top padding is the header top converted with density.C0 plus 8. Bottom
//                    // padding is the footer bottom plus 116. For example, a header top of 24 gives
//                    // 32.
//                    Broadcasts.render(SizeModifiers.companion, null, new Padding(20.0f, f + 8.0f, 20.0f, 116.0f + f2), null, null, null, false, null, function1, (ComposerScope) composerScope, 6);
//                    composerImpl2.p(false);
//                }
//                return unit;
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
