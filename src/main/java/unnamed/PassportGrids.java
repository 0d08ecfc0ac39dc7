/*
 * Draws two passport grids, each a column of glass cards: one card per LoyaltyBadge entry, then
 * one per CountryGroup entry followed by a centred note about the next chapter. Each grid reads
 * its data while composing, from PremiumUtils (unlock flags, the stored title id, gold-tier
 * counts) and SettingsRepository (the city map, the saved collections). It turns that data into
 * flags and counts for each card and hands them to BadgeCard or SetCard, which only render what
 * they are given. Both grids build their column node directly on the ComposerImpl and end by
 * storing a LambdaDispatcher restart block, so each grid can be composed again on its own.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The passport's sets and badges, moved word for word out of Closeables (BadgeGrid, SealGrid),
 * which hands on to them, so that they build without the rest of that file. Renamed to the names
 * the build holds: PassportBadge is LoyaltyBadge, SealSet CountryGroup, StampTier MembershipTier;
 * Passport.hasBadge and titleId are PremiumUtils.isUnlocked and getStoredId, Passport.count(tier)
 * PremiumUtils.countAtLeast, StampBook.visited and progress SettingsRepository's city map and
 * settings (PassportProgress is StampRecord, its seals the collections); I18n is CityData, UiKit's
 * card and text ComposeComponentsKt's GlassCard and AppText. The cards' contents (jp2 and kp2 there,
 * not in the first commit) are BadgeCard and SetCard; the restart blocks (yr0 kinds 16 and 17 there)
 * are LambdaDispatcher's kinds 16 and 17.
 */
public final class PassportGrids {
    private PassportGrids() {
    }

    public static final void BadgeGrid(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1946801481);
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd below keeps
        // what this group emitted on the previous pass.
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            List locales = CityData.supportedLanguages;
            // The cards are stacked start-aligned with 10 dp between them; SealGrid builds the
            // same column with 12 dp.
            MeasurePolicy gridPolicy = MeasurePolicy.columnMeasurePolicy(new Arrangement(10.0F, true, new AlignmentLambda((byte) 29)), Alignment.Start, impl, 6);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(impl, IdentityModifier.INSTANCE);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            // A new node is created only while inserting into the composition; on later passes the
            // existing node is reused, so the property writes below run on both paths.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            // The measure policy, locals, key hash and modifier are written into the node in this
            // order, with the modifier last after the deactivation check.
            ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, gridPolicy);
            ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, locals);
            Integer integer = hashCode;
            ComposeUpdater.set(impl, ComposeUiNode.SetCompositeKeyHash, integer);
            ComposeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, ComposeUiNode.SetModifier, materialized);
            // The per-badge loop sits in its own replace group; end(false) closes that group and
            // end(true) then closes the column node.
            impl.startReplaceGroup(617768222);
            for (LoyaltyBadge badge : (Iterable<LoyaltyBadge>) LoyaltyBadge.getEntries()) {
                boolean unlocked = PremiumUtils.isUnlocked(badge);
                // A secret badge stays hidden only while locked; once unlocked it shows like any
                // other.
                boolean hidden = badge.getSecret() && !unlocked;
                // A badge is featured when its id equals the current title id.
                boolean featured = Intrinsics.areEqual(PremiumUtils.getStoredId(), badge.getId());
                PaddingValues padding = new PaddingValues(14.0F, 14.0F, 14.0F, 14.0F);
                // The content lambda is remembered under a fixed key, and the card it wraps holds
                // the flags computed on this pass.
                ComposeComponentsKt.GlassCard(20.0F, 1572912, 49, ComposableLambdaImpl.rememberComposableLambda(1059860014, new BadgeCard(badge, unlocked, hidden, featured), impl), impl, null, null, padding, featured);
            }
            impl.end(false);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block is stored on the scope so the runtime can compose this grid again
            // with the same changed flags.
            scope.block = new LambdaDispatcher(changed, (byte) 16);
        }
    }

    public static final void SealGrid(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1591002068);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            List locales = CityData.supportedLanguages;
            // Same column as BadgeGrid, but with 12 dp between cards.
            MeasurePolicy gridPolicy = MeasurePolicy.columnMeasurePolicy(new Arrangement(12.0F, true, new AlignmentLambda((byte) 29)), Alignment.Start, impl, 6);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain materialized = Layouts.materializeModifier(impl, base);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, gridPolicy);
            ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, locals);
            Integer integer = hashCode;
            ComposeUpdater.set(impl, ComposeUiNode.SetCompositeKeyHash, integer);
            ComposeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, ComposeUiNode.SetModifier, materialized);
            impl.startReplaceGroup(1128730849);
            for (CountryGroup set : (Iterable<CountryGroup>) CountryGroup.getEntries()) {
                MutableState holder = PremiumUtils.displayName;
                set.getClass();
                Pair progress;
                // Gold Rush counts gold stamps, capped at 3 of 3. Other sets count how many of
                // their codes appear in StampBook.visited().
                if (set == CountryGroup.GoldRush) {
                    int gold = PremiumUtils.countAtLeast(MembershipTier.Gold);
                    // The gold count is capped so the card never reads above 3/3: five gold stamps
                    // show 3/3, two show 2/3.
                    if (gold > 3) {
                        gold = 3;
                    }
                    Integer found = gold;
                    Integer total = 3;
                    progress = new Pair(found, total);
                } else {
                    List<String> codes = set.getCodes();
                    int visitedCount;
                    // An empty code list counts 0 without iterating, and its total is also 0, so
                    // the card reads 0/0.
                    if (codes != null && codes.isEmpty()) {
                        visitedCount = 0;
                    } else {
                        Iterator<String> iterator = codes.iterator();
                        visitedCount = 0;
                        while (iterator.hasNext()) {
                            String code = iterator.next();
                            List stamps = SettingsRepository.intervals;
                            code.getClass();
                            // Counts the codes present in the city map. The ++visitedCount < 0
                            // test only trips if the count wraps past Integer.MAX_VALUE. Example:
                            // a set of four codes, two of them visited, gives 2/4.
                            if (SettingsRepository.getCityMap().containsKey(code) && ++visitedCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    Integer found = visitedCount;
                    // The total is the number of codes in the set, whether or not they are
                    // visited.
                    Integer total = set.getCodes().size();
                    progress = new Pair(found, total);
                }
                // The pair is unpacked here so that both branches share the code that follows.
                int found = ((Number) progress.getFirst()).intValue();
                int total = ((Number) progress.getSecond()).intValue();
                MutableState holderState = PremiumUtils.displayName;
                StampRecord profile = SettingsRepository.getSettings();
                boolean owned;
                // Owned comes from the saved seals map, not from found reaching total.
                if (profile != null && profile.collections.containsKey(set.getId())) {
                    owned = true;
                } else {
                    owned = false;
                }
                // A secret set shows "?" until owned, but its found and total still appear on the
                // card.
                boolean hidden = set.getSecret() && !owned;
                PaddingValues padding = new PaddingValues(14.0F, 14.0F, 14.0F, 14.0F);
                ComposeComponentsKt.GlassCard(20.0F, 1572912, 49, ComposableLambdaImpl.rememberComposableLambda(23954296, new SetCard(set, owned, hidden, found, total), impl), impl, null, null,
                        padding, owned);
            }
            impl.end(false);
            // A closing note under all the set cards, full width and centred (TextAlign 3 is
            // Compose's Center).
            ComposeComponentsKt.AppText(CityData.translate("passport.set.nextChapter"), TextStyleDefaults.caption, SizeModifiers.fillMaxWidth(base, 1.0F), 0L, new TextAlign(3), 0, 0L, null, impl, 384, 232);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart block for this grid, stored the same way as BadgeGrid's.
            scope.block = new LambdaDispatcher(changed, (byte) 17);
        }
    }

    /**
     * A badge's card (jp2 in Closeables' build): a hidden badge shows "?" and the secret label, the
     * others their title and whether they are unlocked; the featured one (the passport's title) is
     * marked.
     */
    static final class BadgeCard implements Function2 {
        /**
         * All four flags come from BadgeGrid's pass that built this card; apart from translations,
         * the card looks nothing up itself.
         */
        final LoyaltyBadge badge;
        final boolean unlocked;
        final boolean hidden;
        final boolean featured;

        BadgeCard(LoyaltyBadge badge, boolean unlocked, boolean hidden, boolean featured) {
            this.badge = badge;
            this.unlocked = unlocked;
            this.hidden = hidden;
            this.featured = featured;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            // Unlocked badges are drawn in the accent colour and locked ones muted, including
            // hidden ones, which are always locked.
            long color = this.unlocked ? ColorValues.accent : ColorValues.textMuted;
            ComposeComponentsKt.AppText(this.hidden ? "?" : this.badge.getTitle(), TextStyleDefaults.label, null, color, null, 0, 0L, null, c, 0, 0xF4);
            // The label's precedence is hidden, then featured, then unlocked, then locked. For
            // example, an unlocked badge that holds the stored title id reads as the title, not as
            // unlocked. A hidden badge shows the secret label even if its id matches.
            String state = this.hidden ? "passport.badge.secret" : this.featured ? "passport.badge.title" : this.unlocked ? "passport.badge.unlocked" : "passport.badge.locked";
            ComposeComponentsKt.AppText(CityData.lookupTranslation(state), TextStyleDefaults.caption, null, ColorValues.textMuted, null, 0, 0L, null, c, 0, 0xF4);
            return Unit.INSTANCE;
        }
    }

    /**
     * A set's card (kp2 in Closeables' build): its title (or "?" while secret), found of total, and
     * owned once the passport holds its collection.
     */
    static final class SetCard implements Function2 {
        /**
         * found and total come from SealGrid's count, and owned from the saved collections, so a
         * card can read 4/4 while not owned.
         */
        final CountryGroup set;
        final boolean owned;
        final boolean hidden;
        final int found;
        final int total;

        SetCard(CountryGroup set, boolean owned, boolean hidden, int found, int total) {
            this.set = set;
            this.owned = owned;
            this.hidden = hidden;
            this.found = found;
            this.total = total;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            // Owned sets take the accent colour and the others the primary text colour; hidden
            // sets use the same rule.
            long color = this.owned ? ColorValues.accent : ColorValues.textPrimary;
            ComposeComponentsKt.AppText(this.hidden ? "?" : this.set.getTitle(), TextStyleDefaults.label, null, color, null, 0, 0L, null, c, 0, 0xF4);
            // Example: found 2, total 4 and owned give "2/4 · " followed by the owned translation;
            // when not owned the line is just "2/4".
            String line = this.found + "/" + this.total + (this.owned ? " \u00b7 " + CityData.lookupTranslation("passport.set.owned") : "");
            ComposeComponentsKt.AppText(line, TextStyleDefaults.caption, null, ColorValues.textMuted, null, 0, 0L, null, c, 0, 0xF4);
            return Unit.INSTANCE;
        }
    }
}
