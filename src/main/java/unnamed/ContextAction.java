package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The referral screen's share buttons (ReferralScreen): kind 3 shares the invite through the
 * system's share sheet, kind 4 through Telegram, kind 5 through WhatsApp.
 */
public final class ContextAction implements Function0 {
    public final Context context;
    public final ReferralInfo value;
    public final byte kind;

    public ContextAction(Context context, ReferralInfo value, byte kind) {
        this.context = context;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                ReferralIntents.share(context, value);
                break;
            case 4:
                ReferralIntents.telegram(context, value);
                break;
            default:
                ReferralIntents.whatsapp(context, value);
                break;
        }
        return Unit.INSTANCE;
    }
}
