package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * What the referral buttons do with the invite (ContextAction 3/4/5, ContextStateAction 14 and
 * ComposeLambda5Helper 0/1/2 all come here): the invite text is the translated "referral.shareText"
 * with the code and link, or the link alone when there is no such text.
 */
public final class ReferralIntents {
    private ReferralIntents() {
    }

    /** The text the share, Telegram and WhatsApp buttons send. */
    public static String inviteText(ReferralInfo info) {
        String text = CityData.formatTemplate("referral.shareText", new kotlin.Pair[] {new kotlin.Pair("code", info.code), new kotlin.Pair("link", info.link)});
        return text == null || text.equals("referral.shareText") ? info.link : text;
    }

    /** Puts the invite link on the clipboard (the copy button). */
    public static void copy(Context context, ReferralInfo info) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("referral", info.link));
        }
    }

    /** The system's share sheet with the invite text. */
    public static void share(Context context, ReferralInfo info) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, inviteText(info));
        start(context, Intent.createChooser(send, CityData.translate("referral.share")));
    }

    /** Telegram's share link with the invite link and text. */
    public static void telegram(Context context, ReferralInfo info) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/share/url?url=" + Uri.encode(info.link)
                + "&text=" + Uri.encode(inviteText(info)))));
    }

    /** WhatsApp's share link with the invite text. */
    public static void whatsapp(Context context, ReferralInfo info) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/?text=" + Uri.encode(inviteText(info)))));
    }

    private static void start(Context context, Intent intent) {
        try {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, for a context that is not an Activity.
            context.startActivity(intent.addFlags(268435456));
        } catch (Throwable ignored) {
            // No app to take it: nothing happens, as with the other links.
        }
    }
}
