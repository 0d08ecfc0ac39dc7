package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders one of several fixed pieces of screen content, chosen by kind. Most kinds take a
 * ComposeBase and an Integer of change flags and return UnitValue.INSTANCE. Kind 11 instead takes
 * a String and a CharSequenceJoiner and returns the joined String.
 */
public final class ScreenContent5 implements TwoArgFunction {
    public final byte kind;

    public ScreenContent5(byte kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts both arguments to the types it expects, so passing the wrong kind of
     * argument for a given kind throws ClassCastException. Any value of kind not listed falls to
     * the default branch, which emits nothing.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.kind;
        EmptySlot empty = ComposerCompanion.empty;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (by) {
            case 0: {
                List locales = LocaleFormatter.locales;
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                HorizontalArrangement start = Arrangements.start;
                VerticalAlignment centerVertically = Alignments.centerVertically;
                HorizontalAlignment startAlignment = Alignments.start;
                VerticalArrangement top = Arrangements.top;
                // When the low two bits of n equal 2, bl is false, and shouldExecute may decide to
                // skip. In that case the branch only calls skipToGroupEnd, and the content emitted
                // last time is kept.
                boolean bl = (n & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n & 1, bl)) {
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, startAlignment, composerImpl, 0);
                    int hash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composerImpl, modifier);
                    NodeFactory constructor = NodeSetters.constructor;
                    // Every layout node follows the same order: start a reusable node, create it
                    // when inserting or reuse the existing one otherwise, then set measure policy,
                    // locals, key hash and modifier. Each node opened this way needs exactly one
                    // matching end(true).
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    Updater.set(composerImpl, setLocals, localMap);
                    Integer keyHash = hash;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    Updater.set(composerImpl, setKeyHash, keyHash);
                    KeyHashSetter applyKeyHash = NodeSetters.applyKeyHash;
                    Updater.apply(composerImpl, applyKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updater.set(composerImpl, setModifier, materialized);
                    // A row nested inside the outer column holds the weekly title and the total.
                    // It is opened here and closed by the closeWithSpacer call after the texts.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
                    int hash1 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
                    Modifier materialized1 = Modifiers.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    Updater.set(composerImpl, setLocals, localMap1);
                    LayoutHelpers.setCompositeKeyHash(hash1, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    Updater.set(composerImpl, setModifier, materialized1);
                    UiKit.text(LocaleFormatter.text("passport.week.title"), Typography.headline, new WeightModifier(1.0F, true), 0L, null, 0, 0L, null, composerImpl, 0,
                            248);
                    WeeklyProgressStore store = WeeklyProgress.store;
                    PassportProfile profile = PassportRepository.profile();
                    // With no profile loaded, the total shown is 0 rather than failing.
                    int total = profile != null ? profile.weeklyTotal : 0;
                    FormatArg[] args = new FormatArg[1];
                    Integer totalValue = total;
                    args[0] = new FormatArg("n", totalValue);
                    UiKit.text(LocaleFormatter.format("passport.week.total", args), Typography.body, null, Palette.accent, null, 0, 0L, null, composerImpl, 0, 244);
                    LayoutHelpers.closeWithSpacer(composerImpl, true, modifier, 12.0F, composerImpl);
                    // This replace group wraps the whole task list and is closed by the second
                    // closeWithSpacer call after the loop. The group key must not change between
                    // compositions.
                    composerImpl.startReplaceGroup(-69289465);
                    ArrayList tasks = WeeklyProgress.tasks();
                    int size = tasks.size();
                    int i = 0;
                    while (i < size) {
                        Object item = tasks.get(i);
                        i++;
                        WeeklyTask task = (WeeklyTask) item;
                        WeeklyProgressStore taskStore = WeeklyProgress.store;
                        // A task with no stored progress falls back to the target defined on the
                        // task itself.
                        TaskProgress progress = WeeklyProgress.progressFor(task);
                        int target;
                        if (progress != null) {
                            target = progress.target;
                        } else {
                            target = task.getTarget();
                        }
                        // Missing progress counts as nothing done yet, so current starts at 0.
                        TaskProgress progress1 = WeeklyProgress.progressFor(task);
                        int current;
                        if (progress1 != null) {
                            current = progress1.current;
                        } else {
                            current = 0;
                        }
                        // Clamping keeps the label and the bar from going past the goal. For
                        // example, 7 of target 5 shows "5/5" and fills the bar to 1.0.
                        if (current > target) {
                            current = target;
                        }
                        TaskProgress progress2 = WeeklyProgress.progressFor(task);
                        // A task counts as done if its stored progress is claimed, if the stored
                        // current reached the stored target, or if the clamped current reached the
                        // target. A claimed task is done even when current is still below target.
                        boolean done = progress2 != null && (progress2.claimed || progress2.current >= progress2.target) || current >= target;
                        Modifier rowModifier = Modifiers.padding(modifier, 0.0F, 6.0F, 1);
                        RowMeasurePolicy taskRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
                        int hash2 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
                        Modifier materialized2 = Modifiers.materialize(composerImpl, rowModifier);
                        NodeFactory rowConstructor = NodeSetters.constructor;
                        // Per-task row nesting is as follows. Row holds the badge box, a spacer,
                        // the text column and the count text. The text column holds the title, a
                        // spacer and the track box. The track box holds the filled box. The
                        // end(true) calls below close these innermost first.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter rowSetMeasurePolicy = NodeSetters.setMeasurePolicy;
                        Updater.set(composerImpl, rowSetMeasurePolicy, taskRowPolicy);
                        NodeSetter rowSetLocals = NodeSetters.setLocals;
                        Updater.set(composerImpl, rowSetLocals, localMap2);
                        Integer keyHash2 = hash2;
                        NodeSetter rowSetKeyHash = NodeSetters.setKeyHash;
                        Updater.set(composerImpl, rowSetKeyHash, keyHash2);
                        KeyHashSetter rowApplyKeyHash = NodeSetters.applyKeyHash;
                        Updater.apply(composerImpl, rowApplyKeyHash);
                        NodeSetter rowSetModifier = NodeSetters.setModifier;
                        Updater.set(composerImpl, rowSetModifier, materialized2);
                        Modifier badge = AppScreens.clip(Sizes.size(modifier, 34.0F), Shapes.rounded(10.0F));
                        long badgeColor = done ? ColorUtils.color(866094335) : Palette.surface;
                        Shape rectangle = Arrangements.rectangleShape;
                        Modifier badgeBackground = EnumEntriesFactory.background(badge, badgeColor, rectangle);
                        BoxMeasurePolicy badgePolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
                        int hash3 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap3 = composerImpl.currentCompositionLocalMap();
                        Modifier materialized3 = Modifiers.materialize(composerImpl, badgeBackground);
                        // The 34-dp badge box centres its icon. Its background switches to the
                        // done colour once the task is done.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, rowSetMeasurePolicy, badgePolicy);
                        Updater.set(composerImpl, rowSetLocals, localMap3);
                        LayoutHelpers.setCompositeKeyHash(hash3, composerImpl, rowSetKeyHash, composerImpl, rowApplyKeyHash);
                        Updater.set(composerImpl, rowSetModifier, materialized3);
                        // Done tasks show the done icon in accent colour. Otherwise the icon comes
                        // from the task, in the secondary colour.
                        EnumEntriesFactory.icon(done ? AppIcons.done : AppScreens.iconFor(task), done ? Palette.accent : Palette.textSecondary, 16.0F, null, null, composerImpl, 384, 24);
                        // Closes the badge box only. The row stays open for the spacer and text
                        // column that follow.
                        composerImpl.end(true);
                        Spacers.spacer(composerImpl, Sizes.width(modifier, 12.0F));
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, startAlignment, composerImpl, 0);
                        int hash4 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap4 = composerImpl.currentCompositionLocalMap();
                        Modifier materialized4 = Modifiers.materialize(composerImpl, weight);
                        // With the weight modifier, the text column takes the row width left over
                        // beside the badge and the count.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, rowSetMeasurePolicy, textColumnPolicy);
                        Updater.set(composerImpl, rowSetLocals, localMap4);
                        LayoutHelpers.setCompositeKeyHash(hash4, composerImpl, rowSetKeyHash, composerImpl, rowApplyKeyHash);
                        Updater.set(composerImpl, rowSetModifier, materialized4);
                        // The title's text key is built from the task id, so every task id needs a
                        // matching entry under this prefix.
                        String title = LocaleFormatter.text("passport.x." + task.getId());
                        TextStyle body = Typography.body;
                        UiKit.text(title, body, null, done ? Palette.textPrimary : Palette.textSecondary, null, 0, 0L, null, composerImpl, 0, 244);
                        Spacers.spacer(composerImpl, Sizes.height(modifier, 5.0F));
                        Modifier track = EnumEntriesFactory.background(AppScreens.clip(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 5.0F), Shapes.circle()), Palette.track, rectangle);
                        BoxMeasurePolicy trackPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                        int hash5 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap5 = composerImpl.currentCompositionLocalMap();
                        Modifier materialized5 = Modifiers.materialize(composerImpl, track);
                        // The 5-dp track is clipped to a circle shape and spans the full column
                        // width. The filled box inside is drawn on top of it, starting from the
                        // top-start corner.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, rowSetMeasurePolicy, trackPolicy);
                        Updater.set(composerImpl, rowSetLocals, localMap5);
                        LayoutHelpers.setCompositeKeyHash(hash5, composerImpl, rowSetKeyHash, composerImpl, rowApplyKeyHash);
                        Updater.set(composerImpl, rowSetModifier, materialized5);
                        // filled part of the progress bar
                        Boxes.box(EnumEntriesFactory.backgroundBrush(AppScreens.clip(Sizes.fillMaxWidth(modifier, (float) current / target).then(Sizes.fillHeight), Shapes.circle()), Brushes.progressGradient, 0.0F, 6), composerImpl, 0);
                        // The first end closes the track box and the second closes the text
                        // column. The count text must come after both so it sits in the row, not
                        // in the column.
                        composerImpl.end(true);
                        composerImpl.end(true);
                        Spacers.spacer(composerImpl, Sizes.width(modifier, 10.0F));
                        // The count label uses the clamped current, so it always agrees with the
                        // bar width.
                        UiKit.text(current + "/" + target, body, null, done ? Palette.accent : Palette.textMuted, null, 0, 0L, null, composerImpl, 0, 244);
                        // Closes the task row. After this, the composer is back inside the list's
                        // replace group for the next task.
                        composerImpl.end(true);
                    }
                    LayoutHelpers.closeWithSpacer(composerImpl, false, modifier, 6.0F, composerImpl);
                    UiKit.text(LocaleFormatter.text("passport.week.note"), Typography.body, null, Palette.textMuted, null, 0, Units.sp(11.5), null, composerImpl, 1572864,
                            180);
                    // Closes the outer column opened at the top of this branch. Everything opened
                    // after it must already be closed.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List locales = LocaleFormatter.locales;
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n & 1, bl)) {
                    // Only stamps whose id is a key of the collected map are shown, and they keep
                    // the order of allStamps. collectedMap() is called again for every stamp.
                    ArrayList allStamps = PassportRepository.allStamps;
                    ArrayList collected = new ArrayList<>();
                    int size = allStamps.size();
                    int i = 0;
                    while (i < size) {
                        Object item = allStamps.get(i);
                        i++;
                        Stamp stamp = (Stamp) item;
                        List cache = PassportRepository.cache;
                        if (PassportRepository.collectedMap().containsKey(stamp.id)) {
                            collected.add(item);
                        }
                    }
                    // The empty and non-empty cases use replace groups with different keys. That
                    // way, switching between "no stamps" text and the card row replaces the
                    // content instead of reusing the other branch's slots.
                    if (collected.isEmpty()) {
                        composerImpl.startReplaceGroup(1371891445);
                        UiKit.text(LocaleFormatter.text("passport.id.noStamps"), Typography.body, null, 0L, null, 0, 0L, null, composerImpl, 0, 252);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1372038261);
                        // The row scrolls horizontally over the full width, with 10 dp between
                        // cards. The scroll state is remembered in the composer, so the position
                        // survives recomposition.
                        Modifier scroll = ColorUtils.horizontalScroll(Sizes.fillMaxWidth(modifier, 1.0F), ColorUtils.rememberScroll(composerImpl), false);
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 29)), Alignments.topVertically, composerImpl, 6);
                        int hash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composerImpl, scroll);
                        NodeFactory constructor = NodeSetters.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, NodeSetters.setMeasurePolicy, rowPolicy);
                        Updater.set(composerImpl, NodeSetters.setLocals, localMap);
                        Integer keyHash = hash;
                        Updater.set(composerImpl, NodeSetters.setKeyHash, keyHash);
                        Updater.apply(composerImpl, NodeSetters.applyKeyHash);
                        Updater.set(composerImpl, NodeSetters.setModifier, materialized);
                        // This inner replace group holds the card loop and is closed by the first
                        // end(false) after the loop.
                        composerImpl.startReplaceGroup(359219290);
                        int size1 = collected.size();
                        int j = 0;
                        while (j < size1) {
                            Object item = collected.get(j);
                            j++;
                            Stamp stamp = (Stamp) item;
                            // A card is selected when the current selection id equals this stamp's
                            // id. Only the selected card gets the thicker accent border and the
                            // different background.
                            boolean selected = CommonUtils.areEqual((String) SelectionState.selectedId.getValue(), stamp.id);
                            Modifier card = CommonUtils.border(EnumEntriesFactory.background(AppScreens.clip(Sizes.size(modifier, 78.0F), Shapes.rounded(14.0F)),
                                    selected ? ColorUtils.color(866094335) : ColorUtils.color(285212671), Arrangements.rectangleShape), selected ? 2.0F : 1.0F,
                                    selected ? Palette.accent : Palette.outline, Shapes.rounded(14.0F));
                            // The non-short-circuit | makes both changed checks run on every pass.
                            // With ||, the second check would be skipped whenever the first
                            // reported a change, and the composer's slot reads would shift.
                            boolean changed = composerImpl.changed(selected) | composerImpl.changedInstance(stamp);
                            Object remembered = composerImpl.rememberedValue();
                            // The click action is rebuilt whenever the selection state or the
                            // stamp instance changes, or on the first pass. This keeps it from
                            // holding a stale selected value.
                            if (changed || remembered == empty) {
                                remembered = new StampClickAction((byte) 2, stamp, selected);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            Modifier clickable = Modifiers.paddingAll(UiKit.clickable(card, (Action0) remembered, 0.0F, 0.0F, composerImpl, 0, 30), 6.0F);
                            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                            int hash1 = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
                            Modifier materialized1 = Modifiers.materialize(composerImpl, clickable);
                            NodeFactory boxConstructor = NodeSetters.constructor;
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(boxConstructor);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, NodeSetters.setMeasurePolicy, boxPolicy);
                            Updater.set(composerImpl, NodeSetters.setLocals, localMap1);
                            Integer keyHash1 = hash1;
                            Updater.set(composerImpl, NodeSetters.setKeyHash, keyHash1);
                            Updater.apply(composerImpl, NodeSetters.applyKeyHash);
                            Updater.set(composerImpl, NodeSetters.setModifier, materialized1);
                            List cache = PassportRepository.cache;
                            // The stamp card fills the 78-dp clickable box, inside its 6-dp
                            // padding.
                            StampViews.stampCard(stamp, PassportRepository.stampInfo(stamp.id), Sizes.fillSize, 0.0F, false, false, composerImpl, 3456, 48);
                            composerImpl.end(true);
                        }
                        // The ends close, in order, the card-loop replace group, the scroll row
                        // node, and the non-empty replace group. This order mirrors how they were
                        // opened.
                        composerImpl.end(false);
                        composerImpl.end(true);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                List locales = LocaleFormatter.locales;
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
                    int hash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composerImpl, modifier);
                    NodeFactory constructor = NodeSetters.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    Updater.set(composerImpl, setLocals, localMap);
                    Integer keyHash = hash;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    Updater.set(composerImpl, setKeyHash, keyHash);
                    KeyHashSetter applyKeyHash = NodeSetters.applyKeyHash;
                    Updater.apply(composerImpl, applyKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updater.set(composerImpl, setModifier, materialized);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
                    int hash1 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
                    Modifier materialized1 = Modifiers.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    Updater.set(composerImpl, setLocals, localMap1);
                    LayoutHelpers.setCompositeKeyHash(hash1, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    Updater.set(composerImpl, setModifier, materialized1);
                    // A row inside the column holds the language icon, a 12-dp spacer and the
                    // headline. The closeWithSpacer call after it closes that row before the
                    // picker is added.
                    UiKit.logo(AppIcons.language, 0.0F, false, composerImpl, 0, 6);
                    Spacers.spacer(composerImpl, Sizes.width(modifier, 12.0F));
                    UiKit.text(LocaleFormatter.text("settings.language"), Typography.headline, null, 0L, null, 0, 0L, null, composerImpl, 0, 252);
                    LayoutHelpers.closeWithSpacer(composerImpl, true, modifier, 10.0F, composerImpl);
                    List languages = LocaleFormatter.locales;
                    String currentLanguage = LocaleFormatter.currentLanguage();
                    // The label callback has no inputs, so it is created on the first pass only
                    // and reused afterwards. It occupies the first of the two remembered slots
                    // read here, in this order.
                    Object rememberedLabel = composerImpl.rememberedValue();
                    if (rememberedLabel == empty) {
                        rememberedLabel = new LanguageCallback((byte) 0);
                        composerImpl.updateRememberedValue(rememberedLabel);
                    }
                    Action1 labelOf = (Action1) rememberedLabel;
                    // The select callback takes the second remembered slot. Swapping the order of
                    // these two reads would hand each one the other's stored callback.
                    Object rememberedSelect = composerImpl.rememberedValue();
                    if (rememberedSelect == empty) {
                        rememberedSelect = new LanguageCallback((byte) 1);
                        composerImpl.updateRememberedValue(rememberedSelect);
                    }
                    // The picker gets the full locale list and the current language, and is placed
                    // below the header row in the same column.
                    UiKit.languagePicker(languages, currentLanguage, labelOf, (Action1) rememberedSelect, null, 0.0F, composerImpl, 3456, 48);
                    // Closes the outer column opened at the start of this branch.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                List locales = LocaleFormatter.locales;
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // The terms text uses the caption style with its size replaced by 13.5 sp.
                    // Other fields are kept as selected by the mask passed to copy.
                    UiKit.text(LocaleFormatter.text("auth.terms"), TextStyle.copy(Typography.caption, 0L, Units.sp(13.5), null, 0L, 0, 0L, 16777213), null, 0L,
                            null, 0, 0L, null, composerImpl, 0, 252);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ComposeBase composeBase = (ComposeBase) object;
                // Kinds 4 to 10 ignore the second argument and always pass preview key 1. Kinds 4
                // and 5, 6 and 7, and 8 and 9 each render the same thing.
                PassportComposeUtils.preview(composeBase, ComposeUi.toPreviewKey(1));
                return unit;
            }
            case 5: {
                ComposeBase composeBase = (ComposeBase) object;
                PassportComposeUtils.preview(composeBase, ComposeUi.toPreviewKey(1));
                return unit;
            }
            case 6: {
                ComposeBase composeBase = (ComposeBase) object;
                AppScreens.showErrorBanner(composeBase, ComposeUi.toPreviewKey(1));
                return unit;
            }
            case 7: {
                ComposeBase composeBase = (ComposeBase) object;
                AppScreens.showErrorBanner(composeBase, ComposeUi.toPreviewKey(1));
                return unit;
            }
            case 8: {
                ComposeBase composeBase = (ComposeBase) object;
                ColorUtils.previewSurface(composeBase, ComposeUi.toPreviewKey(1));
                return unit;
            }
            case 9: {
                ComposeBase composeBase = (ComposeBase) object;
                ColorUtils.previewSurface(composeBase, ComposeUi.toPreviewKey(1));
                return unit;
            }
            case 10: {
                ComposeBase composeBase = (ComposeBase) object;
                FocusNodes.renderUpdateChecker(composeBase, ComposeUi.toPreviewKey(1));
                return unit;
            }
            case 11: {
                // This branch joins values into a comma-separated list. An empty accumulator
                // yields just the new value, so "" and "a" give "a", then "a" and "b" give "a, b".
                String acc = (String) object;
                CharSequenceJoiner num = (CharSequenceJoiner) object2;
                return acc.length() == 0 ? num.toString() : new StringBuilder(acc).append(", ").append(num).toString();
            }
            case 12: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    EnumEntriesFactory.icon(AppIcons.featured, Palette.accent, 22.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    EnumEntriesFactory.icon(AppIcons.chevron, Palette.textMuted, 18.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    EnumEntriesFactory.icon(AppIcons.alert, Palette.warning, 22.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                // Kind 15 emits no content. It still skips the group when allowed, so the
                // composer's group bookkeeping matches the other branches.
                if (!composerImpl.shouldExecute(n1, bl)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    EnumEntriesFactory.icon(AppIcons.chevron, Palette.textMuted, 18.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    EnumEntriesFactory.icon(AppIcons.chevron, Palette.textMuted, 18.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    EnumEntriesFactory.icon(AppIcons.chevron, Palette.textMuted, 18.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    ServerComposables.RecommendedBadge(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    ServerComposables.ProviderLogo("youtube_adfree", 12.0F, composerImpl, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    ServerComposables.ContentCard(CommonUtils.defaultContent, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    EnumEntriesFactory.icon(AppIcons.info, Palette.textSecondary, 12.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    ServerComposables.ContentCard(CommonUtils.defaultIcon, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    EnumEntriesFactory.icon(AppIcons.done, Color.onAccent, 42.0F, null, null, composerImpl, 432, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    AppScreens.showHelpCard(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    FocusNodes.renderPassportSets(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    FocusNodes.renderAchievements(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    PassportComposeUtils.passportContent(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeBase composeBase = (ComposeBase) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                // Unknown kinds behave like kind 15. They emit nothing and only skip when allowed.
                if (!composerImpl.shouldExecute(n1, bl)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The int argument is not stored. Kind alone decides which branch invoke runs.
     */
    public ScreenContent5(int n, byte kind) {
        this.kind = kind;
    }
}
