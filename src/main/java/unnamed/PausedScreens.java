package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The paused screen: this device is over its account's device limit (the bootstrap's
 * DEVICE_OVER_LIMIT, the view model's devicePause).
 *
 * PausedScreen is the composable around PausedScreenContent kind 0 (whose device cards are
 * ComposeLambda3 kind 19; Pickers.serverBox in ComposeLambda5 kind 19, its restart block; its body
 * is not in the first commit): the screen's scope, context, message and busy state, in a scrolling
 * column. ReferralScreen and InviteRow host the referral screen (PausedScreenContent kind 1) and
 * the invite card (ComposeLambda5 kind 9).
 */
public final class PausedScreens {
    private PausedScreens() {
    }

    /** The paused screen for [pause]; [onPremium] goes with the premium button's pricing page. */
    public static void PausedScreen(ComposeCoroutine client, ColituDevicePause pause, Function0 onPremium, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-705250956);
        Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(impl);
        Object remembered = impl.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new MutableState[] {SnapshotStateKt.mutableStateOf(null), SnapshotStateKt.mutableStateOf(Boolean.FALSE)};
            impl.updateRememberedValue(remembered);
        }
        MutableState[] states = (MutableState[]) remembered;
        Layouts.Column(PaddingKt.paddingAll(ScrollKt.verticalScroll(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), ScrollKt.rememberScrollState(impl), true), 20.0F),
                Arrangement.Top, Alignment.CenterHorizontally,
                (c, f) -> new PausedScreenContent(pause, scope, client, context, onPremium, states[0], states[1]).invoke(c, 0), impl);
        impl.end(false);
    }

    /** The referral screen as the shell shows it over the tabs, with the view model's states; back closes it. */
    public static void ReferralScreen(ComposeCoroutine client, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
        Object close = impl.rememberedValue();
        if (close == DefaultPlaceholder.INSTANCE) {
            close = (Function0) () -> {
                client.referralOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            impl.updateRememberedValue(close);
        }
        new PausedScreenContent((Function0) close, client.referral, client.referralCopied, client.referralLoading, client.referralError, client, context).invoke(impl, 0);
    }

    /**
     * Home's invite row (HomeRows.renderLogoutRow of the other build, whose onShare opens the referral
     * screen): once /referral answered (which marks the account eligible, invite_card_eligible) and
     * until it is dismissed (invite_card_dismissed_at, which StateUpdater kind 4 stores), the invite
     * card (ComposeLambda5 kind 9) in a card whose tap opens the referral screen.
     */
    public static void InviteRow(ComposeCoroutine client, Function0 onShare, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-705250954);
        Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
        Object dismissed = impl.rememberedValue();
        if (dismissed == DefaultPlaceholder.INSTANCE) {
            dismissed = SnapshotStateKt.mutableStateOf(((Number) InviteCardPrefs.inviteCardDismissedAt.getValue()).longValue() != 0L);
            impl.updateRememberedValue(dismissed);
            // The card's data: /referral once the row first shows (cached ten minutes).
            client.reloadReferral();
        }
        MutableState dismissedState = (MutableState) dismissed;
        ReferralInfo info = (ReferralInfo) client.referral.getValue();
        if (!(Boolean) dismissedState.getValue() && info != null && (Boolean) InviteCardPrefs.inviteCardEligible.getValue()) {
            Layouts.spacer(impl, SizeModifiers.height(IdentityModifier.INSTANCE, 12.0F));
            ComposeComponentsKt.GlassCard(0.0F, 196992, 25, ComposableLambdaImpl.rememberComposableLambda(-705250953,
                    // ComposeLambda5 kind 9: the invite card's content.
                    new ComposeLambda5(info, dismissedState, context), impl), impl, onShare, null, new PaddingValues(14.0F, 12.0F, 14.0F, 12.0F), false);
        }
        impl.end(false);
    }
}
