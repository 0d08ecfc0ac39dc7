package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The auth screen's TV branch: a link code with its QR, which a signed-in phone scans or types and
 * approves. {@link #TvLinkContent} keeps the link's states and runs {@link LinkStatusPollContinuation}
 * (a new link after each denied, expired or failed one) around the panel, ComposeLambda5 kind 4
 * (whose numbered steps are {@link #stepRow}, ListUtil.stepRow in the first commit). Linked, it
 * opens the shell; a link to an unverified account opens the verify screen.
 */
public final class TvLinkScreen {
    private TvLinkScreen() {
    }

    /** The link's states, kept for as long as the TV branch is shown. */
    static final class TvLinkStates {
        final MutableState start = SnapshotStateKt.mutableStateOf(null);
        final MutableState message = SnapshotStateKt.mutableStateOf(null);
        final MutableIntState backoff = new MutableIntState(0);
        final MutableIntState session = new MutableIntState(0);
        final MutableState blocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    }

    public static void TvLinkContent(Function0 onSignedIn, Function0 onVerify, Function0 onUsePassword, Composer composerBase,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startReplaceGroup(-1183966950);
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new TvLinkStates();
            composer.updateRememberedValue(remembered);
        }
        TvLinkStates s = (TvLinkStates) remembered;
        // Each session is one link: a denied, expired or failed one bumps the counter, which
        // restarts the effect with a new code.
        EffectsKt.LaunchedEffect(s.session.getIntValue(), (Function2) LinkStatusPollContinuationKt.linkPollEffect(
                new LinkStatusPollContinuation(onSignedIn, onVerify, s.start, s.message, s.backoff, s.session, s.blocked)),
                composer, 0);
        // ComposeLambda5 kind 4: the panel (title, QR of the link with the steps and the code, the
        // status row and the button to the password form).
        new ComposeLambda5(onUsePassword, s.start, s.message).invoke(composer, 0);
        composer.end(false);
    }

    /** A numbered instruction: the step's number, then its text. */
    public static void stepRow(String number, String text, Composer composer, int changed) {
        Layouts.Row(IdentityModifier.INSTANCE, Arrangement.Start, Alignment.CenterVertically, (Function2) (c, f) -> {
            ComposeComponentsKt.AppText(number + ".", TextStyleDefaults.label, null, ColorValues.accent, null, 0, 0L, null,
                    (Composer) c, 0, 252);
            Layouts.spacer((Composer) c, SizeModifiers.width(IdentityModifier.INSTANCE, 8.0f));
            ComposeComponentsKt.AppText(text, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, (Composer) c, 0, 252);
            return Unit.INSTANCE;
        }, composer);
    }
}
