package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument lambdas AppScreens builds as ParamInvoker((byte) kind) in its build (not the
 * two-argument ParamInvoker of the first commit, which restarts composables):
 * kind 17 the graphics layer of a country's tier cell (showTierRow; its settings are not in the
 * first commit, and the stand-in runs no layer blocks), kind 18 a country's level digit in the
 * share link (buildShareUrl: 0 not collected, 1 to 4 the tier, 5 mastered), kind 20 the friends
 * ranking's switch (showFriendsRanking), which stores the choice.
 */
public final class ParamFunction implements Function1 {
    public final byte kind;

    public ParamFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 17:
                ((GraphicsLayerScope) arg).getClass();
                return Unit.INSTANCE;
            case 18: {
                StampProgress progress = SettingsRepository.getCityProgress(((DemoState) arg).code);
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
            default:
                SettingsFlows.rankingEnabled.setValue((Boolean) arg);
                SettingsFlows.save();
                return Unit.INSTANCE;
        }
    }
}
