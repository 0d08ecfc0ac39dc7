/*
 * Composable lambda that draws a plan summary card from values captured at construction. The
 * layout is an outer column holding a header row (plan icon, then an info column with the plan
 * name, an inactive-status badge and an optional subtitle, then optional inline extra content).
 * Below the header it can show indented extra content, a traffic progress bar with a used-of-limit
 * label, a low-tier upsell note, and an out-of-quota message with an upgrade button. Each layout
 * node and each conditional branch opens a group on the composer that must be closed in the same
 * order, so any added branch needs its own balanced start and end.
 */
package unnamed;
import com.belvetec.ang.colitu.app.ColituControllerKt;
import com.belvetec.ang.colitu.data.ColituSubscription;
import com.belvetec.ang.colitu.data.ColituUser;
import com.belvetec.ang.colitu.design.BadgeTone;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.List;

public final class PlanSummaryCard implements Function2 {

    public final boolean showExtra;
    public final boolean extraIndented;
    /**
     * Null means no traffic limit is known, which hides the progress bar and the low-tier note and
     * switches the out-of-quota text to its fallback message.
     */
    public final Long trafficLimit;
    /**
     * Amount already used, in the same unit as trafficLimit; it is formatted with formatFileSize
     * and divided by the limit to get the bar fraction.
     */
    public final long trafficUsed;
    public final boolean hideTrafficText;
    public final boolean showUpsell;
    public final QuotaLevel planTier;
    public final boolean outOfQuota;
    public final ColituUser session;
    public final Function0 onUpgrade;
    public final boolean active;
    /**
     * Drawn in one of two places depending on extraIndented, and only when showExtra is set.
     */
    public final ComposableLambdaImpl extraContent;
    public final String subtitle;
    public final ComposeCoroutine accountStore;
    /**
     * Appended to "plan.status." to form the translation key for the badge text.
     */
    public final String status;

    public PlanSummaryCard(final boolean showExtra,
                           final boolean extraIndented,
                           final Long trafficLimit,
                           final long trafficUsed,
                           final boolean hideTrafficText,
                           final boolean showUpsell,
                           final QuotaLevel planTier,
                           final boolean outOfQuota,
                           final ColituUser session,
                           final Function0 onUpgrade,
                           final boolean active,
                           final ComposableLambdaImpl extraContent,
                           final String subtitle,
                           final ComposeCoroutine accountStore,
                           final String status) {
        final List languages = CityData.supportedLanguages;
        this.showExtra = showExtra;
        this.extraIndented = extraIndented;
        this.trafficLimit = trafficLimit;
        this.trafficUsed = trafficUsed;
        this.hideTrafficText = hideTrafficText;
        this.showUpsell = showUpsell;
        this.planTier = planTier;
        this.outOfQuota = outOfQuota;
        this.session = session;
        this.onUpgrade = onUpgrade;
        this.active = active;
        this.extraContent = extraContent;
        this.subtitle = subtitle;
        this.accountStore = accountStore;
        this.status = status;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final List languages = CityData.supportedLanguages;
        final Composer composerParam = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        // The same change flags are forwarded to both calls of extraContent.
        final Integer extraChanged = 6;
        // Compose encodes skip information in the low bits of the change flags. A low two-bit
        // value of 2 (for example changed = 6, since 6 & 3 = 2) is the only case where shouldRun
        // is false, which lets the composer skip the body.
        final boolean shouldRun = (changed & 3) != 2;
        final int flags = changed & 1;
        final ComposerImpl composer = (ComposerImpl) composerParam;
        if (composer.shouldExecute(flags, shouldRun)) {
            final Arrangement topArrangement = Arrangement.Top;
            final Alignment startAlignment = Alignment.Start;
            // Outer column
            final MeasurePolicy outerColumnPolicy = MeasurePolicy.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            // The composer's long key hash is folded to an int and stored on the node, so the node
            // can be matched again on later recompositions.
            final int outerColumnHash = Long.hashCode(composer.compoundKeyHash);
            final PersistentCompositionLocalMap outerColumnLocals = composer.currentCompositionLocalMap();
            final IdentityModifier modifier = IdentityModifier.INSTANCE;
            final ModifierChain outerColumnModifier = Layouts.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            final Function0 nodeFactory = ComposeUiNode.Constructor;
            // On first composition (inserting) a new layout node is created; on recomposition the
            // existing node is reused and only its properties are updated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            final Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            // Each layout node gets its measure policy, composition locals, key hash and modifier
            // in this order; the same sequence is repeated for every row and column below.
            ComposeUpdater.set(composer, setMeasurePolicy, outerColumnPolicy);
            final Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocalMap, outerColumnLocals);
            final Integer outerColumnHashBoxed = outerColumnHash;
            final Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setKeyHash, outerColumnHashBoxed);
            final Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, applyKeyHash);
            final Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, outerColumnModifier);
            // Header row: icon, plan info column and optional extra content
            final Alignment centerVertically = Alignment.CenterVertically;
            final Arrangement startArrangement = Arrangement.Start;
            final MeasurePolicy headerRowPolicy = MeasurePolicy.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            final int headerRowHash = Long.hashCode(composer.compoundKeyHash);
            final PersistentCompositionLocalMap headerRowLocals = composer.currentCompositionLocalMap();
            final ModifierChain headerRowModifier = Layouts.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, headerRowPolicy);
            ComposeUpdater.set(composer, setLocalMap, headerRowLocals);
            ComposeUpdater.setCompositeKeyHash(headerRowHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(composer, setModifier, headerRowModifier);
            final ImageVector planIcon = IconResources.plan;
            final boolean active = this.active;
            // A 40 dp icon circle whose look depends on the active flag.
            ComposeComponentsKt.IconCircle(planIcon, 40.0f, active, composer, 48, 0);
            Layouts.spacer(composer, SizeModifiers.width(modifier, 12.0f));
            // Plan info column, taking the remaining width
            final ModifierChain weight = new WeightModifier(1.0f, true);
            final MeasurePolicy infoColumnPolicy = MeasurePolicy.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            final int infoColumnHash = Long.hashCode(composer.compoundKeyHash);
            final PersistentCompositionLocalMap infoColumnLocals = composer.currentCompositionLocalMap();
            final ModifierChain infoColumnModifier = Layouts.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, infoColumnPolicy);
            ComposeUpdater.set(composer, setLocalMap, infoColumnLocals);
            ComposeUpdater.setCompositeKeyHash(infoColumnHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(composer, setModifier, infoColumnModifier);
            // Title row: plan name and status badge
            final MeasurePolicy titleRowPolicy = MeasurePolicy.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            final int titleRowHash = Long.hashCode(composer.compoundKeyHash);
            final PersistentCompositionLocalMap titleRowLocals = composer.currentCompositionLocalMap();
            final ModifierChain titleRowModifier = Layouts.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, titleRowPolicy);
            ComposeUpdater.set(composer, setLocalMap, titleRowLocals);
            ComposeUpdater.setCompositeKeyHash(titleRowHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(composer, setModifier, titleRowModifier);
            // The displayed plan name is derived from both the current session user and the
            // subscription read from the account store.
            final ColituSubscription account = this.accountStore.planSubscription();
            final ColituUser session = this.session;
            final String planName = ColituControllerKt.planNameOf(session, account);
            final TextStyle titleStyle = TextStyleDefaults.headline;
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The title gets weight 1 without fill, so it can shrink and leave room for the status
            // badge in the same row. The weight expression keeps values at or below
            // Float.MAX_VALUE, so 1.0f passes through unchanged.
            ComposeComponentsKt.AppText(planName, titleStyle, new WeightModifier(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, false), 0L, null, 2, 0L, null, composer,
                    196608, 216);
            // The badge appears only for an inactive plan; for example, status "expired" looks up
            // "plan.status.expired". Each branch opens a replace group with its own key, so the
            // composer keeps the badge's slots apart from the empty case.
            if (!active) {
                composer.startReplaceGroup(1676539341);
                Layouts.spacer(composer, SizeModifiers.width(modifier, 8.0f));
                ComposeComponentsKt.StatusBadge(CityData.lookupTranslation("plan.status.".concat(this.status)), BadgeTone.Danger, null, composer, 48, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1676702711);
                composer.end(false);
            }
            // Closes the title row node.
            composer.end(true);
            final String subtitle = this.subtitle;
            // An empty subtitle draws nothing and only opens an empty group. The group opened
            // together with the 2 dp spacer is closed right after the subtitle text.
            if (subtitle.length() > 0) {
                Layouts.spacerGroup(composer, 1036244128, modifier, 2.0f, composer);
                ComposeComponentsKt.AppText(subtitle, TextStyleDefaults.body, null, 0L, null, 3, 0L, null, composer, 196608, 220);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1036385395);
                composer.end(false);
            }
            // Closes the info column node.
            composer.end(true);
            final boolean showExtra = this.showExtra;
            final boolean extraIndented = this.extraIndented;
            final ComposableLambdaImpl extraContent = this.extraContent;
            // Non-indented extra content sits at the end of the header row, after an 8 dp gap.
            if (showExtra && !extraIndented) {
                composer.startReplaceGroup(-620043332);
                Layouts.spacer(composer, SizeModifiers.width(modifier, 8.0f));
                extraContent.invoke(composer, extraChanged);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-619950115);
                composer.end(false);
            }
            // Closes the header row node.
            composer.end(true);
            if (showExtra && extraIndented) {
                Layouts.spacerGroup(composer, 601432057, modifier, 10.0f, composer);
                // A left padding of 52 dp equals the 40 dp icon plus the 12 dp spacer, so indented
                // extra content lines up with the plan info column.
                final ModifierChain indented = PaddingKt.paddingEachDefault(modifier, 52.0f, 0.0f, 0.0f, 0.0f, 14);
                final MeasurePolicy extraRowPolicy = MeasurePolicy.rowMeasurePolicy(startArrangement, Alignment.Top, composer, 0);
                final int extraRowHash = Long.hashCode(composer.compoundKeyHash);
                final PersistentCompositionLocalMap extraRowLocals = composer.currentCompositionLocalMap();
                final ModifierChain extraRowModifier = Layouts.materializeModifier(composer, indented);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, extraRowPolicy);
                ComposeUpdater.set(composer, setLocalMap, extraRowLocals);
                ComposeUpdater.setCompositeKeyHash(extraRowHash, composer, setKeyHash, composer, applyKeyHash);
                ComposeUpdater.set(composer, setModifier, extraRowModifier);
                extraContent.invoke(composer, extraChanged);
                // Closes the extra row node first and then the group opened with the 10 dp spacer.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(601555065);
                composer.end(false);
            }
            final Long limit = this.trafficLimit;
            String nextResetText = null;
            if (limit != null) {
                Layouts.spacerGroup(composer, 601602340, modifier, 10.0f, composer);
                final long used = this.trafficUsed;
                // The bar fraction is used divided by the limit as a float, clamped to 0..1; for
                // example 750 of 1000 gives 0.75, and 1500 of 1000 is capped at 1.0.
                ComposeComponentsKt.ProgressBar(RangesKt.coerceIn((float) used / limit.longValue(), 0.0f, 1.0f), null, composer, 0);
                if (!this.hideTrafficText) {
                    Layouts.spacerGroup(composer, 601746056, modifier, 5.0f, composer);
                    final String trafficLabel = CityData.lookupTranslation("home.traffic");
                    final Pair[] trafficArgs = new Pair[2];
                    final String usedText = CityData.formatFileSize(used);
                    trafficArgs[0] = new Pair("used", usedText);
                    final String limitText = CityData.formatFileSize(limit);
                    trafficArgs[1] = new Pair("limit", limitText);
                    // Label text is the translated "home.traffic" heading, a colon, and the
                    // "home.trafficOf" template filled with the formatted used and limit values.
                    ComposeComponentsKt.AppText(StringConcat.concat(trafficLabel, ": ", CityData.formatTemplate("home.trafficOf", trafficArgs)), TextStyleDefaults.body, null,
                            0L, null, 2, 0L, null, composer, 196608, 220);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(602069913);
                    composer.end(false);
                }
                // Closes the group opened with the 10 dp spacer above the progress bar.
                composer.end(false);
            } else {
                composer.startReplaceGroup(602083801);
                composer.end(false);
            }
            final boolean showUpsell = this.showUpsell;
            if (showUpsell) {
                final QuotaLevel low = QuotaLevel.Low;
                // The low-tier note is shown only for QuotaLevel.Low with a known limit, because
                // its text embeds the formatted limit.
                if (this.planTier == low && limit != null) {
                    Layouts.spacerGroup(composer, 602174445, modifier, 8.0f, composer);
                    final Pair[] lowArgs = new Pair[1];
                    final String limitText = CityData.formatFileSize(limit);
                    lowArgs[0] = new Pair("limit", limitText);
                    ComposeComponentsKt.AppText(CityData.formatTemplate("upsell.lowBody", lowArgs), TextStyleDefaults.body, null,
                            ColorValues.textMuted, null, 3, 0L, null, composer, 196608, 212);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(602370489);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(602370489);
                composer.end(false);
            }
            // The out-of-quota block needs both showUpsell and outOfQuota; its replace group is
            // closed only after the upgrade button.
            if (showUpsell && this.outOfQuota) {
                composer.startReplaceGroup(602436612);
                String expiryDate;
                Instant expiry;
                if (session != null && (expiryDate = session.getExpiresAt()) != null) {
                    Object parsed;
                    try {
                        // The session's expiry string is parsed as an ISO offset date-time. Any
                        // exception is wrapped in a Failure and turned into a null expiry, so a
                        // missing or malformed date only drops the reset sentence.
                        parsed = OffsetDateTime.parse(expiryDate).toInstant();
                    } catch (Throwable error) {
                        parsed = new Failure(error);
                    }
                    expiry = (Instant) (parsed instanceof Failure ? null : parsed);
                } else {
                    expiry = null;
                }
                Layouts.spacer(composer, SizeModifiers.height(modifier, 10.0f));
                String quotaText;
                // With a known limit the "upsell.outBody" template is used, falling back to
                // "err.quota" if the template yields null; without a limit the fallback is used
                // directly.
                if (limit != null) {
                    final Pair[] outArgs = new Pair[1];
                    final String limitText = CityData.formatFileSize(limit.longValue());
                    outArgs[0] = new Pair("limit", limitText);
                    quotaText = CityData.formatTemplate("upsell.outBody", outArgs);
                    if (quotaText == null) {
                        quotaText = CityData.lookupTranslation("err.quota");
                    }
                } else {
                    quotaText = CityData.lookupTranslation("err.quota");
                }
                // The next-reset sentence exists only when the expiry date was parsed.
                if (expiry != null) {
                    final Pair[] dateArgs = new Pair[1];
                    final String dateText = CityData.formatDate(expiry);
                    dateArgs[0] = new Pair("date", dateText);
                    nextResetText = CityData.formatTemplate("upsell.nextOn", dateArgs);
                }
                // Null parts are dropped and the rest are joined with a space. When both parts
                // exist the quota text is followed by the reset sentence; otherwise only the quota
                // text is shown.
                ComposeComponentsKt.AppText(CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[] { quotaText, nextResetText }), " ", "", "", -1, "...", null),
                        TextStyleDefaults.body, null, 0L, null, 4, 0L, null, composer, 196608, 220);
                final String upgradeText = AuthScreens.spacerThenText(modifier, 10.0f, composer, "trial.upgrade");
                final BillingProvider billingProvider = BillingProvider.PlayBilling;
                final ImageVector upgradeIcon = IconResources.featured;
                // The button runs the onUpgrade callback captured at construction.
                ComposeComponentsKt.AppButton(upgradeText, this.onUpgrade, null, null, false, upgradeIcon, false, 48.0f, composer, 12582912, 92);
                composer.end(false);
            } else {
                composer.startReplaceGroup(603317849);
                composer.end(false);
            }
            // Closes the outer column node opened at the start of the card.
            composer.end(true);
        } else {
            // Taken when the change flags allow skipping, leaving the previously composed card in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
