package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One character of a share link's level digits (AppScreens.buildShareUrl): the level of the
 * user's stamp of the country, 0 without a stamp, 1-4 for its tier (Bronze to Diamond) and 5 once
 * the stamp is complete, as the passport summary counts levels.
 */
public final class CountryLevelDigit implements Function1 {
    @Override
    public Object invoke(Object country) {
        StampProgress progress = SettingsRepository.getCityProgress(((DemoState) country).code);
        int level;
        if (progress.unlockedAt > 0L) {
            if (progress.isComplete()) {
                level = 5;
            } else {
                MembershipTier tier = progress.getCity();
                level = (tier != null ? tier.ordinal() : 0) + 1;
            }
        } else {
            level = 0;
        }
        return String.valueOf(level);
    }
}
