package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.List;

/**
 * Draws the plan summary card: a header row with the plan icon, the name and status, and an
 * optional subtitle. Below it sit optional extra content, a traffic bar, upsell text and an
 * upgrade button. All inputs are captured at construction; invoke reads them and never changes
 * them.
 */
public final class PlanSummaryCard implements Function2 {

    public final boolean showExtra;
    public final boolean extraIndented;
    public final Long trafficLimit;
    public final long trafficUsed;
    public final boolean hideTrafficText;
    public final boolean showUpsell;
    public final PlanTier planTier;
    public final boolean outOfQuota;
    public final UserSession session;
    public final ClickAction onUpgrade;
    public final boolean active;
    public final ComposableLambdaImpl extraContent;
    public final String subtitle;
    public final AccountStore accountStore;
    public final String status;

    public PlanSummaryCard(final boolean showExtra,
                           final boolean extraIndented,
                           final Long trafficLimit,
                           final long trafficUsed,
                           final boolean hideTrafficText,
                           final boolean showUpsell,
                           final PlanTier planTier,
                           final boolean outOfQuota,
                           final UserSession session,
                           final ClickAction onUpgrade,
                           final boolean active,
                           final ComposableLambdaImpl extraContent,
                           final String subtitle,
                           final AccountStore accountStore,
                           final String status) {
        final List languages = LocaleFormatter.languages;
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
        final List languages = LocaleFormatter.languages;
        final Composer composerParam = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        final Integer extraChanged = 6;
        // shouldRun is false only when the low two bits of changed equal 2, for example changed =
        // 6.
        final boolean shouldRun = (changed & 3) != 2;
        final int flags = changed & 1;
        final ComposerImpl composer = (ComposerImpl) composerParam;
        // When this returns false nothing is emitted and the previous output is kept through
        // skipToGroupEnd.
        if (composer.shouldExecute(flags, shouldRun)) {
            final VerticalArrangement topArrangement = Arrangements.top;
            final HorizontalAlignment startAlignment = Alignments.start;
            // Outer column
            final ColumnMeasurePolicy outerColumnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            final int outerColumnHash = Long.hashCode(composer.compoundKeyHash);
            final ThemeScope outerColumnLocals = composer.currentLocalMap();
            final Modifier modifier = Modifier.INSTANCE;
            final ModifierChain outerColumnModifier = ModifierFactory.createChain(composer, modifier);
            UiNode.COMPANION.getClass();
            final NodeFactory nodeFactory = ComposeLocals.nodeFactory;
            composer.startReusableNode();
            // A new layout node is created only while inserting; otherwise the existing node is
            // reused and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            final ComposeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, outerColumnPolicy);
            final ComposeSetter setLocalMap = ComposeLocals.setLocalMap;
            ComposeUpdater.set(composer, setLocalMap, outerColumnLocals);
            final Integer outerColumnHashBoxed = outerColumnHash;
            final ComposeSetter setKeyHash = ComposeLocals.setKeyHash;
            ComposeUpdater.set(composer, setKeyHash, outerColumnHashBoxed);
            final ComposeReset applyKeyHash = ComposeLocals.applyKeyHash;
            ComposeUpdater.apply(composer, applyKeyHash);
            final ComposeSetter setModifier = ComposeLocals.setModifier;
            ComposeUpdater.set(composer, setModifier, outerColumnModifier);
            // Header row: icon, plan info column and optional extra content
            final VerticalAlignment centerVertically = Alignments.centerVertically;
            final HorizontalArrangement startArrangement = Arrangements.start;
            final MeasuredLayout headerRowPolicy = MRowKt.row(startArrangement, centerVertically, composer, 48);
            final int headerRowHash = Long.hashCode(composer.compoundKeyHash);
            final ThemeScope headerRowLocals = composer.currentLocalMap();
            final ModifierChain headerRowModifier = ModifierFactory.createChain(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, headerRowPolicy);
            ComposeUpdater.set(composer, setLocalMap, headerRowLocals);
            // Same key-hash set-and-apply sequence as the outer column, for the header row.
            Helpers.updateKeyHash(headerRowHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(composer, setModifier, headerRowModifier);
            final IconVector planIcon = IconResources.planIcon;
            final boolean active = this.active;
            ComposeComponentsKt.statusIcon(planIcon, 40.0f, active, composer, 48, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 12.0f));
            // Plan info column, taking the remaining width
            final ModifierChain weight = WeightModifierFactory.weight(1.0f);
            final ColumnMeasurePolicy infoColumnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            final int infoColumnHash = Long.hashCode(composer.compoundKeyHash);
            final ThemeScope infoColumnLocals = composer.currentLocalMap();
            final ModifierChain infoColumnModifier = ModifierFactory.createChain(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, infoColumnPolicy);
            ComposeUpdater.set(composer, setLocalMap, infoColumnLocals);
            Helpers.updateKeyHash(infoColumnHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(composer, setModifier, infoColumnModifier);
            // Title row: plan name and status badge
            final MeasuredLayout titleRowPolicy = MRowKt.row(startArrangement, centerVertically, composer, 48);
            final int titleRowHash = Long.hashCode(composer.compoundKeyHash);
            final ThemeScope titleRowLocals = composer.currentLocalMap();
            final ModifierChain titleRowModifier = ModifierFactory.createChain(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, titleRowPolicy);
            ComposeUpdater.set(composer, setLocalMap, titleRowLocals);
            Helpers.updateKeyHash(titleRowHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUpdater.set(composer, setModifier, titleRowModifier);
            final Account account = this.accountStore.currentAccount();
            final UserSession session = this.session;
            final String planName = ListUtils.getPlanName(session, account);
            final TextStyle titleStyle = TextStyleDefaults.title;
            // The weight is the constant 1.0, so this check never throws.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE; with 1.0 it stays 1.0.
            ComposeComponentsKt.text(planName, titleStyle, new WeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, false), 0L, null, 2, 0L, null, composer,
                    196608, 216);
            // The status badge is shown only when the plan is inactive.
            if (!active) {
                composer.startReplaceableGroup(1676539341);
                Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0f));
                // status must be non-null here, because String.concat throws on a null argument.
                ComposeComponentsKt.badge(LocaleFormatter.lookupTranslation("plan.status.".concat(this.status)), ColorRole.Danger, null, composer, 48, 4);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1676702711);
                composer.endReplaceableGroup(false);
            }
            // Closes the title row node.
            composer.endReplaceableGroup(true);
            final String subtitle = this.subtitle;
            // subtitle must be non-null; an empty string skips both the 2-wide spacer and the
            // text.
            if (subtitle.length() > 0) {
                Helpers.startGroupWithSpacer(composer, 1036244128, modifier, 2.0f, composer);
                ComposeComponentsKt.text(subtitle, TextStyleDefaults.body, null, 0L, null, 3, 0L, null, composer, 196608, 220);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1036385395);
                composer.endReplaceableGroup(false);
            }
            // Closes the plan info column node.
            composer.endReplaceableGroup(true);
            final boolean showExtra = this.showExtra;
            final boolean extraIndented = this.extraIndented;
            final ComposableLambdaImpl extraContent = this.extraContent;
            // The non-indented extra content sits inline at the right end of the header row. The
            // indented variant is placed below the header instead.
            if (showExtra && !extraIndented) {
                composer.startReplaceableGroup(-620043332);
                Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0f));
                extraContent.invoke(composer, extraChanged);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-619950115);
                composer.endReplaceableGroup(false);
            }
            // Closes the header row, so everything after this stacks vertically in the outer
            // column.
            composer.endReplaceableGroup(true);
            // showExtra with extraIndented draws extraContent in its own row under the header. The
            // two branches never both run, so the content appears at most once.
            if (showExtra && extraIndented) {
                Helpers.startGroupWithSpacer(composer, 601432057, modifier, 10.0f, composer);
                // A start padding of 52 = 40 (icon) + 12 (spacer) lines the extra row up with the
                // plan info column.
                final ModifierChain indented = ModifierFactory.padding(modifier, 52.0f, 0.0f, 0.0f, 0.0f, 14);
                final MeasuredLayout extraRowPolicy = MRowKt.row(startArrangement, Alignments.top, composer, 0);
                final int extraRowHash = Long.hashCode(composer.compoundKeyHash);
                final ThemeScope extraRowLocals = composer.currentLocalMap();
                final ModifierChain extraRowModifier = ModifierFactory.createChain(composer, indented);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, extraRowPolicy);
                ComposeUpdater.set(composer, setLocalMap, extraRowLocals);
                Helpers.updateKeyHash(extraRowHash, composer, setKeyHash, composer, applyKeyHash);
                ComposeUpdater.set(composer, setModifier, extraRowModifier);
                extraContent.invoke(composer, extraChanged);
                // Closes the indented row node first, then the group opened together with its
                // 10-wide spacer.
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(601555065);
                composer.endReplaceableGroup(false);
            }
            final Long limit = this.trafficLimit;
            // Stays null unless an expiry date is present and parses. A null value is dropped from
            // the joined quota text.
            String nextResetText = null;
            // Without a traffic limit there is no bar, no traffic text and no low-tier upsell. The
            // out-of-quota text then falls back to the generic message.
            if (limit != null) {
                Helpers.startGroupWithSpacer(composer, 601602340, modifier, 10.0f, composer);
                final long used = this.trafficUsed;
                // The used share is clamped to 0..1, so over-use still draws a full bar. For
                // example 1.5 GB used of 1 GB gives 1.5, drawn as 1.0.
                ComposeComponentsKt.progressBar(Ranges.coerceIn((float) used / limit.longValue(), 0.0f, 1.0f), null, composer, 0);
                if (!this.hideTrafficText) {
                    Helpers.startGroupWithSpacer(composer, 601746056, modifier, 5.0f, composer);
                    final String trafficLabel = LocaleFormatter.lookupTranslation("home.traffic");
                    final Pair[] trafficArgs = new Pair[2];
                    final String usedText = LocaleFormatter.formatFileSize(used);
                    trafficArgs[0] = new Pair("used", usedText);
                    final String limitText = LocaleFormatter.formatFileSize(limit);
                    trafficArgs[1] = new Pair("limit", limitText);
                    ComposeComponentsKt.text(Helpers.concat(trafficLabel, ": ", LocaleFormatter.formatTemplate("home.trafficOf", trafficArgs)), TextStyleDefaults.body, null,
                            0L, null, 2, 0L, null, composer, 196608, 220);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(602069913);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(602083801);
                composer.endReplaceableGroup(false);
            }
            final boolean showUpsell = this.showUpsell;
            if (showUpsell) {
                final PlanTier low = PlanTier.Low;
                // The low-tier body needs both the Low tier and a limit to put into the template.
                if (this.planTier == low && limit != null) {
                    Helpers.startGroupWithSpacer(composer, 602174445, modifier, 8.0f, composer);
                    final Pair[] lowArgs = new Pair[1];
                    final String limitText = LocaleFormatter.formatFileSize(limit);
                    lowArgs[0] = new Pair("limit", limitText);
                    ComposeComponentsKt.text(LocaleFormatter.formatTemplate("upsell.lowBody", lowArgs), TextStyleDefaults.body, null,
                            Palette.hint, null, 3, 0L, null, composer, 196608, 212);
                    composer.endReplaceableGroup(false);
                } else {
                    // Both paths that show no low-tier body use this same key, and both groups are
                    // empty.
                    composer.startReplaceableGroup(602370489);
                    composer.endReplaceableGroup(false);
                }
            } else {
                composer.startReplaceableGroup(602370489);
                composer.endReplaceableGroup(false);
            }
            // The out-of-quota block appears only when upsell is shown as well.
            if (showUpsell && this.outOfQuota) {
                composer.startReplaceableGroup(602436612);
                String expiryDate;
                Instant expiry;
                // expiryDate is read as ISO-8601 with an offset. A missing value or any parse
                // failure leaves expiry null and drops the next-reset sentence.
                if (session != null && (expiryDate = session.expiryDate) != null) {
                    Object parsed;
                    try {
                        parsed = OffsetDateTime.parse(expiryDate).toInstant();
                    } catch (Throwable error) {
                        parsed = new FailureResult(error);
                    }
                    expiry = (Instant) (parsed instanceof FailureResult ? null : parsed);
                } else {
                    expiry = null;
                }
                Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0f));
                String quotaText;
                if (limit != null) {
                    final Pair[] outArgs = new Pair[1];
                    final String limitText = LocaleFormatter.formatFileSize(limit.longValue());
                    outArgs[0] = new Pair("limit", limitText);
                    quotaText = LocaleFormatter.formatTemplate("upsell.outBody", outArgs);
                    // If the template gives no text, the generic quota message is used instead.
                    if (quotaText == null) {
                        quotaText = LocaleFormatter.lookupTranslation("err.quota");
                    }
                } else {
                    quotaText = LocaleFormatter.lookupTranslation("err.quota");
                }
                if (expiry != null) {
                    final Pair[] dateArgs = new Pair[1];
                    final String dateText = LocaleFormatter.formatDate(expiry);
                    dateArgs[0] = new Pair("date", dateText);
                    nextResetText = LocaleFormatter.formatTemplate("upsell.nextOn", dateArgs);
                }
                // Null parts are dropped and the rest are joined with one space, so a missing
                // reset date leaves only the quota text.
                ComposeComponentsKt.text(CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[] { quotaText, nextResetText }), " ", null, null, null, 62),
                        TextStyleDefaults.body, null, 0L, null, 4, 0L, null, composer, 196608, 220);
                final String upgradeText = Helpers.spacerAndTranslate(modifier, 10.0f, composer, "trial.upgrade");
                final BillingProvider billingProvider = BillingProvider.PlayBilling;
                final IconVector upgradeIcon = IconResources.upgradeIcon;
                ComposeComponentsKt.button(upgradeText, this.onUpgrade, null, null, false, upgradeIcon, false, 48.0f, composer, 12582912, 92);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(603317849);
                composer.endReplaceableGroup(false);
            }
            // Closes the outer column node.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
