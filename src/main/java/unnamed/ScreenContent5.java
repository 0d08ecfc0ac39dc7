/*
 * Serves as a two-argument function whose behaviour is fixed at construction by a kind byte, so
 * one class can stand in for many small screen lambdas. For the Compose kinds, invoke reads the
 * change flags, asks the ComposerImpl whether to run, and then either emits UI nodes or skips to
 * the group end before returning Unit. The larger kinds build node trees by hand. Each node is
 * started, created or reused, given its measure policy, locals, key hash and modifier, then
 * closed, and every start must meet its matching end in the reverse order of opening. Kind 11 is a
 * plain string join that uses no composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders one of several fixed pieces of screen content, chosen by kind. Most kinds take a
 * Composer and an Integer of change flags and return Unit.INSTANCE. Kind 11 instead takes
 * a String and a CoroutineContext.Element and returns the joined String.
 */
public final class ScreenContent5 implements Function2 {
    /**
     * Picks the branch taken by invoke and is written only in the constructors. A value without
     * its own case, such as 29 or a negative byte, goes to the default branch, which emits
     * nothing.
     */
    public final byte kind;

    public ScreenContent5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.kind;
        // Sentinel that kinds 1 and 2 compare by reference against rememberedValue. A match means
        // the slot holds nothing yet, so a callback must be built and stored.
        ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
        // Modifier with no effect of its own. Sizes, padding, clips and backgrounds are chained
        // onto it, and it is passed on its own wherever a node needs no decoration.
        IdentityModifier modifier = IdentityModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (by) {
            case 0: {
                List locales = CityData.supportedLanguages;
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                Arrangement start = Arrangement.Start;
                Alignment centerVertically = Alignment.CenterVertically;
                Alignment startAlignment = Alignment.Start;
                Arrangement top = Arrangement.Top;
                // bl is false only when the low two bits of the flags equal 2, as with n = 2 or n
                // = 6 (6 & 3 = 2). Then shouldExecute may let the composer skip. With n = 0 or n =
                // 1, bl is true. Every Compose kind below opens with this same test.
                boolean bl = (n & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd and
                // nothing is emitted for this group on this pass.
                if (composerImpl.shouldExecute(n & 1, bl)) {
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(top, startAlignment, composerImpl, 0);
                    int hash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    ModifierChain materialized = Layouts.materializeModifier(composerImpl, modifier);
                    Function0 constructor = ComposeUiNode.Constructor;
                    // Each node follows one fixed pattern: startReusableNode, then createNode
                    // while the composer is inserting or useNode to reuse the existing node, then
                    // the updater calls. Dropping either side of the inserting test would leave
                    // the node tree and the slot table out of step.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    // The measure policy, the resolved locals, the key hash and the modifier are
                    // applied in this order on every pass, to new and reused nodes alike.
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composerImpl, setLocals, localMap);
                    Integer keyHash = hash;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
                    Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composerImpl, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composerImpl, setModifier, materialized);
                    // A row nested inside the outer column holds the weekly title and the total.
                    // It is opened here and closed by the endNodeWithSpacer call after the texts.
                    MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
                    int hash1 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
                    ModifierChain materialized1 = Layouts.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ComposeUpdater.set(composerImpl, setLocals, localMap1);
                    // Takes the same key-hash setter and reconcile function that the outer column
                    // applied in two separate calls.
                    ComposeUpdater.setCompositeKeyHash(hash1, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUpdater.set(composerImpl, setModifier, materialized1);
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.week.title"), TextStyleDefaults.headline, new WeightModifier(1.0F, true), 0L, null, 0, 0L, null, composerImpl, 0,
                            248);
                    List store = SettingsRepository.intervals;
                    StampRecord profile = SettingsRepository.getSettings();
                    // With no stored settings the total shows as 0. Otherwise expeditionsDone
                    // fills the template's named argument "n", so a value of 4 is passed as n = 4.
                    int total = profile != null ? profile.expeditionsDone : 0;
                    Pair[] args = new Pair[1];
                    Integer totalValue = total;
                    args[0] = new Pair("n", totalValue);
                    ComposeComponentsKt.AppText(CityData.formatTemplate("passport.week.total", args), TextStyleDefaults.body, null, ColorValues.accent, null, 0, 0L, null, composerImpl, 0, 244);
                    Layouts.endNodeWithSpacer(composerImpl, true, modifier, 12.0F, composerImpl);
                    // This replace group wraps the whole task list and is closed by the second
                    // endNodeWithSpacer call after the loop. The group key must not change between
                    // compositions.
                    composerImpl.startReplaceGroup(-69289465);
                    // Tasks are read again on each composition and walked by index. Each task
                    // yields one row holding a status badge, a title with a progress bar, and a
                    // count.
                    ArrayList tasks = WeeklyProgress.tasks();
                    int size = tasks.size();
                    int i = 0;
                    while (i < size) {
                        Object item = tasks.get(i);
                        i++;
                        WeeklyTask task = (WeeklyTask) item;
                        List taskStore = SettingsRepository.intervals;
                        // progressFor is called three times for each task, and each result is
                        // null-checked on its own. A task without a stored goal falls back to its
                        // own target and to a progress of 0.
                        WeeklyGoal progress = WeeklyProgress.progressFor(task);
                        int target;
                        if (progress != null) {
                            target = progress.target;
                        } else {
                            target = task.getTarget();
                        }
                        WeeklyGoal progress1 = WeeklyProgress.progressFor(task);
                        int current;
                        if (progress1 != null) {
                            current = progress1.progress;
                        } else {
                            current = 0;
                        }
                        // current is capped at target, so the count never reads above its goal and
                        // the bar never goes past full. Progress 7 with target 5 shows as 5/5 with
                        // a full bar.
                        if (current > target) {
                            current = target;
                        }
                        WeeklyGoal progress2 = WeeklyProgress.progressFor(task);
                        // A task is done if its stored goal is flagged done, if that goal's own
                        // progress reaches its own target, or if the capped count reaches the
                        // target. With no stored goal and target 3, current is 0 and done is
                        // false. A goal at 3 of 3 makes done true.
                        boolean done = progress2 != null && (progress2.done || progress2.progress >= progress2.target) || current >= target;
                        ModifierChain rowModifier = PaddingKt.paddingSymmetricDefault(modifier, 0.0F, 6.0F, 1);
                        MeasurePolicy taskRowPolicy = MeasurePolicy.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
                        int hash2 = Long.hashCode(composerImpl.compoundKeyHash);
                        PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
                        ModifierChain materialized2 = Layouts.materializeModifier(composerImpl, rowModifier);
                        Function0 rowConstructor = ComposeUiNode.Constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 rowSetMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        ComposeUpdater.set(composerImpl, rowSetMeasurePolicy, taskRowPolicy);
                        Function2 rowSetLocals = ComposeUiNode.SetResolvedCompositionLocals;
                        ComposeUpdater.set(composerImpl, rowSetLocals, localMap2);
                        Integer keyHash2 = hash2;
                        Function2 rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        ComposeUpdater.set(composerImpl, rowSetKeyHash, keyHash2);
                        Function1 rowApplyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                        ComposeUpdater.reconcile(composerImpl, rowApplyKeyHash);
                        Function2 rowSetModifier = ComposeUiNode.SetModifier;
                        ComposeUpdater.set(composerImpl, rowSetModifier, materialized2);
                        // The 34-dp badge is clipped to a 10-dp rounded shape before its
                        // background is drawn, so the fill follows the rounded corners. Done tasks
                        // get a fixed fill colour; the rest use the surface colour.
                        ModifierChain badge = DrawModifiers.clip(SizeModifiers.size(modifier, 34.0F), Shapes.rounded(10.0F));
                        long badgeColor = done ? ColorValue.argb(866094335) : ColorValues.surface;
                        Shape rectangle = Shape.RectangleShape;
                        ModifierChain badgeBackground = DrawModifiers.background(badge, badgeColor, rectangle);
                        MeasurePolicy badgePolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                        int hash3 = Long.hashCode(composerImpl.compoundKeyHash);
                        PersistentCompositionLocalMap localMap3 = composerImpl.currentCompositionLocalMap();
                        ModifierChain materialized3 = Layouts.materializeModifier(composerImpl, badgeBackground);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUpdater.set(composerImpl, rowSetMeasurePolicy, badgePolicy);
                        ComposeUpdater.set(composerImpl, rowSetLocals, localMap3);
                        ComposeUpdater.setCompositeKeyHash(hash3, composerImpl, rowSetKeyHash, composerImpl, rowApplyKeyHash);
                        ComposeUpdater.set(composerImpl, rowSetModifier, materialized3);
                        // A done task shows the done icon in the accent colour. Any other task
                        // shows its own badge icon in the muted colour.
                        Layouts.Icon(done ? IconResources.done : AppScreens.iconForBadge(task), done ? ColorValues.accent : ColorValues.textMuted, 16.0F, null, null, composerImpl, 384, 24);
                        // Closes the badge box, so the spacer and the text column that follow
                        // become siblings of the badge inside the task row.
                        composerImpl.end(true);
                        Layouts.spacer(composerImpl, SizeModifiers.width(modifier, 12.0F));
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        MeasurePolicy textColumnPolicy = MeasurePolicy.columnMeasurePolicy(top, startAlignment, composerImpl, 0);
                        int hash4 = Long.hashCode(composerImpl.compoundKeyHash);
                        PersistentCompositionLocalMap localMap4 = composerImpl.currentCompositionLocalMap();
                        ModifierChain materialized4 = Layouts.materializeModifier(composerImpl, weight);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUpdater.set(composerImpl, rowSetMeasurePolicy, textColumnPolicy);
                        ComposeUpdater.set(composerImpl, rowSetLocals, localMap4);
                        ComposeUpdater.setCompositeKeyHash(hash4, composerImpl, rowSetKeyHash, composerImpl, rowApplyKeyHash);
                        ComposeUpdater.set(composerImpl, rowSetModifier, materialized4);
                        // The title key is built from the task id. A task whose id is walk would
                        // read the key passport.x.walk.
                        String title = CityData.lookupTranslation("passport.x." + task.getId());
                        TextStyle body = TextStyleDefaults.body;
                        ComposeComponentsKt.AppText(title, body, null, done ? ColorValues.textPrimary : ColorValues.textMuted, null, 0, 0L, null, composerImpl, 0, 244);
                        Layouts.spacer(composerImpl, SizeModifiers.height(modifier, 5.0F));
                        // The track is a full-width bar 5 dp tall, clipped to a circle shape and
                        // filled with the track colour. The filled box inside it is sized relative
                        // to this track.
                        ModifierChain track = DrawModifiers.background(DrawModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 5.0F), Shapes.circle), ColorValues.track, rectangle);
                        MeasurePolicy trackPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
                        int hash5 = Long.hashCode(composerImpl.compoundKeyHash);
                        PersistentCompositionLocalMap localMap5 = composerImpl.currentCompositionLocalMap();
                        ModifierChain materialized5 = Layouts.materializeModifier(composerImpl, track);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(rowConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUpdater.set(composerImpl, rowSetMeasurePolicy, trackPolicy);
                        ComposeUpdater.set(composerImpl, rowSetLocals, localMap5);
                        ComposeUpdater.setCompositeKeyHash(hash5, composerImpl, rowSetKeyHash, composerImpl, rowApplyKeyHash);
                        ComposeUpdater.set(composerImpl, rowSetModifier, materialized5);
                        // filled part of the progress bar
                        Layouts.Box(DrawModifiers.backgroundBrush(DrawModifiers.clip(SizeModifiers.fillMaxWidth(modifier, (float) current / target).then(SizeModifiers.fillMaxHeight), Shapes.circle), Brushes.accent, 0.0F, 6), composerImpl, 0);
                        // The first end closes the track box and the second closes the text
                        // column. The ends must mirror the starts, or the spacer and count that
                        // follow would attach to the wrong parent.
                        composerImpl.end(true);
                        composerImpl.end(true);
                        Layouts.spacer(composerImpl, SizeModifiers.width(modifier, 10.0F));
                        // The count shows the capped value, for example "5/5" for progress 7 of 5,
                        // in the accent colour once the task is done.
                        ComposeComponentsKt.AppText(current + "/" + target, body, null, done ? ColorValues.accent : ColorValues.textMuted, null, 0, 0L, null, composerImpl, 0, 244);
                        // Closes the task row opened at the top of this loop pass.
                        composerImpl.end(true);
                    }
                    Layouts.endNodeWithSpacer(composerImpl, false, modifier, 6.0F, composerImpl);
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.week.note"), TextStyleDefaults.body, null, ColorValues.textMuted, null, 0, TextUnits.sp(11.5), null, composerImpl, 1572864,
                            180);
                    // Closes the outer column, the first node this kind opened.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List locales = CityData.supportedLanguages;
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n & 1, bl)) {
                    // A country counts as collected when the city map holds its code. The filter
                    // keeps the order of allCountries.
                    ArrayList allStamps = SettingsRepository.allCountries;
                    ArrayList collected = new ArrayList<>();
                    int size = allStamps.size();
                    int i = 0;
                    while (i < size) {
                        Object item = allStamps.get(i);
                        i++;
                        DemoState stamp = (DemoState) item;
                        List cache = SettingsRepository.intervals;
                        if (SettingsRepository.getCityMap().containsKey(stamp.code)) {
                            collected.add(item);
                        }
                    }
                    // The two branches use different replace-group keys, so the composer treats
                    // the empty message and the card row as separate content when the list fills
                    // up or empties.
                    if (collected.isEmpty()) {
                        composerImpl.startReplaceGroup(1371891445);
                        ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.id.noStamps"), TextStyleDefaults.body, null, 0L, null, 0, 0L, null, composerImpl, 0, 252);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1372038261);
                        // The row fills the width and scrolls sideways. Its scroll state is
                        // remembered through the composer, so the position is kept across
                        // recompositions.
                        ModifierChain scroll = ScrollKt.horizontalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0F), ScrollKt.rememberScrollState(composerImpl), false);
                        MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(new Arrangement(10.0F, true, new AlignmentLambda((byte) 29)), Alignment.Top, composerImpl, 6);
                        int hash = Long.hashCode(composerImpl.compoundKeyHash);
                        PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        ModifierChain materialized = Layouts.materializeModifier(composerImpl, scroll);
                        Function0 constructor = ComposeUiNode.Constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, rowPolicy);
                        ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap);
                        Integer keyHash = hash;
                        ComposeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, keyHash);
                        ComposeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized);
                        // An inner replace group wraps the loop, so the number of cards can differ
                        // from one pass to the next.
                        composerImpl.startReplaceGroup(359219290);
                        int size1 = collected.size();
                        int j = 0;
                        while (j < size1) {
                            Object item = collected.get(j);
                            j++;
                            DemoState stamp = (DemoState) item;
                            // A stamp is selected when its code equals the current value of
                            // DEFAULT_SELECTION. A selected card gets a 2-dp accent border and its
                            // own fill; every other card gets a 1-dp outline border.
                            boolean selected = Intrinsics.areEqual((String) PremiumUtils.DEFAULT_SELECTION.getValue(), stamp.code);
                            ModifierChain card = DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(SizeModifiers.size(modifier, 78.0F), Shapes.rounded(14.0F)),
                                    selected ? ColorValue.argb(866094335) : ColorValue.argb(285212671), Shape.RectangleShape), selected ? 2.0F : 1.0F,
                                    selected ? ColorValues.accent : ColorValues.outline, Shapes.rounded(14.0F));
                            // The bitwise | makes both changed and changedInstance run on every
                            // pass, even when the first already reports a change. With ||, the
                            // second call would be skipped whenever the first returned true.
                            boolean changed = composerImpl.changed(selected) | composerImpl.changedInstance(stamp);
                            Object remembered = composerImpl.rememberedValue();
                            // The click handler is rebuilt when the selection flag or the stamp
                            // instance has changed, or on the first pass while the slot still
                            // holds the sentinel. Otherwise the stored FavoriteUpdater is reused.
                            if (changed || remembered == empty) {
                                remembered = new FavoriteUpdater((byte) 2, stamp, selected);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            // The card is made pressable with the remembered handler, and 6 dp of
                            // padding is applied outside it.
                            ModifierChain clickable = PaddingKt.paddingAll(ComposeComponentsKt.pressable(card, (Function0) remembered, 0.0F, 0.0F, composerImpl, 0, 30), 6.0F);
                            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
                            int hash1 = Long.hashCode(composerImpl.compoundKeyHash);
                            PersistentCompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
                            ModifierChain materialized1 = Layouts.materializeModifier(composerImpl, clickable);
                            Function0 boxConstructor = ComposeUiNode.Constructor;
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(boxConstructor);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeUpdater.set(composerImpl, ComposeUiNode.SetMeasurePolicy, boxPolicy);
                            ComposeUpdater.set(composerImpl, ComposeUiNode.SetResolvedCompositionLocals, localMap1);
                            Integer keyHash1 = hash1;
                            ComposeUpdater.set(composerImpl, ComposeUiNode.SetCompositeKeyHash, keyHash1);
                            ComposeUpdater.reconcile(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                            ComposeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized1);
                            List cache = SettingsRepository.intervals;
                            // Each card's box holds the stamp image, which fills it and is drawn
                            // with the city progress stored for that stamp's code.
                            StampCard.drawStampImage(stamp, SettingsRepository.getCityProgress(stamp.code), SizeModifiers.fillMaxSize, 0.0F, false, false, composerImpl, 3456, 48);
                            // Closes this card's box before the next card starts.
                            composerImpl.end(true);
                        }
                        // These calls unwind in reverse order of opening: first the loop's replace
                        // group, then the scrolling row node, then the outer branch group. Group
                        // ends pass false and node ends pass true.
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
                List locales = CityData.supportedLanguages;
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // The outer column stacks the header row above the language picker.
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0);
                    int hash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    ModifierChain materialized = Layouts.materializeModifier(composerImpl, modifier);
                    Function0 constructor = ComposeUiNode.Constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composerImpl, setLocals, localMap);
                    Integer keyHash = hash;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
                    Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composerImpl, applyKeyHash);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composerImpl, setModifier, materialized);
                    Alignment centerVertically = Alignment.CenterVertically;
                    MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl, 48);
                    int hash1 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
                    ModifierChain materialized1 = Layouts.materializeModifier(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ComposeUpdater.set(composerImpl, setLocals, localMap1);
                    ComposeUpdater.setCompositeKeyHash(hash1, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    ComposeUpdater.set(composerImpl, setModifier, materialized1);
                    // A row inside the column holds the language icon, a 12-dp spacer and the
                    // headline. The endNodeWithSpacer call after it closes that row before the
                    // picker is added.
                    ComposeComponentsKt.IconCircle(IconResources.language, 0.0F, false, composerImpl, 0, 6);
                    Layouts.spacer(composerImpl, SizeModifiers.width(modifier, 12.0F));
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("settings.language"), TextStyleDefaults.headline, null, 0L, null, 0, 0L, null, composerImpl, 0, 252);
                    Layouts.endNodeWithSpacer(composerImpl, true, modifier, 10.0F, composerImpl);
                    List languages = CityData.supportedLanguages;
                    // The current language is passed as the selected entry, and each remembered
                    // callback below is built once on the first pass.
                    String currentLanguage = CityData.getCurrentLanguage();
                    // The select callback has no inputs, so it is created on the first pass only
                    // and reused afterwards. It occupies the first of the two remembered slots
                    // read here, in this order.
                    Object rememberedSelect = composerImpl.rememberedValue();
                    if (rememberedSelect == empty) {
                        rememberedSelect = new MultiCaseFunction((byte) 0);
                        composerImpl.updateRememberedValue(rememberedSelect);
                    }
                    Function1 onSelect = (Function1) rememberedSelect;
                    // The label callback takes the second remembered slot. Swapping the order of
                    // these two reads would hand each one the other's stored callback.
                    Object rememberedLabel = composerImpl.rememberedValue();
                    if (rememberedLabel == empty) {
                        rememberedLabel = new MultiCaseFunction((byte) 1);
                        composerImpl.updateRememberedValue(rememberedLabel);
                    }
                    // SegmentedTabs receives the supported languages, the current language and
                    // both remembered callbacks. The select callback is MultiCaseFunction kind 0
                    // and the label callback is kind 1.
                    ComposeComponentsKt.SegmentedTabs(languages, currentLanguage, onSelect, (Function1) rememberedLabel, null, 0.0F, composerImpl, 3456, 48);
                    // Closes the outer column after the picker.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                List locales = CityData.supportedLanguages;
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // The terms text uses the caption style copied with a size of 13.5 sp. Unlike
                    // kinds 0 to 2, this kind opens no layout node of its own around the text.
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("auth.terms"), TextStyle.copy(TextStyleDefaults.caption, 0L, TextUnits.sp(13.5), null, 0L, 0, 0L, 16777213), null, 0L,
                            null, 0, 0L, null, composerImpl, 0, 252);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composeBase = (Composer) object;
                // Kinds 4 to 10 are restart blocks of composables without parameters: they ignore the
                // second argument and compose again with changed flags updateChangedFlags(1). Kinds 4
                // and 5, 6 and 7, and 8 and 9 each restart the same composable (from its two exits).
                // LEFT OUT until PassportComposeUtils.preview: a composable without parameters (a preview) whose body the first commit does not show and that nothing calls
                // PassportComposeUtils.preview(composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                Composer composeBase = (Composer) object;
                // LEFT OUT until PassportComposeUtils.preview: a composable without parameters (a preview) whose body the first commit does not show and that nothing calls
                // PassportComposeUtils.preview(composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                Composer composeBase = (Composer) object;
                // Kinds 6 and 7 both restart the error banner with the same recomputed flags.
                AppScreens.showErrorBanner(composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                Composer composeBase = (Composer) object;
                AppScreens.showErrorBanner(composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                Composer composeBase = (Composer) object;
                // LEFT OUT until ColorUtils.previewSurface: a composable without parameters (a preview) whose body the first commit does not show and that nothing calls (the first commit has no ColorUtils class)
                // ColorUtils.previewSurface(composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                Composer composeBase = (Composer) object;
                // LEFT OUT until ColorUtils.previewSurface (see kind 8)
                // ColorUtils.previewSurface(composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                Composer composeBase = (Composer) object;
                // Restarts the update prompts with the flags recomputed from 1, whatever the
                // second argument held.
                UpdatePrompts.UpdatePrompts(composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                String acc = (String) object;
                CoroutineContext.Element num = (CoroutineContext.Element) object2;
                // Joins an accumulated string with one context element. An empty string and
                // element A give A; then A and element B give "A, B". An empty accumulator never
                // gets a leading separator.
                return acc.length() == 0 ? num.toString() : new StringBuilder(acc).append(", ").append(num).toString();
            }
            case 12: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // Kinds 12 to 14, 16 to 18, 22 and 24 each emit one icon with a fixed
                    // resource, tint and size. Kinds 13, 16, 17 and 18 are identical muted 18-dp
                    // chevrons.
                    Layouts.Icon(IconResources.featured, ColorValues.accent, 22.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    Layouts.Icon(IconResources.chevron, ColorValues.textMuted, 18.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    Layouts.Icon(IconResources.alert, ColorValues.warning, 22.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                // Emits nothing even when told to run. It only calls skipToGroupEnd when the
                // composer declines.
                if (!composerImpl.shouldExecute(n1, bl)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    Layouts.Icon(IconResources.chevron, ColorValues.textMuted, 18.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    Layouts.Icon(IconResources.chevron, ColorValues.textMuted, 18.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    Layouts.Icon(IconResources.chevron, ColorValues.textMuted, 18.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // LEFT OUT until ServerComposables.RecommendedBadge, a composable the first commit does not show (the
                    // build's ServerComposables, written for the Locations list, has no such badge; nothing builds kind 19)
                    // ServerComposables.RecommendedBadge(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // LEFT OUT until ServerComposables.ProviderLogo, a service's logo (the id is one of ColituServer's
                    // service names) the first commit does not show; nothing builds kind 20
                    // ServerComposables.ProviderLogo("youtube_adfree", 12.0F, composerImpl, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // LEFT OUT until ServerComposables.ContentCard (a composable around a content lambda; ComposableFunction,
                    // still out, calls it too) and CommonUtils.defaultContent: the first commit shows neither body nor any
                    // CommonUtils class; nothing builds kind 21
                    // ServerComposables.ContentCard(CommonUtils.defaultContent, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // A muted 12-dp info icon, the smallest of the icon kinds.
                    Layouts.Icon(IconResources.info, ColorValues.textMuted, 12.0F, null, null, composerImpl, 384, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // LEFT OUT until ServerComposables.ContentCard and CommonUtils.defaultIcon (see kind 21); nothing builds kind 23
                    // ServerComposables.ContentCard(CommonUtils.defaultIcon, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // The done icon at 42 dp in the on-accent tint. This is the only icon kind
                    // that passes 432 rather than 384 as its flags.
                    Layouts.Icon(IconResources.done, ColorValues.onAccent, 42.0F, null, null, composerImpl, 432, 24);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // Kinds 25 to 27 each hand the composer to one other composable and pass 0 as
                    // its change flags.
                    AppScreens.showHelpCard(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // Lays out the seal grid inside this group when the composer runs it.
                    PassportGrids.SealGrid(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // Lays out the badge grid inside this group when the composer runs it.
                    PassportGrids.BadgeGrid(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                if (composerImpl.shouldExecute(n1, bl)) {
                    // LEFT OUT until PassportComposeUtils.passportContent: a composable without parameters (the passport's root) whose body the first commit does not show and that nothing calls; nothing builds kind 28 (PassportScreens.PassportScreen lays the passport out in its place)
                    // PassportComposeUtils.passportContent(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composeBase = (Composer) object;
                int n = (Integer) object2;
                boolean bl = (n & 3) != 2;
                int n1 = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeBase;
                // A kind without its own case still follows the skip protocol but emits nothing.
                if (!composerImpl.shouldExecute(n1, bl)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public ScreenContent5(int n, byte kind) {
        this.kind = kind;
    }
}
