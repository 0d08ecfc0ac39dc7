package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The passport's third tab, the legacy pass, moved word for word out of AppScreens (which hands on
 * to it): the three counts of the first passport (gold stamps of the first chapter, diamond ones,
 * gold ones of the second), each a card full at ten. PassAmount is Triple, PreferenceHolder's
 * counts PremiumUtils.countAtLeastFor, PassportStore's ten-country lists SettingsRepository's
 * chapters, Buttons.card GlassCard; LegacyArgs kind 14, the restart block, is a lambda here.
 */
public final class PassportLegacyPass {
    private PassportLegacyPass() {
    }

    public static final void showLegacyPass(Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-375144761);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            List locales = CityData.supportedLanguages;
            Triple[] rows = new Triple[3];
            String gold1 = CityData.translate("passport.legacy.gold1");
            MutableState displayName = PremiumUtils.displayName;
            MembershipTier gold = MembershipTier.Gold;
            ArrayList primaryTen = SettingsRepository.primaryCountries;
            Integer goldCount = PremiumUtils.countAtLeastFor(gold, primaryTen);
            rows[0] = new Triple(gold1, goldCount, gold);
            String diamond1 = CityData.translate("passport.legacy.diamond1");
            MembershipTier diamond = MembershipTier.Diamond;
            Integer diamondCount = PremiumUtils.countAtLeastFor(diamond, primaryTen);
            rows[1] = new Triple(diamond1, diamondCount, diamond);
            String gold2 = CityData.translate("passport.legacy.gold2");
            Integer secondGoldCount = PremiumUtils.countAtLeastFor(gold, SettingsRepository.secondaryCountries);
            rows[2] = new Triple(gold2, secondGoldCount, gold);
            Iterable iterableS = CollectionsKt.listOf(rows);
            AlignmentLambda rule = new AlignmentLambda((byte) 29);
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(new Arrangement(10.0F, true, rule), Alignment.Start, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain materialized = Layouts.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, hashValue);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            if (!PreferenceHolder.legacyUnlocked()) {
                composer.startReplaceGroup(262173284);
                ComposeComponentsKt.AppText(CityData.translate("passport.legacy.locked"), TextStyleDefaults.body, SizeModifiers.fillMaxWidth(base, 1.0F), 0L, new TextAlign(3), 0, 0L, null, composer, 384,
                        232);
                composer.end(false);
            } else {
                composer.startReplaceGroup(262297253);
                composer.end(false);
            }
            composer.startReplaceGroup(-684274162);
            for (Triple row : (Iterable<Triple>) iterableS) {
                String label = (String) row.getFirst();
                int count = ((Number) row.getSecond()).intValue();
                long color = StampCard.levelColor((MembershipTier) row.getThird());
                PaddingValues al = new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
                boolean complete = count >= 10;
                ComposeComponentsKt.GlassCard(20.0F, 1572912, 49, ComposableLambdaImpl.rememberComposableLambda(1574597809, new ScoreLabelContent(label, count, color), composer), composer, null, null, al, complete);
            }
            composer.end(false);
            ComposeComponentsKt.AppText(CityData.translate("passport.legacy.keep"), TextStyleDefaults.body, SizeModifiers.fillMaxWidth(base, 1.0F), ColorValues.textMuted, new TextAlign(3), 0, 0L, null, composer, 384, 224);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = (Function2) (c, f) -> {
                showLegacyPass((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
