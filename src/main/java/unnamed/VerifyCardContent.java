package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The verify screen's card: the mailed code (digits, at most 6; a complete code submits itself),
 * the error and the sent-note, the submit button, the resend link (greyed while the resend wait
 * runs) and "check elsewhere" for an address verified by the mailed link.
 */
public final class VerifyCardContent implements Function2 {
    public final MutableState info;
    public final SoftwareKeyboardController keyboard;
    public final MutableState code;
    public final CoroutineScope scope;
    public final Function1 onVerified;
    public final Function1 onSignedOut;
    public final MutableState error;
    public final MutableState loading;
    public final MutableState checking;
    public final MutableState resending;
    public final ResendTimer timer;

    public VerifyCardContent(MutableState info, SoftwareKeyboardController keyboard, MutableState code, CoroutineScope scope,
            Function1 onVerified, Function1 onSignedOut, MutableState error, MutableState loading, MutableState checking,
            MutableState resending, ResendTimer timer) {
        this.info = info;
        this.keyboard = keyboard;
        this.code = code;
        this.scope = scope;
        this.onVerified = onVerified;
        this.onSignedOut = onSignedOut;
        this.error = error;
        this.loading = loading;
        this.checking = checking;
        this.resending = resending;
        this.timer = timer;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            VerifyAction submit = new VerifyAction(keyboard, scope, code, info, error, loading, timer, onVerified, (byte) 0);
            Function1 onCode = value -> {
                String digits = kotlin.text.StringsKt.take(filterDigits((String) value), 6);
                boolean complete = digits.length() == 6 && !digits.equals(code.getValue());
                code.setValue(digits);
                error.setValue(null);
                if (complete) {
                    submit.invoke();
                }
                return Unit.INSTANCE;
            };
            remembered = new Object[] {submit, onCode,
                    new VerifyAction(keyboard, scope, code, info, error, resending, timer, onVerified, (byte) 1),
                    new VerifyAction(keyboard, scope, code, info, error, checking, timer, onVerified, (byte) 2)};
            composer.updateRememberedValue(remembered);
        }
        Object[] actions = (Object[]) remembered;
        boolean busy = (Boolean) loading.getValue() || (Boolean) checking.getValue();
        ComposeComponentsKt.AppTextField((String) code.getValue(), (Function1) actions[1], CityData.lookupTranslation("verify.code"), null,
                "\u2022\u2022\u2022\u2022\u2022\u2022", false, 8, 7, (Function0) actions[0], null, null, null, !busy, false, 0L, null, null,
                0.0F, null, composer, 0, 0, 0x7E008);
        String errorText = (String) error.getValue();
        composer.startReplaceGroup(errorText == null ? 1 : 2);
        if (errorText != null) {
            Layouts.spacer(composer, SizeModifiers.height(IdentityModifier.INSTANCE, 14.0F));
            ComposeComponentsKt.MessageBanner(errorText, true, null, composer, 0, 4);
        }
        composer.endReplaceGroup();
        String infoText = (String) info.getValue();
        composer.startReplaceGroup(infoText == null ? 3 : 4);
        if (infoText != null) {
            Layouts.spacer(composer, SizeModifiers.height(IdentityModifier.INSTANCE, 14.0F));
            ComposeComponentsKt.MessageBanner(infoText, false, null, composer, 0, 4);
        }
        composer.endReplaceGroup();
        Layouts.spacer(composer, SizeModifiers.height(IdentityModifier.INSTANCE, 18.0F));
        ComposeComponentsKt.AppButton(CityData.lookupTranslation("verify.submit"), (Function0) actions[0], null, null,
                (Boolean) loading.getValue(), null, false, 0.0F, composer, 0, 236);
        Layouts.spacer(composer, SizeModifiers.height(IdentityModifier.INSTANCE, 10.0F));
        int wait = timer.remaining();
        String resendLabel = wait > 0 ? CityData.formatTemplate("verify.resendIn", new Pair("n", wait))
                : CityData.lookupTranslation("verify.resend");
        boolean canResend = wait <= 0 && !(Boolean) resending.getValue();
        ComposeComponentsKt.LinkButton(resendLabel, canResend ? (Function0) actions[2] : null, null, null,
                wait > 0 ? ColorValues.textMuted : ColorValues.accent, composer, 0, 12);
        ComposeComponentsKt.LinkButton(CityData.lookupTranslation("verify.done"), busy ? null : (Function0) actions[3], null, null, 0L,
                composer, 0, 28);
        return Unit.INSTANCE;
    }

    private static String filterDigits(String typed) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < typed.length(); i++) {
            if (Character.isDigit(typed.charAt(i))) {
                digits.append(typed.charAt(i));
            }
        }
        return digits.toString();
    }
}
