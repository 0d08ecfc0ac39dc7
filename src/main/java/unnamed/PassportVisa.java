package unnamed;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The passport's week visa, moved word for word out of AppScreens (showWeekVisa and the week
 * tasks' icons, iconForBadge), which hands on to them, so that they build without the rest of that
 * file. StampEntry is WeeklyTask, its icons IconResources' week icons; StampRepository.state is its
 * version (holder), PassportStore.items its countries and currentWeek the week of the passport.
 * The visa's stamp frame is ModifierFactoryArgs kind 6.
 */
public final class PassportVisa {
    private PassportVisa() {
    }

    public static final ImageVector iconForBadge(WeeklyTask entry) {
        switch (entry) {
            case NewCountry:
                return IconResources.weekNewCountry;
            case Share:
                return IconResources.weekShare;
            case Customize:
                return IconResources.weekCustomize;
            case Days10:
                return IconResources.weekDays10;
            case SetStamp:
                return IconResources.weekSetStamp;
            case Pieces:
                return IconResources.weekPieces;
            default:
                PassportShare.noWhenBranchMatched();
                return null;
        }
    }

    public static final void showWeekVisa(WeeklyTask entry, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(1906488489);
        int dirty = (composer.changed(entry.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long color = ColorValues.accent;
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain boxModifier = DrawModifiers.rotate(SizeModifiers.dimensions(base, 220.0F, 145.20001F), -8.0F);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer, setPolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocalMap, localMap);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setHash, hashValue);
            Function1 setHashIfNeeded = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, setHashIfNeeded);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, materialized);
            ModifierChain fillMaxSize = SizeModifiers.fillMaxSize;
            boolean colorChanged = composer.changed(color);
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == DefaultPlaceholder.INSTANCE) {
                remembered = new ModifierFactoryArgs(color, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            AppScreens.renderClickable(6, composer, (Function1) remembered, fillMaxSize);
            Alignment columnCenter = Alignment.CenterHorizontally;
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, columnCenter, composer, 48);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ModifierChain columnMaterialized = Layouts.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, columnPolicy);
            ComposeUpdater.set(composer, setLocalMap, columnLocalMap);
            ComposeUpdater.setCompositeKeyHash(columnHash, composer, setHash, composer, setHashIfNeeded);
            ComposeUpdater.set(composer, setModifier, columnMaterialized);
            List locales = CityData.supportedLanguages;
            ComposeComponentsKt.AppText(CityData.translate("passport.week.visa"), TextStyle.copy(TextStyleDefaults.label, 0L, TextUnits.pack(15.4F, 4294967296L), FontWeight.Bold, 0L, 0, 0L, 16777209),
                    null, color, null, 0, 0L, null, composer, 0, 244);
            Layouts.Icon(iconForBadge(entry), color, 35.2F, null, null, composer, 0, 24);
            MutableState repositoryState = StampRepository.holder;
            LocalDate date = LocalDate.now();
            date.getClass();
            List stamps = PassportStore.countries;
            WeekInfo week = PassportStore.currentWeek();
            String weekLabel;
            resolved: {
                if (week != null) {
                    weekLabel = week.label;
                    if (StringsKt.isBlank(weekLabel)) {
                        weekLabel = null;
                    }
                    if (weekLabel != null) {
                        break resolved;
                    }
                }
                weekLabel = date.get(IsoFields.WEEK_BASED_YEAR) + "" + date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            }
            ComposeComponentsKt.AppText(weekLabel, TextStyle.copy(TextStyleDefaults.body, 0L, TextUnits.pack(13.2F, 4294967296L), null, 0L, 0, 0L, 16777213), null, color, null, 0, 0L,
                    null, composer, 0, 244);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // PassportArgs kind 16 in AppScreens' build (a holder the first commit does not show).
            restartScope.block = (Function2) (c, f) -> {
                showWeekVisa(entry, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
