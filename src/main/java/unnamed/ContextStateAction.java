package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 14, the referral screen's copy button: puts the invite link on the clipboard and sets the
 * screen's copied state, which turns the button into "referral.copied".
 */
public final class ContextStateAction implements Function0 {
    public final Context context;
    public final ReferralInfo value;
    public final MutableState state;
    public final byte kind;

    public ContextStateAction(Context context, ReferralInfo value, MutableState state, byte kind) {
        this.context = context;
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ReferralIntents.copy(context, value);
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
