package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The passport's composables that the first commit calls on PassportComposeUtils (R8 merged them
 * with library helpers under this name), each written from its callers: renderDots, and the rows
 * of the passport's page (ScreenContent2 kind 1): the country being collected, the first-stamp sheet
 * or the next-stamp button, the status tiles, the chapter tabs, the stamp list and the special
 * section. The first commit holds the restart blocks of two of them (ScreenContent4 kinds 5 and 6)
 * and the sheet's content (ScreenContent4 kind 4), not their bodies.
 */
public final class PassportComposeUtils {
    private PassportComposeUtils() {
    }

    /**
     * A score out of ten as a row of ten dots, the first [score] in [color] and the rest in the
     * track colour. ScoreLabelContent kind 1 is its restart block.
     */
    public static final void renderDots(int score, long color, ModifierChain modifier, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1528213403);
        Layouts.Row(modifier, new Arrangement(4.0F, true, new AlignmentLambda((byte) 29)), Alignment.CenterVertically, (c, f) -> {
            for (int i = 0; i < 10; i++) {
                Layouts.Box(DrawModifiers.background(SizeModifiers.size(IdentityModifier.INSTANCE, 8.0F), i < score ? color : ColorValues.track,
                        Shapes.circle), (Composer) c, 0);
            }
            return Unit.INSTANCE;
        }, composer);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScoreLabelContent(score, color, modifier, changed);
        }
    }

    /** Each row's restart block: the row composed again with the caller's flags. */
    private static void restart(ComposerImpl composer, Function1 row) {
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, f) -> row.invoke(c);
        }
    }

    /**
     * The country being collected now (the passport's last run, StampRecord.runCountry) with the
     * pieces it gave today; without the upgraded plan a collector who has not opened the second
     * chapter is told it needs it. A tap opens that country's stamp sheet (StateUpdater kind 21).
     */
    public static final void renderCountryProgress(boolean upgraded, Function0 onClick, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1011562716);
        StampRecord record = SettingsRepository.getSettings();
        String country = record == null ? null : record.runCountry;
        int pieces = record == null ? 0 : record.todayPieces;
        Layouts.Column(Layouts.clickable(PaddingKt.paddingAll(IdentityModifier.INSTANCE, 12.0F), true, onClick), Arrangement.Top, Alignment.Start, (c, f) -> {
            ComposerImpl inner = (ComposerImpl) c;
            String title = country == null ? CityData.lookupTranslation("passport.goal.first") : CityData.nameOf(country);
            ComposeComponentsKt.AppText(title, TextStyleDefaults.headline, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
            ComposeComponentsKt.AppText(CityData.formatTemplate("passport.pieces", new Pair("n", pieces)), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, inner, 0, 0xFC);
            if (!upgraded && !SettingsRepository.hasAllPrimaryCountries()) {
                ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.req.premium"), TextStyleDefaults.caption, null, ColorValues.textMuted, null, 0, 0L, null, inner, 0, 0xF4);
            }
            return Unit.INSTANCE;
        }, composer);
        restart(composer, c -> {
            renderCountryProgress(upgraded, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The sheet a collector with no stamp yet sees: the three steps to the first stamp and, when
     * given, the connect button (ScreenContent4 kind 4 is its content, kind 5 its restart block).
     */
    public static final void renderSheet(Function0 onConnect, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(1240385601);
        ComposeComponentsKt.GlassCard(24.0F, 1572912, 57, ComposableLambdaImpl.rememberComposableLambda(-1408416957, new ScreenContent4(onConnect, (byte) 4), composer), composer, null, null,
                new PaddingValues(16.0F, 16.0F, 16.0F, 16.0F), false);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContent4(onConnect, changed, (byte) 5);
        }
    }

    /**
     * Once a stamp is collected: the next country to collect (the first of the chapter not yet
     * stamped), or that the chapter is done; a tap opens the help's "next" section (ScreenContent4
     * kind 6 is its restart block).
     */
    public static final void renderNextButton(Function0 onClick, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-575232470);
        String next = null;
        for (Object item : SettingsRepository.primaryCountries) {
            DemoState country = (DemoState) item;
            if (!SettingsRepository.getCityMap().containsKey(country.code)) {
                next = CityData.nameOf(country.code);
                break;
            }
        }
        String text = next == null ? CityData.lookupTranslation("passport.goal.done") : CityData.lookupTranslation("passport.goal.first") + " \u00b7 " + next;
        ComposeComponentsKt.LinkButton(text, onClick, null, IconResources.chevron, 0L, composer, 0, 0x14);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContent4(onClick, changed, (byte) 6);
        }
    }

    /** A status tile: its icon, its value (done of all) and its label; a tap opens its help section. */
    public static final void renderStatusHeader(ImageVector icon, String value, String label, ModifierChain modifier, Function0 onClick, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(1895467029);
        Layouts.Column(Layouts.clickable(modifier, true, onClick), Arrangement.Top, Alignment.CenterHorizontally, (c, f) -> {
            ComposerImpl inner = (ComposerImpl) c;
            Layouts.Icon(icon, ColorValues.accent, 18.0F, null, null, inner, 384, 24);
            ComposeComponentsKt.AppText(value, TextStyleDefaults.headline, null, 0L, new TextAlign(3), 0, 0L, null, inner, 0, 0xEC);
            ComposeComponentsKt.AppText(label, TextStyleDefaults.caption, null, 0L, new TextAlign(3), 0, 0L, null, inner, 0, 0xEC);
            return Unit.INSTANCE;
        }, composer);
        restart(composer, c -> {
            renderStatusHeader(icon, value, label, modifier, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The chapter tabs: 1 the first chapter's countries, 2 the second's, 3 the legacy pass. */
    public static final void renderTabs(int selected, Function1 onSelect, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1724011348);
        List tabs = kotlin.collections.CollectionsKt.listOf(new Integer[] {1, 2, 3});
        ComposeComponentsKt.SegmentedTabs(tabs, selected, onSelect, (Function1) tab -> CityData.lookupTranslation("passport.ch" + tab), null, 0.0F, composer, 0, 48);
        restart(composer, c -> {
            renderTabs(selected, onSelect, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The chapter's countries, each its stamp and name; a tap picks it (its index in the list). */
    public static final void renderGoalList(List countries, Function1 onSelect, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(447019531);
        Layouts.FlowRow(IdentityModifier.INSTANCE, Arrangement.Start, Arrangement.Top, Alignment.Top, Integer.MAX_VALUE, Integer.MAX_VALUE, (scope, c, f) -> {
            for (int i = 0; i < countries.size(); i++) {
                DemoState stamp = (DemoState) countries.get(i);
                int index = i;
                Layouts.Column(Layouts.clickable(PaddingKt.paddingAll(IdentityModifier.INSTANCE, 4.0F), true, () -> {
                    onSelect.invoke(index);
                    return Unit.INSTANCE;
                }), Arrangement.Top, Alignment.CenterHorizontally, (sc, sf) -> {
                    StampCard.drawStampImage(stamp, SettingsRepository.getCityProgress(stamp.code), SizeModifiers.size(IdentityModifier.INSTANCE, 64.0F), 30.0F, false, false, (Composer) sc, 3456, 48);
                    ComposeComponentsKt.AppText(CityData.nameOf(stamp.code), TextStyleDefaults.caption, null, 0L, null, 0, 0L, null, (Composer) sc, 0, 0xFC);
                    return Unit.INSTANCE;
                }, (Composer) c);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        restart(composer, c -> {
            renderGoalList(countries, onSelect, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The special stamp: the companion's, once the passport holds it (StampRecord.companion). */
    public static final void renderSpecialSection(Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-93017512);
        StampRecord record = SettingsRepository.getSettings();
        if (record != null && record.companion) {
            composer.startReplaceGroup(-93017300);
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.r.special"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, composer, 0, 0xFC);
            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.companion.body"), TextStyleDefaults.caption, null, ColorValues.textMuted, null, 0, 0L, null, composer, 0, 0xF4);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-93017100);
            composer.end(false);
        }
        restart(composer, c -> {
            renderSpecialSection((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
