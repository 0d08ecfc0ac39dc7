package unnamed;

import android.content.Context;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The passport's duel (ScreenLambda2 kind 0 is its dialog's content: my QR, the camera scan and the
 * friends ranking, and a friend's passport beside mine once read). showCameraPermission (the dialog
 * with the camera permission), showFriendsRanking, showPassportSummary, buildShareUrl and the rank
 * labels are moved word for word out of AppScreens, which hands on to them, so that they build
 * without the rest of that file; their short names are renamed to the build's (the passport's
 * stores are SettingsRepository and PremiumUtils here).
 */
public final class PassportDuel {
    private PassportDuel() {
    }

    public static final String getRankLabel(int i) {
        if (i != 0) {
            if (i != 5) {
                return StampCard.levelName((MembershipTier) ((List) MembershipTier.getEntries()).get(i - 1));
            }
            List locales = CityData.supportedLanguages;
            return CityData.translate("passport.masteredShort");
        }
        return "";
    }

    public static final long getRankColor(int i) {
        if (i == 0) {
            return ColorValues.textMuted;
        }
        List entries = MembershipTier.getEntries();
        int index = i - 1;
        int clamped = index > 3 ? 3 : index;
        return StampCard.levelColor((MembershipTier) ((List) entries).get(clamped));
    }

    public static final String buildShareUrl() {
        String countries = CollectionsKt.joinToString(PassportStore.countries, "", "", "", -1, "...", (Function1) country -> String.valueOf(levelOf(((DemoState) country).code)));
        String name = StringsKt.replace((String) PremiumUtils.displayName.getValue(), "|", "", false);
        String collectorId = PremiumUtils.getUserId();
        String badgeId = PremiumUtils.getStoredId();
        byte[] bytes = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"1", name, collectorId, badgeId != null ? badgeId : "", countries}), "|", "", "", -1, "...", null)
                .getBytes(Charsets.UTF_8);
        bytes.getClass();
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        return Intrinsics.stringPlus("https://stamps.example/p#", Base64.encodeToString(bytes, 11));
    }

    public static final void showFriendsRanking(Function1 onOpen, Composer scope, int changed) {
        Arrangement start = Arrangement.Start;
        Alignment rowCenter = Alignment.CenterVertically;
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(1113252771);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            List locales = CityData.supportedLanguages;
            MutableStateFlow friendsState = SettingsFlows.friends;
            List friends = (List) SettingsFlows.friends.getValue();
            if (friends.isEmpty()) {
                composer.startReplaceGroup(-823937168);
                ComposeComponentsKt.AppText(CityData.translate("passport.friends.empty"), TextStyleDefaults.body, null, 0L, new TextAlign(3), 0, 0L, null, composer, 0, 236);
                composer.end(false);
                RecomposeScopeImpl restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = (Function2) (c, f) -> {
                        showFriendsRanking(onOpen, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        return Unit.INSTANCE;
                    };
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-823830497);
            composer.end(false);
            MeasurePolicy headerPolicy = MeasurePolicy.rowMeasurePolicy(start, rowCenter, composer, 48);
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
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, headerPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, hashValue);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
            ComposeComponentsKt.AppText(CityData.translate("passport.friends.ranking"), TextStyleDefaults.label, new WeightModifier(1.0F, true), 0L, null, 0, 0L, null, composer, 0, 248);
            boolean rankingEnabled = (Boolean) SettingsFlows.rankingEnabled.getValue();
            Object remembered = composer.rememberedValue();
            Object empty = DefaultPlaceholder.INSTANCE;
            if (remembered == empty) {
                // The ranking switch: turns the ranking on or off and keeps it.
                remembered = (Function1) enabled -> {
                    SettingsFlows.rankingEnabled.setValue((Boolean) enabled);
                    SettingsFlows.save();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            ComposeComponentsKt.ToggleSwitch(rankingEnabled, (Function1) remembered, composer, 48);
            Layouts.endNodeWithSpacer(composer, true, base, 10.0F, composer);
            List stamps = SettingsRepository.intervals;
            int myPoints = 0;
            for (StampProgress rh : (Collection<StampProgress>) SettingsRepository.getCityMap().values()) {
                int points;
                if (rh.isComplete()) {
                    points = 5;
                } else {
                    MembershipTier qh = rh.getCity();
                    points = (qh != null ? qh.ordinal() : -1) + 1;
                }
                myPoints += points;
            }
            TimestampItemBack me = new TimestampItemBack(CityData.translate("passport.duel.you"), PremiumUtils.getUserId(), PremiumUtils.getStoredId(), "", Long.MAX_VALUE);
            Iterable iterable;
            if ((Boolean) SettingsFlows.rankingEnabled.getValue()) {
                List withMe = CollectionsKt.plus(friends, me);
                // More collected primary countries first (mine counted from my stamps).
                Comparator comparator = (first, second) -> Integer.compare(primaryScore((TimestampItemBack) second, me), primaryScore((TimestampItemBack) first, me));
                iterable = CollectionsKt.sortedWith(withMe, new DepthComparator(comparator, me, myPoints));
            } else {
                iterable = friends;
            }
            composer.startReplaceGroup(389098920);
            int position = 0;
            for (Object item : iterable) {
                int nextPosition = position + 1;
                String title = null;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TimestampItemBack an = (TimestampItemBack) item;
                int isMe;
                if (an == me) {
                    isMe = 1;
                } else {
                    isMe = 0;
                }
                Shape shape = Shapes.rounded(14.0F);
                ModifierChain rowBackground = DrawModifiers.background(DrawModifiers.clip(PaddingKt.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 1), shape),
                        ColorValue.argb(isMe != 0 ? 647990527 : 285212671), Shape.RectangleShape);
                ModifierChain clickModifier;
                if (isMe != 0) {
                    composer.startReplaceGroup(-785446108);
                    composer.end(false);
                    clickModifier = base;
                } else {
                    composer.startReplaceGroup(-785445356);
                    boolean entryChanged = composer.changedInstance(an);
                    Object remembered2 = composer.rememberedValue();
                    if (entryChanged || remembered2 == empty) {
                        // A friend's row opens the friend's passport beside mine.
                        remembered2 = (Function0) () -> {
                            onOpen.invoke(duelOf(an));
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered2);
                    }
                    clickModifier = ComposeComponentsKt.pressable(base, (Function0) remembered2, 0.0F, 0.0F, composer, 6, 30);
                    composer.end(false);
                }
                ModifierChain rowModifier = PaddingKt.paddingSymmetric(rowBackground.then(clickModifier), 12.0F, 10.0F);
                MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(start, rowCenter, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                ModifierChain rowMaterialized = Layouts.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
                ComposeUpdater.set(composer, setPolicy, rowPolicy);
                Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                ComposeUpdater.set(composer, setLocalMap, rowLocalMap);
                Integer rowHashValue = rowHash;
                Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
                ComposeUpdater.set(composer, setHash, rowHashValue);
                Function1 setHashIfNeeded = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                ComposeUpdater.reconcile(composer, setHashIfNeeded);
                Function2 setModifier = ComposeUiNode.SetModifier;
                ComposeUpdater.set(composer, setModifier, rowMaterialized);
                if ((Boolean) SettingsFlows.rankingEnabled.getValue()) {
                    composer.startReplaceGroup(-1296456368);
                    ComposeComponentsKt.AppText(String.valueOf(nextPosition), TextStyleDefaults.label, SizeModifiers.width(base, 26.0F), position == 0 ? ColorValues.accent : ColorValues.textMuted, null, 0, 0L, null, composer,
                            384, 240);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1296308374);
                    composer.end(false);
                }
                WeightModifier weight = new WeightModifier(1.0F, true);
                MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                ModifierChain columnMaterialized = Layouts.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setPolicy, columnPolicy);
                ComposeUpdater.set(composer, setLocalMap, columnLocalMap);
                ComposeUpdater.setCompositeKeyHash(columnHash, composer, setHash, composer, setHashIfNeeded);
                ComposeUpdater.set(composer, setModifier, columnMaterialized);
                String entryName = an.name;
                if (StringsKt.isBlank(entryName)) {
                    Pair[] namePairArr = new Pair[1];
                    String collectorId = an.collectorId;
                    namePairArr[0] = new Pair("", collectorId);
                    entryName = CityData.formatTemplate("passport.id.collector", namePairArr);
                }
                ComposeComponentsKt.AppText(entryName, TextStyleDefaults.label, null, 0L, null, 1, 0L, null, composer, 196608, 220);
                Iterator it3 = LoyaltyBadge.getEntries().iterator();
                Object found;
                do {
                    if (!it3.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it3.next();
                } while (!Intrinsics.areEqual(((LoyaltyBadge) found).getId(), an.badgeId));
                LoyaltyBadge xm = (LoyaltyBadge) found;
                if (xm != null) {
                    title = xm.getTitle();
                }
                if (title != null) {
                    composer.startReplaceGroup(-635850550);
                    ComposeComponentsKt.AppText(title, TextStyleDefaults.body, null, ColorValues.accent, null, 1, 0L, null, composer, 196608, 212);
                } else {
                    composer.startReplaceGroup(1763538624);
                }
                composer.end(false);
                composer.end(true);
                int score;
                if (isMe != 0) {
                    List myStamps = SettingsRepository.intervals;
                    score = SettingsRepository.countCollectedPrimary();
                } else {
                    score = an.countIn(SettingsRepository.primaryCountries);
                }
                ComposeComponentsKt.AppText(score + "/10", TextStyleDefaults.label, null, 0L, null, 0, 0L, null, composer, 0, 252);
                if (isMe == 0) {
                    composer.startReplaceGroup(-1295750064);
                    Layouts.spacer(composer, SizeModifiers.width(base, 8.0F));
                    ModifierChain removeShape = DrawModifiers.clip(SizeModifiers.size(base, 32.0F), Shapes.circle);
                    boolean entryChanged = composer.changedInstance(an);
                    Object remembered3 = composer.rememberedValue();
                    if (entryChanged || remembered3 == empty) {
                        remembered3 = new RemoveFriendAction(an);
                        composer.updateRememberedValue(remembered3);
                    }
                    ModifierChain removeModifier = ComposeComponentsKt.pressable(removeShape, (Function0) remembered3, 0.0F, 0.0F, composer, 0, 30);
                    MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                    ModifierChain boxMaterialized = Layouts.materializeModifier(composer, removeModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 boxConstructor = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(boxConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy);
                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, boxLocalMap);
                    Integer boxHashValue = boxHash;
                    ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, boxHashValue);
                    ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, boxMaterialized);
                    Layouts.Icon(IconResources.remove, ColorValues.textMuted, 14.0F, null, CityData.translate("passport.friends.remove"), composer, 384, 8);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1295417558);
                    composer.end(false);
                }
                composer.end(true);
                position = nextPosition;
            }
            Layouts.endNodeWithSpacer(composer, false, base, 6.0F, composer);
            String localNote = CityData.translate("passport.friends.local");
            TextStyle style = TextStyleDefaults.body;
            long color = ColorValues.textMuted;
            long fontSize = TextUnits.sp(11.5);
            ComposeComponentsKt.AppText(localNote, style, null, color, new TextAlign(3), 0, fontSize, null, composer, 1572864, 164);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = (Function2) (c, f) -> {
                showFriendsRanking(onOpen, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    public static final void showPassportSummary(DuelPassport q, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(792294918);
        int dirty = changed | (composer.changed(q) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            List locales = CityData.supportedLanguages;
            ArrayList d = PassportStore.countries;
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(d, 10));
            int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
            int size = d.size();
            int index = 0;
            while (index < size) {
                Object item = d.get(index);
                index++;
                DemoState te = (DemoState) item;
                List stamps = SettingsRepository.intervals;
                StampProgress rh = SettingsRepository.getCityProgress(te.code);
                String code = te.code;
                int level;
                if (rh.unlockedAt > 0L) {
                    if (rh.isComplete()) {
                        level = 5;
                    } else {
                        MembershipTier qh = rh.getCity();
                        level = (qh != null ? qh.ordinal() : 0) + 1;
                    }
                } else {
                    level = 0;
                }
                map.put(code, level);
            }
            String name = q.name;
            Map d1 = q.levels;
            if (StringsKt.isBlank(name)) {
                Pair[] namePairArr = new Pair[1];
                String collectorId = q.collectorId;
                namePairArr[0] = new Pair("", collectorId);
                name = CityData.formatTemplate("passport.id.collector", namePairArr);
            }
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain ra = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(composer, ra);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer, setPolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocalMap, localMap);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setHash, hashValue);
            Function1 setHashIfNeeded = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, setHashIfNeeded);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, materialized);
            Alignment columnCenter = Alignment.CenterHorizontally;
            Arrangement top = Arrangement.Top;
            MeasurePolicy yj = MeasurePolicy.columnMeasurePolicy(top, columnCenter, composer, 48);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            ModifierChain materialized2 = Layouts.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, yj);
            ComposeUpdater.set(composer, setLocalMap, localMap2);
            ComposeUpdater.setCompositeKeyHash(hash2, composer, setHash, composer, setHashIfNeeded);
            ComposeUpdater.set(composer, setModifier, materialized2);
            String youLabel = CityData.translate("passport.duel.you");
            TextStyle bodyStyle = TextStyleDefaults.body;
            ComposeComponentsKt.AppText(youLabel, bodyStyle, null, 0L, null, 0, 0L, null, composer, 0, 252);
            List stamps = SettingsRepository.intervals;
            String str = SettingsRepository.countCollectedPrimary() + "/10";
            TextStyle headlineStyle = TextStyleDefaults.headline;
            long fontSize = TextUnits.sp(34);
            ComposeComponentsKt.AppText(str, headlineStyle, null, ColorValues.accent, null, 0, fontSize, null, composer, 1572864, 180);
            composer.end(true);
            MeasurePolicy yj2 = MeasurePolicy.columnMeasurePolicy(top, columnCenter, composer, 48);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            ModifierChain materialized3 = Layouts.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, yj2);
            ComposeUpdater.set(composer, setLocalMap, localMap3);
            ComposeUpdater.setCompositeKeyHash(hash3, composer, setHash, composer, setHashIfNeeded);
            ComposeUpdater.set(composer, setModifier, materialized3);
            ComposeComponentsKt.AppText(name, bodyStyle, null, 0L, null, 1, 0L, null, composer, 196608, 220);
            ArrayList primaryTen = SettingsRepository.primaryCountries;
            primaryTen.getClass();
            int theirCount;
            if (primaryTen.isEmpty()) {
                theirCount = 0;
            } else {
                int tenSize = primaryTen.size();
                theirCount = 0;
                int tenIndex = 0;
                while (tenIndex < tenSize) {
                    Object item = primaryTen.get(tenIndex);
                    tenIndex++;
                    Integer numValueOf = (Integer) d1.get(((DemoState) item).code);
                    if ((numValueOf != null ? numValueOf.intValue() : 0) > 0 && ++theirCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            ComposeComponentsKt.AppText(theirCount + "/10", TextStyleDefaults.headline, null, 0L, null, 0, TextUnits.sp(34), null, composer, 1572864, 188);
            String badgeId = q.badgeId;
            if (badgeId != null) {
                composer.startReplaceGroup(1958171786);
                Iterator it3 = LoyaltyBadge.getEntries().iterator();
                Object objC;
                do {
                    if (!it3.hasNext()) {
                        objC = null;
                        break;
                    }
                    objC = it3.next();
                } while (!Intrinsics.areEqual(((LoyaltyBadge) objC).getId(), badgeId));
                LoyaltyBadge xm1 = (LoyaltyBadge) objC;
                String title;
                if (xm1 == null || (title = xm1.getTitle()) == null) {
                    title = "";
                }
                ComposeComponentsKt.AppText(title, TextStyleDefaults.body, null, ColorValues.accent, null, 0, 0L, null, composer, 0, 244);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1958171785);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
            Layouts.spacer(composer, SizeModifiers.height(base, 12.0F));
            ArrayList countries = PassportStore.countries;
            ArrayList shown = new ArrayList<>();
            int countriesSize = countries.size();
            int countryIndex = 0;
            while (countryIndex < countriesSize) {
                Object item = countries.get(countryIndex);
                countryIndex++;
                DemoState state = (DemoState) item;
                Integer mineValue = (Integer) map.get(state.code);
                if ((mineValue != null ? mineValue.intValue() : 0) <= 0) {
                    Integer theirsValue = (Integer) d1.get(state.code);
                    if ((theirsValue != null ? theirsValue.intValue() : 0) <= 0) {
                        continue;
                    }
                }
                shown.add(item);
            }
            int shownSize = shown.size();
            int shownIndex = 0;
            while (shownIndex < shownSize) {
                Object item = shown.get(shownIndex);
                shownIndex++;
                String stampId = ((DemoState) item).code;
                Integer numValueOf4 = (Integer) map.get(stampId);
                int mine = numValueOf4 != null ? numValueOf4.intValue() : 0;
                Integer numValueOf5 = (Integer) d1.get(stampId);
                int theirs = numValueOf5 != null ? numValueOf5.intValue() : 0;
                ModifierChain ra2 = PaddingKt.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 5.0F, 1);
                Alignment rowCenter = Alignment.CenterVertically;
                MeasurePolicy countryRowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, rowCenter, composer, 48);
                int hash4 = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap localMap4 = composer.currentCompositionLocalMap();
                ModifierChain materialized4 = Layouts.materializeModifier(composer, ra2);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, countryRowPolicy);
                ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap4);
                Integer hashValue4 = hash4;
                ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, hashValue4);
                ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized4);
                ComposeComponentsKt.CountryFlag(stampId, 24.0F, composer, 48);
                Layouts.spacer(composer, SizeModifiers.width(base, 10.0F));
                List countryLocales = CityData.supportedLanguages;
                String countryName = CityData.nameOf(stampId);
                TextStyle rowStyle = TextStyleDefaults.body;
                ComposeComponentsKt.AppText(countryName, rowStyle, new WeightModifier(1.0F, true), ColorValues.textPrimary, null, 1, 0L, null, composer, 196608, 208);
                ComposeComponentsKt.AppText(getRankLabel(mine), rowStyle, SizeModifiers.width(base, 80.0F), getRankColor(mine), new TextAlign(3), 0, 0L, mine > theirs ? FontWeight.Bold : null, composer, 384, 96);
                ComposeComponentsKt.AppText(getRankLabel(theirs), rowStyle, SizeModifiers.width(base, 80.0F), getRankColor(theirs), new TextAlign(3), 0, 0L, theirs > mine ? FontWeight.Bold : null, composer, 384, 96);
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = (Function2) (c, f) -> {
                showPassportSummary(q, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    public static final void showCameraPermission(Function0 ag, Composer scope, int changed) {
        ag.getClass();
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-1030355269);
        int dirty = (composer.changedInstance(ag) ? 4 : 2) | changed;
        boolean granted = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            List locales = CityData.supportedLanguages;
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            Object remembered = composer.rememberedValue();
            Object empty = DefaultPlaceholder.INSTANCE;
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            MutableState requestCount = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(remembered2);
            }
            MutableState scannedValue = (MutableState) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = SnapshotStateKt.mutableStateOf(context.checkSelfPermission("android.permission.CAMERA") != 0 ? false : granted);
                composer.updateRememberedValue(remembered3);
            }
            MutableState cameraGranted = (MutableState) remembered3;
            ResultContract contract = new ResultContract((byte) 3);
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = new ValueSetter(cameraGranted, (byte) 23);
                composer.updateRememberedValue(remembered4);
            }
            ActivityResultLauncher launcher = ActivityResultComposeKt.rememberLauncherForActivityResult(contract, (Function1) remembered4, composer, 48);
            Integer requestKey = ((Number) requestCount.getValue()).intValue();
            boolean launcherChanged = composer.changedInstance(launcher);
            Object remembered5 = composer.rememberedValue();
            if (launcherChanged || remembered5 == empty) {
                // Without the camera permission, ask for it (each time the mode changes).
                Function2 effect = (scope1, continuation) -> {
                    if (!((Boolean) cameraGranted.getValue())) {
                        launcher.launch("android.permission.CAMERA");
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(effect);
                remembered5 = effect;
            }
            EffectsKt.launchedEffect(composer, (Function2) remembered5, requestKey);
            DialogKt.Dialog(ag, new DialogProperties(false, false, null, false, false, 3), ComposableLambdaImpl.rememberComposableLambda(-1982880814, new ScreenLambda2(ag, scannedValue, requestCount, cameraGranted), composer), composer, dirty & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenContent4(ag, changed, (byte) 7);
        }
    }

    /** My level of a country's stamp as a share link carries it: 0 none, 1-4 its tier, 5 complete. */
    static int levelOf(String code) {
        StampProgress rh = SettingsRepository.getCityProgress(code);
        if (rh.unlockedAt > 0L) {
            if (rh.isComplete()) {
                return 5;
            }
            MembershipTier qh = rh.getCity();
            return (qh != null ? qh.ordinal() : 0) + 1;
        }
        return 0;
    }

    /** A friend's (or my) count of collected primary countries, the ranking's first order. */
    static int primaryScore(TimestampItemBack entry, TimestampItemBack me) {
        return entry == me ? SettingsRepository.countCollectedPrimary() : entry.countIn(SettingsRepository.primaryCountries);
    }

    /** The friend's passport as its duel link carried it: the levels, one digit a country in link order. */
    static DuelPassport duelOf(TimestampItemBack friend) {
        LinkedHashMap levels = new LinkedHashMap();
        int index = 0;
        for (Object country : PassportStore.countries) {
            char digit = index < friend.levels.length() ? friend.levels.charAt(index) : '0';
            levels.put(((DemoState) country).code, Character.isDigit(digit) ? digit - '0' : 0);
            index++;
        }
        return new DuelPassport(friend.name, friend.collectorId, friend.badgeId, levels);
    }

    /** The hint under my QR (Closeables.hintText in the first commit, whose body it does not show). */
    public static String hintText() {
        return CityData.lookupTranslation("passport.duel.mineHint");
    }

    /**
     * The duel's camera preview (ListUtils.cameraPreview, CameraX; there is no camera here): while it
     * is composed, a scanned text goes to onResult, as the analyzer's decoded QR would. The start
     * command's `scan TEXT` step hands the text on through LinkCodes.scanner.
     */
    public static void cameraPreview(int changed, Composer composer, Function1 onResult, ModifierChain modifier) {
        EffectsKt.DisposableEffect(onResult, (Function1) scope -> {
            LinkCodes.setScanner(text -> {
                onResult.invoke(text);
                return Unit.INSTANCE;
            });
            return (DisposableEffectResult) () -> LinkCodes.setScanner(null);
        }, composer, 0);
        Layouts.Box(modifier, composer, 0);
    }

    /**
     * The duel's entry on the passport: its badge (ScreenContent2 kind 1's, which opens the duel with
     * StateUpdater kind 19; that screen is not in the build) and, while open, the duel's dialog,
     * closed by its close button or a back press.
     */
    public static void DuelEntry(Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1982880815);
        Object remembered = impl.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            impl.updateRememberedValue(remembered);
        }
        MutableState duelState = (MutableState) remembered;
        ComposeComponentsKt.CircleIconButton(IconResources.qr, new StateUpdater(duelState, (byte) 19), null, 40.0F,
                CityData.lookupTranslation("passport.duel.title"), impl, 3072);
        if ((Boolean) duelState.getValue()) {
            impl.startReplaceGroup(-1982880816);
            showCameraPermission(new StateUpdater(duelState, (byte) 10), impl, 0);
            impl.end(false);
        } else {
            impl.startReplaceGroup(-1982880817);
            impl.end(false);
        }
        impl.end(false);
    }
}
