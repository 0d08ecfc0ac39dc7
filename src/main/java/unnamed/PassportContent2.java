package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Composable body selected by variant: 0 draws the passport summary row, any other value draws the
 * scrolling tier picker.
 */
public final class PassportContent2 implements BinaryFunction {
    public final byte variant;
    public final boolean premium;

    public PassportContent2(byte variant, boolean premium) {
        this.variant = variant;
        // For every variant but 1, reading CityData.ENTRIES forces CityData's class initialization
        // before invoke runs.
        switch (variant) {
            case 1:
                break;
            default:
                {
                    List entries = CityData.ENTRIES;
                    break;
                }
        }
        this.premium = premium;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        boolean isPremium = this.premium;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (id) {
            case 0:
                {
                    List entries = CityData.ENTRIES;
                    ComposerScope composerScope = (ComposerScope) obj;
                    int changed = (Integer) obj2;
                    // Composition is skipped only when the low two bits equal 2, e.g. changed 2 is
                    // inactive while 0 or 3 is active.
                    boolean active = (changed & 3) != 2;
                    ComposerState composer = (ComposerState) composerScope;
                    if (composer.shouldExecute(changed & 1, active)) {
                        VerticalAlignment alignment = AppLogger.SCALE_ZERO;
                        MeasuredLayout rowPolicy = RowLayout.measurePolicy(Arrangements.rowStart, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierFactory.materialize(composer, modifier);
                        UiNodeFactory.instance.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        // On first composition the node is created; on later passes the existing
                        // node is reused and only the setters below update it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        // Every node here is set up in the same order: measure policy, locals, key
                        // hash, attach action, then modifier.
                        ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        ComposeUpdater.set(composer, setLocals, locals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        ComposeUpdater.set(composer, setKeyHash, keyHash);
                        NodeAction onAttach = NodeSetters.onAttach;
                        ComposeUpdater.run(composer, onAttach);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ComposeUpdater.set(composer, setModifier, materialized);
                        // The cover for the tier the premium flag selects, fixed at 46 high.
                        PassportCover.cover(PremiumUtils.getCurrentTier(isPremium), SizeModifiers.height(modifier, 46.0F), composer, 48);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 12.0F));
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnMeasuredLayout columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnTop, AppLogger.columnStart, composer, 0);
                        int columnHash = Long.hashCode(composer.compositeKeyHash);
                        LocalValues columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ModifierFactory.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        ComposeUpdater.set(composer, setLocals, columnLocals);
                        // Passes the same key-hash setter and attach action that the outer row
                        // used.
                        TextUtils2.updateKeyHash(columnHash, composer, setKeyHash, composer, onAttach);
                        ComposeUpdater.set(composer, setModifier, columnModifier);
                        String title = CityData.text("passport.title");
                        TextStyleSpec titleStyle = TextStyleDefaults.title;
                        ComposeComponentsKt.text(title, titleStyle, null, 0L, null, 1, 0L, null, composer, 196608, 220);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 2.0F));
                        Set keys = SnapshotCodec.KEYS;
                        List records = PassportStore.records;
                        // The goal comes from the current store snapshot; each goal kind maps to
                        // its own text key.
                        PassportGoal goal = SnapshotCodec.goal(PassportStore.snapshot());
                        String goalText;
                        if (goal.equals(GoalLoading.INSTANCE)) {
                            goalText = CityData.text("passport.goal.loading");
                        } else if (goal.equals(GoalFirst.INSTANCE)) {
                            goalText = CityData.text("passport.goal.first");
                        } else if (goal.equals(GoalDone.INSTANCE)) {
                            goalText = CityData.text("passport.goal.done");
                        } else if (goal instanceof GoalToday) {
                            NamePair[] args = new NamePair[1];
                            Integer count = ((GoalToday) goal).count;
                            args[0] = new NamePair("n", count);
                            goalText = CityData.formatTemplate("passport.goal.today", args);
                        } else {
                            // A goal outside the five handled kinds stops composition and returns
                            // null.
                            if (!(goal instanceof GoalLevel)) {
                                Diagnostics.unreachable();
                                return null;
                            }
                            String country = ((GoalLevel) goal).country;
                            StampInfo stampInfo = PassportStore.getCityInfo(country);
                            City level = stampInfo.getCity();
                            // Without a city level for the country yet, the loading text is shown.
                            if (level == null) {
                                goalText = CityData.text("passport.goal.loading");
                            } else {
                                String levelLabel;
                                // The next level is named unless the top one is already reached.
                                if (level == City.Diamond) {
                                    levelLabel = StampCard.levelName(level);
                                } else {
                                    EntryList levels = City.getEntries();
                                    // Relies on Diamond being the last City entry, e.g. a level at
                                    // ordinal 2 names the entry at index 3.
                                    int next = level.ordinal() + 1;
                                    levelLabel = StampCard.levelName((City) ((EntryListImpl) levels).get(next));
                                }
                                NamePair[] args = new NamePair[3];
                                String countryName = CityData.countryName(country);
                                args[0] = new NamePair("country", countryName);
                                args[1] = new NamePair("level", levelLabel);
                                Integer remaining = stampInfo.getPiecesLeftInMonth();
                                args[2] = new NamePair("n", remaining);
                                goalText = CityData.formatTemplate("passport.goal.level", args);
                            }
                        }
                        TextStyleSpec bodyStyle = TextStyleDefaults.body;
                        long accent = ColorValues.accent;
                        ComposeComponentsKt.text(goalText, bodyStyle, null, accent, null, 2, 0L, null, composer, 196608, 212);
                        // Closes the column node opened for the title and goal texts.
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                        // Shows enabled primary countries over all countries, e.g. 3 of 12 gives
                        // "3/12".
                        ComposeComponentsKt.text(PassportStore.countEnabledPrimary() + "/" + PassportStore.countries.size(), titleStyle, null, accent, null, 0, 0L, null, composer, 0, 244);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0F));
                        Icons.icon(IconResources.arrow, ColorValues.iconTint, 16.0F, null, null, composer, 384, 24);
                        // Closes the outer row node.
                        composer.endGroup(true);
                    } else {
                        // Nothing changed and not forced, so the previously composed output is
                        // kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposerScope composerScope = (ComposerScope) obj;
                    int changed = (Integer) obj2;
                    boolean active = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerState composer = (ComposerState) composerScope;
                    if (composer.shouldExecute(force, active)) {
                        // The current tier and the unlocked tiers both depend only on the premium
                        // flag.
                        RenderCommands currentTier = PremiumUtils.getCurrentTier(isPremium);
                        List availableTiers = PremiumUtils.availableTiers(isPremium);
                        // The row fills the width and scrolls sideways, keeping its scroll
                        // position in remembered state.
                        UiModifier rowModifier = ColorUtils.horizontalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0F), ColorUtils.rememberScrollState(composer), false);
                        MeasuredLayout rowPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(12.0F, true, new AlignmentLambda((byte) 29)), AppLogger.rowTop, composer, 6);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierFactory.materialize(composer, rowModifier);
                        UiNodeFactory.instance.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                        ComposeUpdater.set(composer, NodeSetters.setLocals, locals);
                        Integer keyHash = hashCode;
                        ComposeUpdater.set(composer, NodeSetters.setKeyHash, keyHash);
                        ComposeUpdater.run(composer, NodeSetters.onAttach);
                        ComposeUpdater.set(composer, NodeSetters.setModifier, materialized);
                        // Every replace group in this method uses a fixed key, so the composer can
                        // match each branch to its slots on recomposition.
                        composer.startReplaceGroup(574249486);
                        for (RenderCommands tier : (Iterable<RenderCommands>) RenderCommands.getEntries()) {
                            boolean contains = availableTiers.contains(tier);
                            int selected;
                            // Exactly one tier, the current one, is drawn as selected.
                            if (tier == currentTier) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            UiModifier itemWidth = SizeModifiers.width(modifier, 96.0F);
                            ClickAction onClick;
                            if (contains) {
                                composer.startReplaceGroup(-2144928154);
                                // The click action is rebuilt only when the tier ordinal changed
                                // or nothing has been stored yet; otherwise the stored instance is
                                // reused.
                                boolean tierChanged = composer.changed(tier.ordinal());
                                Object remembered = composer.rememberedValue();
                                if (tierChanged || remembered == DefaultPlaceholder.INSTANCE) {
                                    remembered = new TaskAdapter(tier, (byte) 18);
                                    composer.updateRememberedValue(remembered);
                                }
                                onClick = (ClickAction) remembered;
                                composer.endGroup(false);
                            } else {
                                // An empty group keeps the slot layout parallel to the unlocked
                                // branch; locked tiers get no click action.
                                composer.startReplaceGroup(-2144886491);
                                composer.endGroup(false);
                                onClick = null;
                            }
                            UiModifier clickable = ComposeComponentsKt.clickable(itemWidth, onClick, 0.0F, 0.0F, composer, 6, 30);
                            HorizontalAlignment center = AppLogger.columnCenter;
                            ColumnMeasuredLayout columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnTop, center, composer, 48);
                            int columnHash = Long.hashCode(composer.compositeKeyHash);
                            LocalValues columnLocals = composer.currentLocals();
                            UiModifier columnModifier = ModifierFactory.materialize(composer, clickable);
                            UiNodeFactory.instance.getClass();
                            NodeConstructor itemConstructor = NodeSetters.constructor;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(itemConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                            NodeSetter setLocals = NodeSetters.setLocals;
                            ComposeUpdater.set(composer, setLocals, columnLocals);
                            Integer columnKeyHash = columnHash;
                            NodeSetter setKeyHash = NodeSetters.setKeyHash;
                            ComposeUpdater.set(composer, setKeyHash, columnKeyHash);
                            NodeAction onAttach = NodeSetters.onAttach;
                            ComposeUpdater.run(composer, onAttach);
                            NodeSetter setModifier = NodeSetters.setModifier;
                            ComposeUpdater.set(composer, setModifier, columnModifier);
                            // Selected and unselected tiles differ in fill colour, border width (2
                            // against 1) and border colour.
                            UiModifier background = Icons.background(ClipModifiers.clip(modifier, RoundedShapes.of(16.0F)), ColorUtils.color(selected != 0 ? 866094335 : 285212671), Arrangements.capsule);
                            float borderWidth = selected != 0 ? 2.0F : 1.0F;
                            UiModifier boxModifier = ModifierFactory.padding(Borders.border(background, borderWidth, selected != 0 ? ColorValues.accent : ColorValues.outline, RoundedShapes.of(16.0F)), 10.0F);
                            BoxMeasuredLayout boxPolicy = BoxLayout.measurePolicy(AppLogger.boxCenter, false);
                            int boxHash = Long.hashCode(composer.compositeKeyHash);
                            LocalValues boxLocals = composer.currentLocals();
                            UiModifier boxMaterialized = ModifierFactory.materialize(composer, boxModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(itemConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                            ComposeUpdater.set(composer, setLocals, boxLocals);
                            TextUtils2.updateKeyHash(boxHash, composer, setKeyHash, composer, onAttach);
                            ComposeUpdater.set(composer, setModifier, boxMaterialized);
                            // Locked tiers draw their cover at 35% opacity and unlocked ones fully
                            // opaque.
                            PassportCover.cover(tier, AlphaModifiers.alpha(SizeModifiers.height(modifier, 84.0F), contains ? 1.0F : 0.35F), composer, 0);
                            // Only locked tiers get a lock icon; the empty group on the other
                            // branch keeps the group structure the same.
                            if (!contains) {
                                composer.startReplaceGroup(-1357021678);
                                Icons.icon(IconResources.lock, ColorValues.muted, 18.0F, null, null, composer, 384, 24);
                            } else {
                                composer.startReplaceGroup(882052838);
                            }
                            composer.endGroup(false);
                            TextUtils2.endAndSpace(composer, true, modifier, 6.0F, composer);
                            ComposeComponentsKt.text(PassportCover.label(tier), TextStyleDefaults.body, null, selected != 0 ? ColorValues.accent : ColorValues.muted, null, 0, DpUnits.sp(12), null, composer,
                                    1572864, 180);
                            if (!contains) {
                                composer.startReplaceGroup(2007283870);
                                List entries = CityData.ENTRIES;
                                String requirement;
                                // The premium tier always shows the premium hint; any other locked
                                // tier names the country set whose cover it is.
                                if (tier != RenderCommands.Premium) {
                                    // Find the country group whose cover is this tier.
                                    Iterator iterator = CountryGroup.getEntries().iterator();
                                    Object found;
                                    // The first matching group wins; found ends as null when no
                                    // group uses this tier as its cover.
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                    } while (((CountryGroup) found).getCover() != tier);
                                    CountryGroup group = (CountryGroup) found;
                                    // With no matching set, an empty requirement line is still
                                    // composed.
                                    if (group == null) {
                                        requirement = "";
                                    } else {
                                        NamePair[] args = new NamePair[1];
                                        String setTitle = group.getTitle();
                                        args[0] = new NamePair("set", setTitle);
                                        requirement = CityData.formatTemplate("passport.req.set", args);
                                    }
                                } else {
                                    requirement = CityData.text("passport.req.premium");
                                }
                                TextStyleSpec bodyStyle = TextStyleDefaults.body;
                                long hint = ColorValues.hint;
                                long fontSize = DpUnits.spFraction(10.5);
                                ComposeComponentsKt.text(requirement, bodyStyle, null, hint, new TextAlignment(3), 2, fontSize, null, composer, 1769472, 132);
                            } else {
                                composer.startReplaceGroup(2007408800);
                            }
                            composer.endGroup(false);
                            // Closes this tier's column node, so each loop pass leaves the group
                            // depth unchanged.
                            composer.endGroup(true);
                        }
                        // Ends the replace group started before the loop.
                        composer.endGroup(false);
                        // Closes the scrolling row node.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
