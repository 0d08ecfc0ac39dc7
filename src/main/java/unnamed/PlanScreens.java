package unnamed;

import android.content.Context;
import com.belvetec.ang.colitu.data.ColituSubscription;
import java.time.Duration;
import java.time.Instant;
import java.util.List;
import com.belvetec.ang.colitu.data.ColituUser;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The plan tab's parts: the manage card is ScreenLambda2 kind 12 (the plan row, "manage on the web",
 * which opens the web account through HelpLinkHandler kind 16, and the refresh with its hint); the status
 * row is PassportLambda2 kind 4 (the current plan, its expiry or hint, the status badge). PlanTab lays the
 * tab out as the shell shows it.
 */
public final class PlanScreens {
    private PlanScreens() {
    }

    /**
     * The plan tab: the status row above the manage card, in the home tab's scrolling column (the first
     * commit holds no composable that lays the two out). The refresh's busy flag and the screen's coroutine
     * scope are the tab's own.
     */
    public static final void PlanTab(ComposeCoroutine client, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1214306112);
        Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(impl);
        Object busy = impl.rememberedValue();
        if (busy == DefaultPlaceholder.INSTANCE) {
            busy = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            impl.updateRememberedValue(busy);
        }
        MutableState refreshing = (MutableState) busy;
        HomeScreens.ScreenColumn(24.0F, ComposableLambdaImpl.rememberComposableLambda(-1214306113, (Function3) (s, c, f) -> {
                    new PassportLambda2(client.isPlanActive(), client.planStatus(), client, client.planExpiry()).invoke(c, 1);
                    Layouts.spacer((Composer) c, SizeModifiers.height(IdentityModifier.INSTANCE, 20.0F));
                    return new ScreenLambda2(context, scope, client, refreshing).invoke(c, 1);
                }, impl), impl, 48);
        impl.end(false);
    }

    /**
     * The clock offset the expiry countdown adds to now (xs1.t in the decompiled file); nothing in the build
     * sets one, so the device's clock is taken as it is.
     */
    static long clockOffsetMillis = 0L;

    /** The time left as the countdown words it (h62.P): whole days, or under a day the hours, at least one. */
    static String leftText(Duration left) {
        return left.toDays() >= 1 ? CityData.formatPlural((int) left.toDays(), "day") : CityData.formatPlural(Math.max((int) left.toHours(), 1), "hour");
    }

    /**
     * Closeables.PlanCard (the home tab's plan card, HomeContent's plan row), moved word for word: the plan's
     * quota level, its summary line, the card's body (PlanSummaryCard) with its action (gp2 there: PassportLambda2
     * kind 1, the upgrade or manage button). In this build the plan (PlanInfo) is the account as GET /me gives it
     * (ColituUser: traffic used and limit, device limit); a plan is free (h62.N) when the subscription is the
     * plan named Free, as in PassportLambda2 kind 4. openPlans (qh0) is PlanOpenAction.
     */
    public static final void PlanCard(ComposeCoroutine model, Function0 onClick, ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1832289942);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(model) : impl.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            List locales = CityData.supportedLanguages;
            String reason = model.blockReason();
            boolean subscribed = model.hasSubscription();
            Instant expiresAt = model.expiresAt();
            ColituUser plan = model.plan();
            long used = 0L;
            Long limit;
            // A limit of zero or less is treated as no limit.
            if (plan == null || (limit = plan.getTrafficLimitBytes()) == null || limit.longValue() <= 0L) {
                limit = null;
            }
            long zero = 0L;
            if (plan != null) {
                used = plan.getTrafficUsedBytes();
            }
            // Only plans for which h62.N is true get a quota level. Every other plan gets None.
            boolean free = isFreePlan(model);
            QuotaLevel level;
            if (!free) {
                level = QuotaLevel.None;
            } else if (reason.equals("quota")) {
                level = QuotaLevel.Exhausted;
            } else if (limit != null) {
                Long positiveLimit;
                if (limit.longValue() > 0L) {
                    positiveLimit = limit;
                } else {
                    positiveLimit = null;
                }
                if (positiveLimit != null) {
                    long limitValue = positiveLimit;
                    long usedClamped;
                    if (used < 0L) {
                        usedClamped = 0L;
                    } else {
                        usedClamped = used;
                    }
                    if (usedClamped >= limitValue) {
                        level = QuotaLevel.Exhausted;
                    } else if (usedClamped * 100L >= limitValue * 80L) {
                        level = QuotaLevel.Low;
                    } else {
                        level = QuotaLevel.Normal;
                    }
                } else {
                    level = QuotaLevel.Normal;
                }
            } else {
                level = QuotaLevel.Normal;
            }
            boolean showUpsell;
            if (level != QuotaLevel.None && PlanSource.Web != PlanSource.None) {
                showUpsell = true;
            } else {
                showUpsell = false;
            }
            String devicesText;
            if (plan != null) {
                int devices = plan.getDeviceLimit();
                Number number = devices;
                // A device count of zero or less omits the device text.
                if (devices <= 0) {
                    number = null;
                }
                if (number != null) {
                    devicesText = CityData.formatPlural(number.intValue(), "device");
                } else {
                    devicesText = null;
                }
            } else {
                devicesText = null;
            }
            String summary;
            if (free) {
                String primary;
                if (limit != null) {
                    // The amount left is the limit minus usage, floored at 0. A 5 GB limit with 7
                    // GB used shows 0 left.
                    long remaining = limit - (used < 0L ? 0L : used);
                    long left = remaining >= 0L ? remaining : zero;
                    Pair[] args = new Pair[2];
                    String leftText = CityData.formatFileSize(left);
                    args[0] = new Pair("left", leftText);
                    String limitText = CityData.formatFileSize(limit);
                    args[1] = new Pair("limit", limitText);
                    primary = CityData.formatTemplate("upsell.freeLeft", args);
                } else {
                    primary = CityData.lookupTranslation("plan.freeHint");
                }
                summary = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{primary, devicesText}), " \u00b7 ", "", "", -1, "...", null);
            } else if (!subscribed) {
                summary = CityData.lookupTranslation("plan.noneHint");
            } else {
                String primary;
                if (expiresAt != null) {
                    // now is shifted by xs1.t, the same offset RotationCountdown uses.
                    Instant now = Instant.now().plusMillis(clockOffsetMillis);
                    now.getClass();
                    Duration duration = Duration.between(now, expiresAt);
                    // An expiry more than 3650 days away reads as lifetime.
                    if (duration.toDays() > 3650L) {
                        primary = CityData.lookupTranslation("plan.lifetime");
                    } else {
                        Pair[] args = new Pair[1];
                        String leftText = leftText(duration);
                        args[0] = new Pair("left", leftText);
                        primary = CityData.formatTemplate("plan.left", args);
                    }
                } else {
                    primary = null;
                }
                summary = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{primary, limit == null ? CityData.lookupTranslation("home.unlimited") : null}), " \u00b7 ", "", "",
                        -1, "...", null);
            }
            boolean exhausted;
            if (level == QuotaLevel.Exhausted) {
                exhausted = true;
            } else {
                exhausted = false;
            }
            int flagBits = dirty & 0xe | 8 | dirty & 0x70;
            onClick.getClass();
            Context context = (Context) impl.consume(AndroidCompositionLocals.LocalContext);
            Object remembered = impl.rememberedValue();
            Object empty = DefaultPlaceholder.INSTANCE;
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(remembered);
            }
            MutableState opening = (MutableState) remembered;
            ((Boolean) opening.getValue()).getClass();
            impl.startReplaceGroup(-1108564485);
            impl.end(false);
            // onClick counts as changed when its slot reads 32. impl.f(onClick) is consulted only
            // when the slot is 0, because (slot ^ 0x30) exceeds 32 only there among 0, 16, 32 and
            // 48.
            boolean changedDeps = impl.changed(null) | impl.changedInstance(context) | ((flagBits & 0x70 ^ 0x30) > 32 && impl.changed(onClick) || (flagBits & 0x30) == 32);
            Object open = impl.rememberedValue();
            if (changedDeps || open == empty) {
                open = new PlanOpenAction(context, onClick, opening);
                impl.updateRememberedValue(open);
            }
            Function0 openPlans = (Function0) open;
            // Highlight is off only when the upsell shows and the quota is exhausted.
            boolean highlight = !showUpsell || !exhausted;
            // The large-font layout starts when the xm0.h local's o() reaches 1.2.
            boolean largeFont = ((Density) impl.consume(AndroidCompositionLocals.LocalDensity)).fontScale >= 1.2F;
            ComposableLambdaImpl action = ComposableLambdaImpl.rememberComposableLambda(-1467812986, new PassportLambda2(showUpsell, openPlans, level, onClick), impl);
            PaddingValues padding = new PaddingValues(14.0F, 12.0F, 12.0F, 12.0F);
            // The modifier slot moves from bits 7–9 to 1–3, and onClick moves from bits 4–6 to
            // 16–18.
            ComposeComponentsKt.GlassCard(20.0F, dirty << 12 & 0x70000 | (dirty >> 6 & 0xe | 0x180030), 24,
                    ComposableLambdaImpl.rememberComposableLambda(-1208089505, new PlanSummaryCard(highlight, largeFont, limit, used, free, showUpsell, level, exhausted, plan, openPlans, subscribed, action, summary, model, reason), impl), impl, onClick,
                    modifier, padding, false);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ServerCardRestart(model, onClick, modifier, changed, (byte) 0);
        }
    }

    /** h62.N: the free plan is the subscription's plan named Free (ListUtils.isFreePlan). */
    static boolean isFreePlan(ComposeCoroutine model) {
        ColituSubscription subscription = model.planSubscription();
        return subscription != null && "Free".equals(subscription.getPlanName());
    }
}
