/*
 * Draws one of two parts of the passport screen through a composer, picked by the variant byte.
 * Variant 0 draws a header row with the current cover, a title, a goal sentence and a
 * collected-over-total count. Any other variant draws a horizontally scrolling picker of every
 * passport set. Both branches get the current and unlocked covers from CoverSelection using the
 * stored theme flag, and goal and progress data from PassportRepository. Each layout node opens
 * with startReusableNode, is set up through NodeUpdater setters and closes with end(true), while
 * replace groups close with end(false), so these calls must stay balanced.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PassportRenderer implements BiAction {
    /**
     * Picks the render branch: 0 gives the header row and every other value gives the cover
     * picker.
     */
    public final byte variant;
    /**
     * Passed to CoverSelection, so the current and unlocked covers are looked up for this theme.
     */
    public final boolean darkTheme;

    /**
     * Stores both values without checking them, so an unknown variant falls through to the picker
     * branch.
     */
    public PassportRenderer(byte variant, boolean darkTheme) {
        this.variant = variant;
        switch (variant) {
            case 1:
                break;
            default:
                {
                    List items = Strings.items;
                    break;
                }
        }
        this.darkTheme = darkTheme;
    }

    /**
     * Expects the composer as colScope and a boxed Integer of change flags as idxFlag, and the
     * casts fail on anything else. Returns UnitValue.INSTANCE after drawing or skipping, and
     * returns null only when the goal state is of an unknown kind.
     */
    @Override
    public final Object render(Object colScope, Object idxFlag) {
        byte kind = this.variant;
        UnitValue result = UnitValue.INSTANCE;
        boolean dark = this.darkTheme;
        ModifierRoot companion = ModifierRoot.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Header row: current cover, title, goal text and collected count.
                    List items = Strings.items;
                    ComposerApi composerApi = (ComposerApi) colScope;
                    int flags = (Integer) idxFlag;
                    // Only the low-bit pattern 10 counts as unchanged: flags 2 give false, while
                    // 0, 1 or 3 give true. The low bit is passed to shouldRender on its own.
                    boolean changed = (flags & 3) != 2;
                    UiComposer composer = (UiComposer) composerApi;
                    if (composer.shouldRender(flags & 1, changed)) {
                        RowAlign rowAlign = Alignments.rowCenter;
                        // Row children are centred vertically. The policy is built before the node
                        // exists so it can be set on the node right after creation.
                        RowPolicy rowPolicy = RowLayout.measurePolicy(LayoutDefaults.rowStart, rowAlign, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier rowModifier = ModifierOps.materialize(composer, companion);
                        NodeFactory factory = NodeOps.factory;
                        // The node is created from the factory only while the composer is
                        // inserting and is reused otherwise. The setters below must run after this
                        // step so they update the node just opened.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeOps.setPolicy;
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.setLocals;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeOps.setKeyHash;
                        NodeUpdater.set(composer, setKeyHash, keyHashValue);
                        NodeAction attach = NodeOps.attach;
                        NodeUpdater.apply(composer, attach);
                        NodeSetter setModifier = NodeOps.setModifier;
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        // A 46-sized cover is followed by a 12-wide gap. The column that comes
                        // next has weight 1, so it takes the width left over and pushes the count
                        // and icon to the row's end.
                        PassportCovers.cover(CoverSelection.current(dark), Sizing.size(companion, 46.0F), composer, 48);
                        Spacers.spacer(composer, Sizing.width(companion, 12.0F));
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutDefaults.columnTop, Alignments.columnStart, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ModifierOps.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, attach);
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        String title = Strings.text("passport.title");
                        TextStyleSpec titleStyle = TextStyles.title;
                        Widgets.text(title, titleStyle, null, 0L, null, 1, 0L, null, composer, 196608, 220);
                        Spacers.spacer(composer, Sizing.size(companion, 2.0F));
                        Set trackedGoals = GoalStates.tracked;
                        List passports = PassportRepository.passports;
                        // The goal state is read fresh on every render. The chain below maps each
                        // kind to a localized string, and the Today and Level kinds fill their
                        // placeholders through LabelEntry name-value pairs.
                        GoalState goal = GoalStates.from(PassportRepository.goalState());
                        String goalText;
                        if (goal.equals(GoalStateLoading.INSTANCE)) {
                            goalText = Strings.text("passport.goal.loading");
                        } else if (goal.equals(GoalStateFirst.INSTANCE)) {
                            goalText = Strings.text("passport.goal.first");
                        } else if (goal.equals(GoalStateDone.INSTANCE)) {
                            goalText = Strings.text("passport.goal.done");
                        } else if (goal instanceof GoalStateToday) {
                            LabelEntry[] labels = new LabelEntry[1];
                            Integer todayCount = ((GoalStateToday) goal).count;
                            labels[0] = new LabelEntry("n", todayCount);
                            goalText = Strings.text("passport.goal.today", labels);
                        } else {
                            // Any other kind logs and leaves render at once with null, so neither
                            // the goal text nor the count is drawn.
                            if (!(goal instanceof GoalStateLevel)) {
                                Logger.log();
                                return null;
                            }
                            String country = ((GoalStateLevel) goal).name;
                            LevelProgress progress = PassportRepository.levelProgress(country);
                            LevelTier tier = progress.tier();
                            // A level goal whose progress has no tier yet shows the loading text.
                            if (tier == null) {
                                goalText = Strings.text("passport.goal.loading");
                            } else {
                                // Name of the next tier; the top tier names itself.
                                String levelName;
                                if (tier == LevelTier.Diamond) {
                                    levelName = TierNames.nameOf(tier);
                                } else {
                                    // The next tier is the entry at ordinal plus one, so a tier
                                    // with ordinal 2 shows the name of the entry at index 3.
                                    // Diamond is handled above and never reaches this lookup.
                                    EntryList tiers = LevelTier.getEntries();
                                    int nextIndex = tier.ordinal() + 1;
                                    levelName = TierNames.nameOf((LevelTier) ((EntryListImpl) tiers).get(nextIndex));
                                }
                                LabelEntry[] labels = new LabelEntry[3];
                                // The raw name keyed the progress lookup above, and
                                // Strings.countryName turns it into the label shown.
                                String countryName = Strings.countryName(country);
                                labels[0] = new LabelEntry("country", countryName);
                                labels[1] = new LabelEntry("level", levelName);
                                Integer levelCount = progress.count();
                                labels[2] = new LabelEntry("n", levelCount);
                                goalText = Strings.text("passport.goal.level", labels);
                            }
                        }
                        TextStyleSpec bodyStyle = TextStyles.body;
                        long accent = Palette.accent;
                        Widgets.text(goalText, bodyStyle, null, accent, null, 2, 0L, null, composer, 196608, 212);
                        // Closes the text column, and the later end(true) closes the outer row.
                        composer.end(true);
                        Spacers.spacer(composer, Sizing.width(companion, 10.0F));
                        // Shows collected over total sets, for example 7 collected of 20 sets
                        // reads 7/20. It reuses the title style with the accent colour.
                        Widgets.text(PassportRepository.collectedCount() + "/" + PassportRepository.sets.size(), titleStyle, null, accent, null, 0, 0L, null, composer, 0, 244);
                        Spacers.spacer(composer, Sizing.width(companion, 6.0F));
                        Visuals.icon(AppIcons.passport, Palette.text, 16.0F, null, null, composer, 384, 24);
                        composer.end(true);
                    } else {
                        // Nothing is emitted here, and content from an earlier composition stays
                        // in place.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    // Scrollable row of covers; locked ones are dimmed and show what unlocks them.
                    ComposerApi composerApi = (ComposerApi) colScope;
                    int flags = (Integer) idxFlag;
                    boolean changed = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    UiComposer composer = (UiComposer) composerApi;
                    if (composer.shouldRender(forceFlag, changed)) {
                        // The current set gets the highlight, and the unlocked list decides which
                        // covers can be clicked and are drawn fully opaque.
                        PassportSet current = CoverSelection.current(dark);
                        List unlockedSets = CoverSelection.unlocked(dark);
                        // The row fills the full width and scrolls sideways. Its scroll state is
                        // remembered in the composer, so the offset survives recomposition.
                        UiModifier scrollModifier = UiUtils.horizontalScroll(Sizing.fillMaxWidth(companion, 1.0F), UiUtils.rememberScrollState(composer), false);
                        // Covers are spaced 12 apart and aligned to the top of the row.
                        RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new IndexedLambda((byte) 29)), Alignments.rowTop, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier rowModifier = ModifierOps.materialize(composer, scrollModifier);
                        NodeFactory factory = NodeOps.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeOps.setPolicy, rowPolicy);
                        NodeUpdater.set(composer, NodeOps.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, NodeOps.setKeyHash, keyHashValue);
                        NodeUpdater.apply(composer, NodeOps.attach);
                        NodeUpdater.set(composer, NodeOps.setModifier, rowModifier);
                        // This group wraps the whole loop and is closed by the end(false) after
                        // the loop.
                        composer.startReplaceGroup(574249486);
                        // Every set is drawn in the order of PassportSet entries, whether it is
                        // locked or not.
                        for (PassportSet set : (Iterable<PassportSet>) PassportSet.getEntries()) {
                            boolean unlocked = unlockedSets.contains(set);
                            // Kept as 0 or 1 and tested with != 0 below to choose background,
                            // border width and colour, and title colour.
                            int selected;
                            if (set == current) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            UiModifier itemWidth = Sizing.width(companion, 96.0F);
                            ClickHandler onClick;
                            if (unlocked) {
                                composer.startReplaceGroup(-2144928154);
                                // The click action is remembered in this slot and rebuilt only
                                // when the set's ordinal differs from the last composition or
                                // nothing is stored yet. Otherwise the same handler is passed to
                                // clickable again.
                                boolean keyChanged = composer.changed(set.ordinal());
                                Object remembered = composer.rememberedValue();
                                if (keyChanged || remembered == RememberMarker.EMPTY) {
                                    remembered = new ClickAction(set, (byte) 18);
                                    composer.updateRememberedValue(remembered);
                                }
                                onClick = (ClickHandler) remembered;
                                composer.end(false);
                            } else {
                                // A locked set gets no click handler but still opens and closes an
                                // empty group under its own key, so each branch keeps its own
                                // group layout.
                                composer.startReplaceGroup(-2144886491);
                                composer.end(false);
                                onClick = null;
                            }
                            // Each picker item is 96 wide, and the click modifier wraps that
                            // width.
                            UiModifier itemModifier = Widgets.clickable(itemWidth, onClick, 0.0F, 0.0F, composer, 6, 30);
                            ColumnAlign columnAlign = Alignments.columnCenter;
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(LayoutDefaults.columnTop, columnAlign, composer, 48);
                            int columnKeyHash = Long.hashCode(composer.compoundKey);
                            LocalsMap columnLocals = composer.currentLocals();
                            UiModifier columnModifier = ModifierOps.materialize(composer, itemModifier);
                            NodeFactory itemFactory = NodeOps.factory;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(itemFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setPolicy = NodeOps.setPolicy;
                            NodeUpdater.set(composer, setPolicy, columnPolicy);
                            NodeSetter setLocals = NodeOps.setLocals;
                            NodeUpdater.set(composer, setLocals, columnLocals);
                            Integer columnKeyHashValue = columnKeyHash;
                            NodeSetter setKeyHash = NodeOps.setKeyHash;
                            NodeUpdater.set(composer, setKeyHash, columnKeyHashValue);
                            NodeAction attach = NodeOps.attach;
                            NodeUpdater.apply(composer, attach);
                            NodeSetter setModifier = NodeOps.setModifier;
                            NodeUpdater.set(composer, setModifier, columnModifier);
                            // The frame is clipped to 16-radius corners and filled with one of two
                            // colour constants, depending on selection. It gets a border 2 wide in
                            // the accent colour when selected or 1 wide in the muted colour
                            // otherwise, and is then padded by 10.
                            UiModifier background = Visuals.background(Clipping.clip(companion, RoundedShapes.of(16.0F)), UiUtils.color(selected != 0 ? 866094335 : 285212671), LayoutDefaults.rectangle);
                            float borderWidth = selected != 0 ? 2.0F : 1.0F;
                            UiModifier frameModifier = ModifierOps.padding(Borders.border(background, borderWidth, selected != 0 ? Palette.accent : Palette.muted, RoundedShapes.of(16.0F)), 10.0F);
                            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxCenter, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKey);
                            LocalsMap boxLocals = composer.currentLocals();
                            UiModifier boxModifier = ModifierOps.materialize(composer, frameModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(itemFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setPolicy, boxPolicy);
                            NodeUpdater.set(composer, setLocals, boxLocals);
                            ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, attach);
                            NodeUpdater.set(composer, setModifier, boxModifier);
                            // Locked covers are drawn at 0.35 alpha and unlocked ones at full
                            // opacity, inside an 84-sized box that centres its content.
                            PassportCovers.cover(set, AlphaModifiers.alpha(Sizing.size(companion, 84.0F), unlocked ? 1.0F : 0.35F), composer, 0);
                            // The lock icon is drawn only over locked covers. Both branches open a
                            // group with a different key and share the end(false) below.
                            if (!unlocked) {
                                composer.startReplaceGroup(-1357021678);
                                Visuals.icon(AppIcons.lock, Palette.disabled, 18.0F, null, null, composer, 384, 24);
                            } else {
                                composer.startReplaceGroup(882052838);
                            }
                            composer.end(false);
                            ComposeHelpers.endNodeWithSpacer(composer, true, companion, 6.0F, composer);
                            // The set title uses the accent colour when selected and the disabled
                            // colour otherwise, at 12 sp.
                            Widgets.text(PassportCovers.titleOf(set), TextStyles.body, null, selected != 0 ? Palette.accent : Palette.disabled, null, 0, TextUnits.sp(12), null, composer,
                                    1572864, 180);
                            // Only locked sets show a requirement line under the title, and
                            // unlocked ones open an empty group so the structure still matches.
                            if (!unlocked) {
                                composer.startReplaceGroup(2007283870);
                                List items = Strings.items;
                                String requirement;
                                // Premium has its own requirement text, and every other locked set
                                // names the card set that unlocks it.
                                if (set != PassportSet.Premium) {
                                    // Find the card set whose cover is this passport set.
                                    Iterator iterator = CardSetInfo.getEntries().iterator();
                                    Object candidate;
                                    // A linear search that keeps the first CardSetInfo entry whose
                                    // cover is this set. The candidate becomes null once the
                                    // iterator runs out.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (((CardSetInfo) candidate).getCover() != set);
                                    CardSetInfo setInfo = (CardSetInfo) candidate;
                                    // With no matching card set the requirement is an empty
                                    // string, which is still passed to the text widget.
                                    if (setInfo == null) {
                                        requirement = "";
                                    } else {
                                        LabelEntry[] labels = new LabelEntry[1];
                                        String setTitle = setInfo.getTitle();
                                        labels[0] = new LabelEntry("set", setTitle);
                                        requirement = Strings.text("passport.req.set", labels);
                                    }
                                } else {
                                    requirement = Strings.text("passport.req.premium");
                                }
                                TextStyleSpec bodyStyle = TextStyles.body;
                                long subtitle = Palette.subtitle;
                                long fontSize = TextUnits.sp(10.5);
                                // The requirement uses the subtitle colour at 10.5 sp with a
                                // separate alignment from the title.
                                Widgets.text(requirement, bodyStyle, null, subtitle, new TextAlignment(3), 2, fontSize, null, composer, 1769472, 132);
                            } else {
                                composer.startReplaceGroup(2007408800);
                            }
                            composer.end(false);
                            // Closes the item column opened for this set, which ends one pass of
                            // the loop.
                            composer.end(true);
                        }
                        composer.end(false);
                        // Closes the scrolling row node opened before the loop.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
