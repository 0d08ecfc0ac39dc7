/*
 * Renders one of two passport composables, chosen by variant. Variant 0 builds a header row with
 * the current cover, a title, a next-goal line, a collected counter and a chevron. Any other
 * variant builds a horizontally scrolling picker of every passport cover. Each instance is invoked
 * as a Compose content lambda with the composer and change flags, and every node is emitted by the
 * same sequence: open, configure, fill with children, close. Goal text comes from SnapshotCodec
 * and SettingsRepository, labels come from CityData translations, and cover availability comes
 * from PremiumUtils using the premium flag fixed at construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.NextTarget.DoneTarget;
import unnamed.NextTarget.EmptyTarget;
import unnamed.NextTarget.NoTarget;
import unnamed.NextTarget.PiecesTarget;
import unnamed.NextTarget.StampTarget;

/**
 * Both fields are final, so an instance keeps its layout choice and premium state for its whole
 * life.
 */
public final class PassportContent2 implements Function2 {
    /**
     * Selects the layout in invoke: 0 is the header row, and every other value is the cover
     * picker.
     */
    public final byte variant;
    /**
     * Passed to PremiumUtils to choose the current cover and, in the picker, which covers are
     * unlocked.
     */
    public final boolean premium;

    public PassportContent2(byte variant, boolean premium) {
        this.variant = variant;
        // For every variant but 1, reading CityData.supportedLanguages forces CityData's class initialization
        // before invoke runs.
        switch (variant) {
            case 1:
                break;
            default:
                {
                    List entries = CityData.supportedLanguages;
                    break;
                }
        }
        this.premium = premium;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean isPremium = this.premium;
        // Base modifier that each size, draw and padding chain below starts from.
        IdentityModifier modifier = IdentityModifier.INSTANCE;
        switch (id) {
            case 0:
                {
                    List entries = CityData.supportedLanguages;
                    Composer composerScope = (Composer) obj;
                    int changed = (Integer) obj2;
                    // active is false only when the low two bits equal 2. For example, changed = 6
                    // gives 6 & 3 = 2, so shouldExecute may skip the body, while changed = 1 gives
                    // active true and a force bit of 1.
                    boolean active = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerScope;
                    // When shouldExecute declines, skipToGroupEnd keeps the previously emitted
                    // nodes instead of rebuilding them.
                    if (composer.shouldExecute(changed & 1, active)) {
                        Alignment alignment = Alignment.CenterVertically;
                        // Row children are laid out from the start and centred vertically.
                        MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
                        // Key hash, composition locals and the materialized modifier are captured
                        // before startReusableNode, then written onto the node once it exists.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                        ModifierChain materialized = Layouts.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Constructor;
                        // Every layout node follows one order: start a reusable node, create it
                        // when inserting or reuse the existing one, then set the measure policy,
                        // locals and key hash, reconcile, and set the modifier. The node stays
                        // open for its children until a matching end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                        ComposeUpdater.set(composer, setLocals, locals);
                        Integer keyHash = hashCode;
                        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        ComposeUpdater.set(composer, setKeyHash, keyHash);
                        Function1 onAttach = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                        ComposeUpdater.reconcile(composer, onAttach);
                        Function2 setModifier = ComposeUiNode.SetModifier;
                        ComposeUpdater.set(composer, setModifier, materialized);
                        // The current cover, chosen from the premium flag, is shown 46 high at the
                        // row's leading edge.
                        PassportScreens.PassportCover(PremiumUtils.getCurrentTier(isPremium), SizeModifiers.height(modifier, 46.0F), composer, 48);
                        Layouts.spacer(composer, SizeModifiers.width(modifier, 12.0F));
                        // Weight 1 with fill true lets the text column take all the width left
                        // after the cover, spacers, counter and chevron.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        ModifierChain columnModifier = Layouts.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        ComposeUpdater.set(composer, setLocals, columnLocals);
                        // Receives the same key-hash setter and reconcile function that the outer
                        // row applied in two separate calls.
                        ComposeUpdater.setCompositeKeyHash(columnHash, composer, setKeyHash, composer, onAttach);
                        ComposeUpdater.set(composer, setModifier, columnModifier);
                        // The title style is reused later for the counter text.
                        String title = CityData.lookupTranslation("passport.title");
                        TextStyle titleStyle = TextStyleDefaults.headline;
                        ComposeComponentsKt.AppText(title, titleStyle, null, 0L, null, 1, 0L, null, composer, 196608, 220);
                        Layouts.spacer(composer, SizeModifiers.height(modifier, 2.0F));
                        Set keys = SnapshotCodec.revokedEventKinds;
                        List records = SettingsRepository.intervals;
                        // The goal line is picked by first comparing the next target against the
                        // three singleton targets, then by type for the two targets that carry
                        // data.
                        NextTarget goal = SnapshotCodec.nextStampTarget(SettingsRepository.getSettings());
                        String goalText;
                        if (goal.equals(NoTarget.INSTANCE)) {
                            goalText = CityData.lookupTranslation("passport.goal.loading");
                        } else if (goal.equals(EmptyTarget.INSTANCE)) {
                            goalText = CityData.lookupTranslation("passport.goal.first");
                        } else if (goal.equals(DoneTarget.INSTANCE)) {
                            goalText = CityData.lookupTranslation("passport.goal.done");
                        } else if (goal instanceof PiecesTarget) {
                            Pair[] args = new Pair[1];
                            // The PiecesTarget count fills the n placeholder of the today
                            // template.
                            Integer count = ((PiecesTarget) goal).minutesLeft;
                            args[0] = new Pair("n", count);
                            goalText = CityData.formatTemplate("passport.goal.today", args);
                        } else {
                            // Any other NextTarget subtype reaches WhenBranch.noMatch, and null is
                            // returned instead of Unit.
                            if (!(goal instanceof StampTarget)) {
                                WhenBranch.noMatch();
                                return null;
                            }
                            String country = ((StampTarget) goal).country;
                            // Progress is looked up by the target country; a null tier reuses the
                            // loading text.
                            StampProgress stampInfo = SettingsRepository.getCityProgress(country);
                            MembershipTier level = stampInfo.getCity();
                            if (level == null) {
                                goalText = CityData.lookupTranslation("passport.goal.loading");
                            } else {
                                String levelLabel;
                                // The next level is named unless the top one is already reached.
                                if (level == MembershipTier.Diamond) {
                                    levelLabel = StampCard.levelName(level);
                                } else {
                                    // Otherwise the tier one ordinal above is named; for example,
                                    // a level at ordinal 1 names entry 2, so every non-Diamond
                                    // tier needs a following entry.
                                    EnumEntries levels = MembershipTier.getEntries();
                                    int next = level.ordinal() + 1;
                                    levelLabel = StampCard.levelName((MembershipTier) ((EnumEntries) levels).get(next));
                                }
                                // The level template gets three placeholders: the country's
                                // display name, the level label and the pieces left this month.
                                Pair[] args = new Pair[3];
                                String countryName = CityData.nameOf(country);
                                args[0] = new Pair("country", countryName);
                                args[1] = new Pair("level", levelLabel);
                                Integer remaining = stampInfo.getPiecesLeftInMonth();
                                args[2] = new Pair("n", remaining);
                                goalText = CityData.formatTemplate("passport.goal.level", args);
                            }
                        }
                        TextStyle bodyStyle = TextStyleDefaults.body;
                        long accent = ColorValues.accent;
                        ComposeComponentsKt.AppText(goalText, bodyStyle, null, accent, null, 2, 0L, null, composer, 196608, 212);
                        // Closes the text column; the counter and chevron that follow are its
                        // siblings inside the row.
                        composer.end(true);
                        Layouts.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                        // Shows collected primary countries over the primary list size; for
                        // example, 3 collected of 12 gives 3/12.
                        ComposeComponentsKt.AppText(SettingsRepository.countCollectedPrimary() + "/" + SettingsRepository.primaryCountries.size(), titleStyle, null, accent, null, 0, 0L, null, composer, 0, 244);
                        Layouts.spacer(composer, SizeModifiers.width(modifier, 6.0F));
                        Layouts.Icon(IconResources.chevron, ColorValues.textMuted, 16.0F, null, null, composer, 384, 24);
                        // Closes the outer row opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composerScope = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean active = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerScope;
                    if (composer.shouldExecute(force, active)) {
                        // The current tier is highlighted and availableTiers decides which covers
                        // are clickable; both depend only on the premium flag.
                        PassportRegion currentTier = PremiumUtils.getCurrentTier(isPremium);
                        List availableTiers = PremiumUtils.availableTiers(isPremium);
                        // The row fills the width and scrolls horizontally with a remembered
                        // scroll state, so covers beyond the screen edge stay reachable.
                        ModifierChain rowModifier = ScrollKt.horizontalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0F), ScrollKt.rememberScrollState(composer), false);
                        // Items are spaced 12 apart and aligned to the top.
                        MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(new Arrangement(12.0F, true, new AlignmentLambda((byte) 29)), Alignment.Top, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                        ModifierChain materialized = Layouts.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
                        ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
                        Integer keyHash = hashCode;
                        ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHash);
                        ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
                        // This replace group wraps the whole loop and is closed by end(false)
                        // after the last item, before end(true) closes the row, keeping group and
                        // node ends in order.
                        composer.startReplaceGroup(574249486);
                        // Every PassportRegion entry is drawn. Locked ones are dimmed, show a lock
                        // icon and a requirement line, and get a null click action.
                        for (PassportRegion tier : (Iterable<PassportRegion>) PassportRegion.getEntries()) {
                            boolean contains = availableTiers.contains(tier);
                            int selected;
                            // selected is 1 only for the current tier and drives the background,
                            // border and title colour below.
                            if (tier == currentTier) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            ModifierChain itemWidth = SizeModifiers.width(modifier, 96.0F);
                            Function0 onClick;
                            if (contains) {
                                // Each branch opens its own replace group with a distinct key, so
                                // a tier switching between locked and unlocked replaces that slot
                                // region instead of misreading remembered values.
                                composer.startReplaceGroup(-2144928154);
                                boolean tierChanged = composer.changed(tier.ordinal());
                                Object remembered = composer.rememberedValue();
                                // The click lambda is rebuilt only when the tier's ordinal changed
                                // or nothing has been remembered yet, which DefaultPlaceholder
                                // marks. Otherwise the remembered lambda is reused, so pressable
                                // gets a stable instance.
                                if (tierChanged || remembered == DefaultPlaceholder.INSTANCE) {
                                    // TaskAdapter kind 18 (that holder is still out) is PassportScreens.selectCover.
                                    remembered = (Function0) () -> PassportScreens.selectCover(tier);
                                    composer.updateRememberedValue(remembered);
                                }
                                onClick = (Function0) remembered;
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-2144886491);
                                composer.end(false);
                                onClick = null;
                            }
                            // The 96-wide item modifier gains the press handling and then becomes
                            // the item column's modifier.
                            ModifierChain clickable = ComposeComponentsKt.pressable(itemWidth, onClick, 0.0F, 0.0F, composer, 6, 30);
                            Alignment center = Alignment.CenterHorizontally;
                            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, center, composer, 48);
                            int columnHash = Long.hashCode(composer.compoundKeyHash);
                            PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                            ModifierChain columnModifier = Layouts.materializeModifier(composer, clickable);
                            ComposeUiNode.Companion.getClass();
                            Function0 itemConstructor = ComposeUiNode.Constructor;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(itemConstructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                            ComposeUpdater.set(composer, setLocals, columnLocals);
                            Integer columnKeyHash = columnHash;
                            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                            ComposeUpdater.set(composer, setKeyHash, columnKeyHash);
                            Function1 onAttach = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                            ComposeUpdater.reconcile(composer, onAttach);
                            Function2 setModifier = ComposeUiNode.SetModifier;
                            ComposeUpdater.set(composer, setModifier, columnModifier);
                            // The cover box is clipped to a 16-radius rounded shape and filled
                            // with one of two ARGB colours, depending on selection.
                            ModifierChain background = DrawModifiers.background(DrawModifiers.clip(modifier, Shapes.rounded(16.0F)), ColorValue.argb(selected != 0 ? 866094335 : 285212671), Shape.RectangleShape);
                            // A selected cover gets a 2-wide accent border and the others a 1-wide
                            // outline border, all with 10 padding inside.
                            float borderWidth = selected != 0 ? 2.0F : 1.0F;
                            ModifierChain boxModifier = PaddingKt.paddingAll(DrawModifiers.border(background, borderWidth, selected != 0 ? ColorValues.accent : ColorValues.outline, Shapes.rounded(16.0F)), 10.0F);
                            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                            int boxHash = Long.hashCode(composer.compoundKeyHash);
                            PersistentCompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                            ModifierChain boxMaterialized = Layouts.materializeModifier(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(itemConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                            ComposeUpdater.set(composer, setLocals, boxLocals);
                            ComposeUpdater.setCompositeKeyHash(boxHash, composer, setKeyHash, composer, onAttach);
                            ComposeUpdater.set(composer, setModifier, boxMaterialized);
                            // Covers are drawn 84 high, at 0.35 alpha when locked and at full
                            // opacity otherwise.
                            PassportScreens.PassportCover(tier, DrawModifiers.alpha(SizeModifiers.height(modifier, 84.0F), contains ? 1.0F : 0.35F), composer, 0);
                            // Both branches open a replace group that the single end(false) below
                            // closes; only the locked branch emits the lock icon.
                            if (!contains) {
                                composer.startReplaceGroup(-1357021678);
                                Layouts.Icon(IconResources.password, ColorValues.textMuted, 18.0F, null, null, composer, 384, 24);
                            } else {
                                composer.startReplaceGroup(882052838);
                            }
                            composer.end(false);
                            Layouts.endNodeWithSpacer(composer, true, modifier, 6.0F, composer);
                            // The cover title uses the accent colour when selected and the muted
                            // colour otherwise, at 12 sp.
                            ComposeComponentsKt.AppText(PassportScreens.coverTitle(tier), TextStyleDefaults.body, null, selected != 0 ? ColorValues.accent : ColorValues.textMuted, null, 0, TextUnits.sp(12), null, composer,
                                    1572864, 180);
                            if (!contains) {
                                composer.startReplaceGroup(2007283870);
                                List entries = CityData.supportedLanguages;
                                String requirement;
                                // Premium has its own requirement text; every other locked tier
                                // names the country set that uses it as cover.
                                if (tier != PassportRegion.Premium) {
                                    // Find the country group whose cover is this tier.
                                    Iterator iterator = CountryGroup.getEntries().iterator();
                                    Object found;
                                    // The loop stops at the first group whose cover equals this
                                    // tier; found ends as null when the iterator runs out first.
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                    } while (((CountryGroup) found).getCover() != tier);
                                    CountryGroup group = (CountryGroup) found;
                                    // When no group's cover is this tier, the requirement is an
                                    // empty string and an empty text is still emitted.
                                    if (group == null) {
                                        requirement = "";
                                    } else {
                                        Pair[] args = new Pair[1];
                                        String setTitle = group.getTitle();
                                        args[0] = new Pair("set", setTitle);
                                        requirement = CityData.formatTemplate("passport.req.set", args);
                                    }
                                } else {
                                    requirement = CityData.lookupTranslation("passport.req.premium");
                                }
                                TextStyle bodyStyle = TextStyleDefaults.body;
                                long hint = ColorValues.textPlaceholder;
                                long fontSize = TextUnits.sp(10.5);
                                // Requirement text uses the placeholder colour at 10.5 sp.
                                ComposeComponentsKt.AppText(requirement, bodyStyle, null, hint, new TextAlign(3), 2, fontSize, null, composer, 1769472, 132);
                            } else {
                                composer.startReplaceGroup(2007408800);
                            }
                            composer.end(false);
                            // Closes this item's column node, which was opened with the item's
                            // pressable modifier.
                            composer.end(true);
                        }
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
