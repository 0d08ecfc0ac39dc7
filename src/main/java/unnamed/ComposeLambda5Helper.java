/*
 * A no-argument click callback that passes the stored context and referral data to one of three
 * ReferralIntents senders, picked by kind only when invoked.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home invite card's buttons (ComposeLambda5 kind 9): kind 0 Telegram, kind 1 WhatsApp, kind 2
 * the system's share sheet.
 */
public final class ComposeLambda5Helper implements Function0 {
    public final Context context;
    public final ReferralInfo referralData;
    public final byte kind;

    public ComposeLambda5Helper(Context context, ReferralInfo referralData, byte kind) {
        this.context = context;
        this.referralData = referralData;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ReferralIntents.telegram(context, referralData);
                break;
            case 1:
                ReferralIntents.whatsapp(context, referralData);
                break;
            // Any kind other than 0 or 1 ends up here, so an unexpected kind still goes to share.
            default:
                ReferralIntents.share(context, referralData);
                break;
        }
        // Function0 must return a value, and Unit.INSTANCE stands for none.
        return Unit.INSTANCE;
    }
}
