package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The referral screen's cards (ConstantResult's describe, codeCard, statsCard and infoCard in the
 * first commit's ReferralScreen, a merged holder there), written from that caller: the hint under
 * the title, the code with the link and the share buttons, the counters, and the programme's terms
 * with the recent rewards.
 */
public final class ReferralCards {
    private ReferralCards() {
    }

    /** The hint under the title: what the invitee and the inviter get; null without a template. */
    public static String describe(ReferralInfo info) {
        return CityData.formatTemplate("referral.hint", new Pair("invitee", CityData.formatPlural(info.inviteeDays, "day")),
                new Pair("reward", CityData.formatPlural(info.rewardDays, "day")));
    }

    /** The invite card's subtitle: the days a friend gets, or the days earned once there are any. */
    public static String subtitle(ReferralInfo info) {
        if (info.daysEarned > 0) {
            return CityData.formatTemplate("referral.earned", new Pair("days", CityData.formatPlural(info.daysEarned, "day")));
        }
        String hint = describe(info);
        return hint == null ? CityData.translate("referral.rowHint") : hint;
    }

    /**
     * The code, then ReferralContent kind 0: the link, copy (label "referral.copied" once copied) and
     * share, Telegram and WhatsApp. This is ReferralContent's referralSection (its kind 1 calls it).
     */
    public static void codeCard(ReferralInfo info, boolean copied, Function0 onCopy, Function0 onShare, Function0 onTelegram, Function0 onWhatsapp,
            Composer composer, int changed) {
        ReferralContent links = new ReferralContent(info, copied, onCopy, onShare, onTelegram, onWhatsapp);
        card(composer, 1412950121, (c, f) -> {
            ComposerImpl ui = (ComposerImpl) c;
            ComposeComponentsKt.AppText(CityData.translate("referral.code"), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, ui, 0, 252);
            ComposeComponentsKt.AppText(info.code, TextStyleDefaults.headline, null, 0L, null, 0, 0L, null, ui, 0, 252);
            Layouts.spacer(ui, SizeModifiers.height(IdentityModifier.INSTANCE, 10.0F));
            return links.invoke(ui, 0);
        });
    }

    /** The counters: invited, pending, rewarded, rejected, days earned. */
    public static void statsCard(ReferralInfo info, Composer composer, int changed) {
        card(composer, 1412950122, (c, f) -> {
            ComposerImpl ui = (ComposerImpl) c;
            row(ui, "referral.invited", info.invited);
            row(ui, "referral.pending", info.pending);
            row(ui, "referral.rewarded", info.rewarded);
            row(ui, "referral.rejected", info.rejected);
            row(ui, "referral.daysEarned", info.daysEarned);
            return Unit.INSTANCE;
        });
    }

    /** The terms (the monthly cap, this month's rewards) and the recent rewards, newest first. */
    public static void infoCard(ReferralInfo info, Composer composer, int changed) {
        card(composer, 1412950123, (c, f) -> {
            ComposerImpl ui = (ComposerImpl) c;
            row(ui, "referral.monthlyCap", info.monthlyCap);
            row(ui, "referral.thisMonth", info.rewardedThisMonth);
            ui.startReplaceGroup(1412950124);
            for (ReferralReward reward : (List<ReferralReward>) info.recent) {
                String line = CityData.translate("referral.status." + reward.status) + " · " + CityData.formatPlural(reward.days, "day")
                        + (reward.reason == null ? "" : " · " + reward.reason);
                ComposeComponentsKt.AppText(line, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, ui, 0, 252);
            }
            ui.end(false);
            return Unit.INSTANCE;
        });
    }

    private static void row(ComposerImpl ui, String key, int value) {
        ComposeComponentsKt.AppText(CityData.translate(key) + ": " + value, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, ui, 0, 252);
    }

    private static void card(Composer composer, int key, Function2 content) {
        ComposerImpl current = (ComposerImpl) composer;
        ComposeComponentsKt.GlassCard(0.0F, 196992, 27, ComposableLambdaImpl.rememberComposableLambda(key, content, current), current, null, null,
                new PaddingValues(14.0F, 12.0F, 14.0F, 12.0F), false);
    }
}
