package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import com.belvetec.ang.colitu.design.BadgeTone;
import com.belvetec.ang.colitu.ui.ColituMainActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Several two-argument lambda bodies merged into one class; {@link #classId} selects the body.
 */
public final class ComposeLambda3 implements Function2 {
    public final byte classId;
    public final Object captured;

    /**
     * The int argument is not stored; only obj and b are kept.
     */
    public ComposeLambda3(Object obj, int i, byte b) {
        this.classId = b;
        this.captured = obj;
    }

    public ComposeLambda3(Object obj, byte b) {
        this.classId = b;
        this.captured = obj;
    }

    public ComposeLambda3(DeviceEntry entry) {
        this.classId = 19;
        // Reading the static field makes sure CityData is initialized before this lambda runs; the
        // local itself is never used.
        List cities = CityData.supportedLanguages;
        this.captured = entry;
    }

    public ComposeLambda3(ConversationSummary summary) {
        this.classId = 27;
        List cities = CityData.supportedLanguages;
        this.captured = summary;
    }

    public ComposeLambda3(SettingsFlags status) {
        this.classId = 18;
        List cities = CityData.supportedLanguages;
        this.captured = status;
    }

    public ComposeLambda3(ActionHolder actionHolder) {
        this.classId = 0;
        List cities = CityData.supportedLanguages;
        this.captured = actionHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result = null;
        // Ids 0 to 28 each have their own body; any other value falls through to the RemoteAction
        // branch.
        switch (this.classId) {
            case 0: {
                // LEFT OUT until ActionLambda (its kinds 0 and 4, the pricing retry's action, are not in the first commit; nothing in the build builds kind 0)
//                ActionHolder actionHolder = (ActionHolder) this.captured;
//                Composer scope = (Composer) obj;
//                int intValue = (Integer) obj2;
//                List cities = CityData.supportedLanguages;
//                // Only the low two bits of the flags matter here, and changed is false just when
//                // they equal 2. Flags 6 give 6 & 3 = 2, so O gets (0, false); flags 3 give (1,
//                // true).
//                boolean changed = (intValue & 3) != 2;
//                int i = intValue & 1;
//                ComposerImpl composer = (ComposerImpl) scope;
//                if (composer.shouldExecute(i, changed)) {
//                    String s = CityData.string("pricing.retry");
//                    Object remembered = composer.rememberedValue();
//                    // A new ActionLambda is built only when L returns the DefaultPlaceholder.INSTANCE marker, and it is
//                    // then passed to g0. Later passes use what L returns instead of allocating
//                    // again.
//                    if (remembered == DefaultPlaceholder.INSTANCE) {
//                        remembered = new ActionLambda(actionHolder, (byte) 0);
//                        composer.updateRememberedValue(remembered);
//                    }
//                    Buttons.button(s, (Function0) remembered, null, null, 0L, composer, 48, 28);
//                } else {
//                    composer.skipToGroupEnd();
//                }
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                // LEFT OUT until Compose UI's text-inclusion rectangles (fz2, a Rect, and jb1.e0, its RectF conversion: library internals; bj3 is the stand-in TextInclusionStrategy; nothing in the build builds kind 1)
//                bj3 matcher = (bj3) this.captured;
//                RectF first = (RectF) obj;
//                RectF second = (RectF) obj2;
//                fz2 firstRect = jb1.e0(first);
//                fz2 secondRect = jb1.e0(second);
//                // Only matcher.a == 3 uses g; every other value takes the a/b path.
//                switch (matcher.a) {
//                    case 3:
//                        return firstRect.g(secondRect);
//                    default:
//                        return secondRect.a(firstRect.b());
//                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The other build's activity content; this build's activity sets ContentLambda
                // kind 2, its twin, so nothing builds this kind.
                ColituMainActivity activity = (ColituMainActivity) this.captured;
                Composer scope = (Composer) obj;
                int intValue = (Integer) obj2;
                int defaultStatus = ColituMainActivity.STABILITY;
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(i, changed)) {
                    ComposeCoroutine viewModel = activity.getViewModel();
                    // long[] ls = ComposeCoroutine.unusedLongs; (a read of a static R8 kept; nothing uses it)
                    NavigationScreens.RouteContent(viewModel, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ModifierChain modifier = (ModifierChain) this.captured;
                Composer scope = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeComponentsKt.Divider(modifier, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                // LEFT OUT until Compose runtime's interaction dispatcher (p13, pl0, jd2, sd2, xh1, sy2: library internals; nothing in the build builds kind 4)
//                p13 dispatcher = (p13) this.captured;
//                ((Integer) obj).getClass();
//                if (obj2 instanceof pl0) {
//                    pl0 pl = (pl0) obj2;
//                    jd2 set = (jd2) dispatcher.h;
//                    // The set is created on first use and kept in dispatcher.h for later calls.
//                    if (set == null) {
//                        jd2 empty = t63.a;
//                        set = new jd2();
//                        dispatcher.h = set;
//                    }
//                    set.k(pl);
//                    ((sd2) dispatcher.e).b(pl);
//                }
//                // The type checks are not exclusive; a value matching several types takes every
//                // matching branch.
//                if (obj2 instanceof xh1) {
//                    dispatcher.f((xh1) obj2);
//                }
//                if (obj2 instanceof sy2) {
//                    ((sy2) obj2).c();
//                }
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                // LEFT OUT until Compose foundation's SelectionHost and TextRangeUtils.selectionHostView (text-selection internals; nothing in the build builds kind 5)
//                SelectionHost host = (SelectionHost) this.captured;
//                Composer scope = (Composer) obj;
//                ((Integer) obj2).getClass();
//                TextRangeUtils.selectionHostView(host, scope, RecomposeScopeImplKt.updateChangedFlags(1));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 6: {
                // LEFT OUT until Compose UI's TextItem (a library text item; nothing in the build builds kind 6)
//                TextItem item = (TextItem) this.captured;
//                Composer scope = (Composer) obj;
//                ((Integer) obj2).getClass();
//                ComposerImpl composer = (ComposerImpl) scope;
//                composer.startReplaceGroup(666084174);
//                String text = item.text;
//                composer.end(false);
//                // Unlike most bodies, this one returns the item text instead of Unit.INSTANCE.
//                return text;
                return Unit.INSTANCE;
            }
            case 7: {
                Composer scope = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(i, changed)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 8: {
                // LEFT OUT until ComposableContent.render (not in the first commit; nothing in the build builds kind 8)
//                ComposableContent content = (ComposableContent) this.captured;
//                Composer scope = (Composer) obj;
//                ((Integer) obj2).getClass();
//                content.render(scope, RecomposeScopeImplKt.updateChangedFlags(1));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 9: {
                // LEFT OUT until Compose runtime's list saver (p53, t53: saveable internals; nothing in the build builds kind 9)
//                Function2 save = (Function2) this.captured;
//                p53 saverScope = (p53) obj;
//                List list = (List) save.invoke(saverScope, obj2);
//                int size = list.size();
//                for (int i = 0; i < size; i++) {
//                    Object item = list.get(i);
//                    if (item != null) {
//                        t53 registry = saverScope.L;
//                        // Throws only when a registry exists and d rejects the item. Null items
//                        // are never checked, and with no registry every item passes.
//                        if ((registry == null || registry.d(item)) ? false : true) {
//                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
//                        }
//                    }
//                }
//                // An empty list saves as null; otherwise a new ArrayList copy is returned.
//                return !list.isEmpty() ? new ArrayList(list) : result;
                return Unit.INSTANCE;
            }
            case 10: {
                // LEFT OUT until LabelPair, Buttons.label and ServerComposables.detailTextSize (not in the first commit: the build's ServerComposables holds no such member; nothing builds kind 10)
//                LabelPair pair = (LabelPair) this.captured;
//                Composer scope = (Composer) obj;
//                int intValue = (Integer) obj2;
//                boolean changed = (intValue & 3) != 2;
//                int i = intValue & 1;
//                ComposerImpl composer = (ComposerImpl) scope;
//                if (composer.shouldExecute(i, changed)) {
//                    Alignment alignment = Alignment.CenterVertically;
//                    IdentityModifier modifier = IdentityModifier.INSTANCE;
//                    MeasurePolicy measurePolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
//                    int hashCode = Long.hashCode(composer.compoundKeyHash);
//                    PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
//                    ModifierChain materialized = Layouts.materializeModifier(composer, modifier);
//                    ComposeUiNode.Companion.getClass();
//                    Function0 constructor = ComposeUiNode.Constructor;
//                    composer.startReusableNode();
//                    if (composer.inserting) {
//                        composer.createNode(constructor);
//                    } else {
//                        composer.useNode();
//                    }
//                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy);
//                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
//                    Integer valueOf = hashCode;
//                    ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, valueOf);
//                    Function1 reuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
//                    ComposeUpdater.reconcile(composer, reuse);
//                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
//                    String text = pair.first.text;
//                    float size = ServerComposables.detailTextSize;
//                    Buttons.label(text, size, composer, 48);
//                    Layouts.spacer(composer, SizeModifiers.width(modifier, 3.0f));
//                    Buttons.label(pair.second.text, size, composer, 48);
//                    composer.end(true);
//                } else {
//                    composer.skipToGroupEnd();
//                }
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                // LEFT OUT until TitleLabel (the LocationGroup its builder captures), Buttons.label and ServerComposables.labelTextSize (not in the first commit: the build's ServerComposables holds no such member; its only builder, ComposableContentRenderer, is out)
//                TitleLabel label = (TitleLabel) this.captured;
//                Composer scope = (Composer) obj;
//                int intValue = (Integer) obj2;
//                boolean changed = (intValue & 3) != 2;
//                int i = intValue & 1;
//                ComposerImpl composer = (ComposerImpl) scope;
//                if (composer.shouldExecute(i, changed)) {
//                    Buttons.label(label.text, ServerComposables.labelTextSize, composer, 48);
//                } else {
//                    composer.skipToGroupEnd();
//                }
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                // LEFT OUT until ServerComposables.itemList (not in the first commit: the build's ServerComposables holds no such member; nothing in the build builds kind 12)
//                ArrayList items = (ArrayList) this.captured;
//                Composer scope = (Composer) obj;
//                ((Integer) obj2).getClass();
//                ServerComposables.itemList(items, scope, RecomposeScopeImplKt.updateChangedFlags(1));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                // LEFT OUT until Compose foundation's drag handler (DragHandler, gu2, zg2: library internals; nothing in the build builds kind 13)
//                DragHandler handler = (DragHandler) this.captured;
//                gu2 change = (gu2) obj;
//                handler.onDrag(((zg2) obj2).a);
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                // LEFT OUT until Compose runtime's snapshot-observer apply (gc2, he3, id2, jd2, ja3: library internals; nothing in the build builds kind 14)
//                gc2 owner = (gc2) this.captured;
//                Set invalid = (Set) obj;
//                he3 snapshot = (he3) obj2;
//                synchronized (owner.a) {
//                    id2 scopeMap = owner.b;
//                    n removal = new n(invalid, owner, (byte) 24);
//                    zx3.l(1, removal);
//                    Object[] keys = scopeMap.b;
//                    long[] metadata = scopeMap.a;
//                    // metadata.length - 2 is the index of the last group scanned. With three
//                    // metadata words, groups 0 and 1 are visited; with fewer than two words,
//                    // nothing is.
//                    int lastIndex = metadata.length - 2;
//                    // Visit every occupied slot of the hash table, eight slots per metadata word.
//                    if (lastIndex >= 0) {
//                        int group = 0;
//                        while (true) {
//                            long slots = metadata[group];
//                            // A group is skipped only when every byte in it has the high bit set
//                            // and the low bit clear. Such bytes never pass the "< 128" test below,
//                            // so skipping the group loses no entry. The decimal constant equals
//                            // the mask 0x8080808080808080.
//                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
//                                // This is 8 for every group before the last and 7 for the last
//                                // one. With group 2 and lastIndex 2, ~0 >>> 31 gives 1. Any group
//                                // below lastIndex gives a negative difference, whose complement
//                                // shifts down to 0.
//                                int count = 8 - (~(group - lastIndex) >>> 31);
//                                for (int slot = 0; slot < count; slot++) {
//                                    // A slot holds an entry only when its control byte has the
//                                    // high bit clear. The shift below moves the next slot's byte
//                                    // into the low eight bits.
//                                    if ((slots & 0xffL) < 128L) {
//                                        // The entry index is group * 8 + slot, so slot 3 of group
//                                        // 2 reads keys[19].
//                                        removal.i(keys[(group << 3) + slot]);
//                                    }
//                                    slots >>= 8;
//                                }
//                                // A count below 8 happens only on the last group, so the walk ends
//                                // here.
//                                if (count != 8) {
//                                    break;
//                                }
//                            }
//                            if (group == lastIndex) {
//                                break;
//                            }
//                            group++;
//                        }
//                    }
//                    jd2 waiters = owner.d;
//                    Object[] values = waiters.b;
//                    long[] metadata2 = waiters.a;
//                    int lastIndex2 = metadata2.length - 2;
//                    if (lastIndex2 >= 0) {
//                        int group = 0;
//                        while (true) {
//                            long slots = metadata2[group];
//                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
//                                int count = 8 - (~(group - lastIndex2) >>> 31);
//                                for (int slot = 0; slot < count; slot++) {
//                                    if ((slots & 0xffL) < 128L) {
//                                        ((ja3) values[(group << 3) + slot]).b(Unit.INSTANCE);
//                                    }
//                                    slots >>= 8;
//                                }
//                                if (count != 8) {
//                                    break;
//                                }
//                            }
//                            if (group == lastIndex2) {
//                                break;
//                            }
//                            group++;
//                        }
//                    }
//                    // Cleared only after every waiter has been resumed, and still under the lock
//                    // on owner.a.
//                    owner.d.b();
//                }
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                DuelPassport passport = (DuelPassport) this.captured;
                Composer scope = (Composer) obj;
                ((Integer) obj2).getClass();
                AppScreens.showPassportSummary(passport, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                WeeklyTask task = (WeeklyTask) this.captured;
                Composer scope = (Composer) obj;
                ((Integer) obj2).getClass();
                AppScreens.showWeekVisa(task, scope, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 17: {
                MembershipTier tier = (MembershipTier) this.captured;
                Composer scope = (Composer) obj;
                ((Integer) obj2).getClass();
                StampCard.drawLevelLabel(tier, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                SettingsFlags status = (SettingsFlags) this.captured;
                List cities = CityData.supportedLanguages;
                Composer scope = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(i, changed)) {
                    // The badge reads as on only when the switch is both enabled (always-on) and engaged (lockdown).
                    boolean active = status.alwaysOn && status.lockdown;
                    ComposeComponentsKt.StatusBadge(CityData.lookupTranslation(active ? "kill.badgeOn" : "kill.badgeOff"), active ? BadgeTone.Accent : BadgeTone.Neutral, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                DeviceEntry entry = (DeviceEntry) this.captured;
                List cities = CityData.supportedLanguages;
                Composer scope = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(i, changed)) {
                    Alignment alignment = Alignment.CenterVertically;
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = Layouts.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Constructor;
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
                    Integer valueOf = hashCode;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, setKeyHash, valueOf);
                    Function1 reuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, reuse);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer, setModifier, materialized);
                    ComposeComponentsKt.IconCircle(IconResources.devices, 0.0f, false, composer, 0, 6);
                    Layouts.spacer(composer, SizeModifiers.width(modifier, 12.0f));
                    WeightModifier weight = new WeightModifier(1.0f, true);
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
                    ComposeUpdater.setCompositeKeyHash(columnHash, composer, setKeyHash, composer, reuse);
                    ComposeUpdater.set(composer, setModifier, columnModifier);
                    ComposeComponentsKt.AppText(entry.getName(), TextStyleDefaults.headline, null, 0L, null, 1, 0L, null, composer, 196608, 220);
                    Instant instant = entry.getLastSeen();
                    // Without lastSeen, only the name line is drawn.
                    if (instant == null) {
                        composer.startReplaceGroup(832874323);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(832874324);
                        Pair[] pairs = new Pair[1];
                        String formatAbsoluteTime = CityData.formatDate(instant);
                        pairs[0] = new Pair("date", formatAbsoluteTime);
                        ComposeComponentsKt.AppText(CityData.formatTemplate("account.lastSeen", pairs), TextStyleDefaults.body, null, 0L, null, 1, 0L, null, composer, 196608, 220);
                        composer.end(false);
                    }
                    // Two p(true) calls here, matching the two a0 calls above.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // LEFT OUT until Compose runtime's Recomposer apply observer (zy2, he3, wy2, u63, pi3, ax: library internals; nothing in the build builds kind 20)
//                zy2 recomposer = (zy2) this.captured;
//                Set changed = (Set) obj;
//                he3 snapshot = (he3) obj2;
//                synchronized (recomposer.c) {
//                    // Changes are recorded only when the state compares at or above Idle. Below
//                    // that, the set is ignored and nothing is resumed.
//                    if (((wy2) recomposer.u.getValue()).compareTo(wy2.Idle) >= 0) {
//                        jd2 pending = recomposer.h;
//                        // A u63 is walked through its backing table instead of its iterator; both
//                        // paths keep the same filter.
//                        if (changed instanceof u63) {
//                            jd2 elements = ((u63) changed).H;
//                            Object[] values = elements.b;
//                            long[] metadata = elements.a;
//                            int lastIndex = metadata.length - 2;
//                            if (lastIndex >= 0) {
//                                int group = 0;
//                                while (true) {
//                                    long slots = metadata[group];
//                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
//                                        int count = 8 - (~(group - lastIndex) >>> 31);
//                                        for (int slot = 0; slot < count; slot++) {
//                                            if ((slots & 0xffL) < 128L) {
//                                                Object value = values[(group << 3) + slot];
//                                                // A pi3 value is recorded only when f(1) returns
//                                                // true; every other value is always recorded. The
//                                                // plain-set loop below applies the same rule.
//                                                if (!(value instanceof pi3) || ((pi3) value).f(1)) {
//                                                    pending.a(value);
//                                                }
//                                            }
//                                            slots >>= 8;
//                                        }
//                                        if (count != 8) {
//                                            break;
//                                        }
//                                    }
//                                    if (group == lastIndex) {
//                                        break;
//                                    }
//                                    group++;
//                                }
//                            }
//                        } else {
//                            for (Object value : changed) {
//                                if (value instanceof pi3 && !((pi3) value).f(1)) {
//                                    continue;
//                                }
//                                pending.a(value);
//                            }
//                        }
//                        // y() runs while recomposer.c is held. Its result, if any, is resumed only
//                        // after the lock is released.
//                        result = recomposer.y();
//                    }
//                }
//                if (result != null) {
//                    Unit unit = Unit.INSTANCE;
//                    ((ax) result).g(unit);
//                }
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                // LEFT OUT until kotlinx-coroutines' flow-context check (f53, zr0, pt1, v63, hz: library internals; nothing in the build builds kind 21)
//                f53 collector = (f53) this.captured;
//                int count = (Integer) obj;
//                zr0 element = (zr0) obj2;
//                as0 key = element.getKey();
//                zr0 collectElement = collector.Q.r(key);
//                // For the job key, the emitting job must lie under the collecting job. Every other
//                // element must be the very same instance as in the collector's context.
//                if (key == m10.r0) {
//                    pt1 collectJob = (pt1) collectElement;
//                    pt1 job = (pt1) element;
//                    // Walk up through scope coroutines to the job that emits.
//                    while (job != null) {
//                        // The walk stops at the collecting job itself or at the first job that is
//                        // not a v63; that job becomes result.
//                        if (job == collectJob || !(job instanceof v63)) {
//                            result = job;
//                            break;
//                        }
//                        v63 scopeCoroutine = (v63) job;
//                        // Volatile read of the parent handle. A null handle ends the walk with
//                        // result still null, which passes the check below only when the collector
//                        // has no job.
//                        hz parentHandle = (hz) gj.a.getObjectVolatile(scopeCoroutine, zt1.H);
//                        if (parentHandle != null) {
//                            job = parentHandle.getParent();
//                            continue;
//                        }
//                        job = null;
//                    }
//                    if (result != collectJob) {
//                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
//                    }
//                    // A context without a job adds nothing to the count.
//                    if (collectJob != null) {
//                        count++;
//                    }
//                } else if (element != collectElement) {
//                    // Integer.MIN_VALUE marks a mismatch. Later increments keep the sum negative
//                    // for any realistic number of elements; MIN_VALUE plus 5 is still below zero.
//                    count = Integer.MIN_VALUE;
//                } else {
//                    count++;
//                }
//                return count;
                return Unit.INSTANCE;
            }
            case 22: {
                // LEFT OUT until Compose foundation's scroll node (a83, z73: library internals; nothing in the build builds kind 22)
//                a83 node = (a83) this.captured;
//                float floatValue = (Float) obj;
//                float floatValue2 = (Float) obj2;
//                zx3.J(node.J0(), null, null, new z73(node, floatValue, floatValue2, null), 3);
//                // Returns TRUE right after starting z73 through J, without waiting for it to
//                // finish.
//                return Boolean.TRUE;
                return Unit.INSTANCE;
            }
            case 23: {
                // LEFT OUT until Compose foundation's DragAmountHolder (gu2, zg2: library internals; nothing in the build builds kind 23)
//                DragAmountHolder holder = (DragAmountHolder) this.captured;
//                gu2 change = (gu2) obj;
//                zg2 dragAmount = (zg2) obj2;
//                // a() is called on the change before the amount is stored.
//                change.a();
//                holder.amount = dragAmount.a;
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                // LEFT OUT until Compose runtime's snapshot observer (cd3, jd2, ja3: library internals; nothing in the build builds kind 24)
//                cd3 observer = (cd3) this.captured;
//                Set changed = (Set) obj;
//                he3 snapshot = (he3) obj2;
//                ja3 continuation = null;
//                synchronized (observer.a) {
//                    jd2 observed = observer.d;
//                    if (observed == null) {
//                        // With no observed set, r0 on the changed set and observer.b alone decides
//                        // whether to resume.
//                        if (fj0.r0((Iterable) changed, observer.b)) {
//                            continuation = observer.f;
//                            result = continuation;
//                        }
//                    } else {
//                        Object[] values = observed.b;
//                        long[] metadata = observed.a;
//                        int lastIndex = metadata.length - 2;
//                        if (lastIndex >= 0) {
//                            int group = 0;
//                            search:
//                            while (true) {
//                                long slots = metadata[group];
//                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
//                                    int count = 8 - (~(group - lastIndex) >>> 31);
//                                    for (int slot = 0; slot < count; slot++) {
//                                        // The search stops at the first changed value found in the
//                                        // observed set; one match is enough to resume.
//                                        if ((slots & 0xffL) < 128L && changed.contains(values[(group << 3) + slot])) {
//                                            continuation = observer.f;
//                                            result = continuation;
//                                            break search;
//                                        }
//                                        slots >>= 8;
//                                    }
//                                    if (count != 8) {
//                                        break;
//                                    }
//                                }
//                                if (group == lastIndex) {
//                                    break;
//                                }
//                                group++;
//                            }
//                        }
//                    }
//                }
//                // Resumed after the lock on observer.a is released. continuation is non-null
//                // whenever result is.
//                if (result != null) {
//                    continuation.b(Unit.INSTANCE);
//                }
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                // LEFT OUT until Compose runtime's global snapshot observer (ef3, h62, km0: library internals; nothing in the build builds kind 25)
//                ef3 observer = (ef3) this.captured;
//                Set set = (Set) obj;
//                he3 snapshot = (he3) obj2;
//                AtomicReference pendingChanges = observer.b;
//                retry:
//                while (true) {
//                    Object current = pendingChanges.get();
//                    Collection merged;
//                    // Null means nothing is pending, so the incoming set is stored unchanged. A
//                    // pending Set or List is merged with it, so an earlier notification is not
//                    // dropped.
//                    if (current == null) {
//                        merged = (Collection) set;
//                    } else if (current instanceof Set) {
//                        merged = h62.S(new Set[]{(Set) current, set});
//                    } else {
//                        // Any other pending value ends the call with a null result and leaves the
//                        // reference untouched.
//                        if (!(current instanceof List)) {
//                            km0.b("Unexpected notification");
//                            wo0.d();
//                            return result;
//                        }
//                        merged = fj0.G0((Collection) current, h62.R(set));
//                    }
//                    // A failed compareAndSet with the reference still equal to current is simply
//                    // retried. If another thread stored a new value, merged is rebuilt from that
//                    // value so its changes are kept.
//                    while (!pendingChanges.compareAndSet(current, merged)) {
//                        if (pendingChanges.get() != current) {
//                            continue retry;
//                        }
//                    }
//                    // Scheduling is checked only after the merged value has been published.
//                    if (observer.b()) {
//                        observer.a.i(new fb(observer, (byte) 26));
//                    }
//                    result = Unit.INSTANCE;
//                    return result;
//                }
                return Unit.INSTANCE;
            }
            case 26: {
                // LEFT OUT until the Kotlin stdlib's delimiter search (mj3.k0: a library internal; nothing in the build builds kind 26)
//                char[] delimiters = (char[]) this.captured;
//                CharSequence text = (CharSequence) obj;
//                int startIndex = (Integer) obj2;
//                text.getClass();
//                int index = mj3.k0(text, delimiters, startIndex, false);
//                // The pair holds the match index and a length of 1, since each delimiter is a
//                // single char. No match gives null.
//                return index >= 0 ? new Pair(Integer.valueOf(index), Integer.valueOf(1)) : result;
                return Unit.INSTANCE;
            }
            case 27: {
                ConversationSummary summary = (ConversationSummary) this.captured;
                List cities = CityData.supportedLanguages;
                Composer scope = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composer = (ComposerImpl) scope;
                if (composer.shouldExecute(i, changed)) {
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = Layouts.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, setLocals, locals);
                    Integer valueOf = hashCode;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, setKeyHash, valueOf);
                    Function1 reuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, reuse);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer, setModifier, materialized);
                    Alignment alignment = Alignment.CenterVertically;
                    Arrangement arrangement = Arrangement.Start;
                    MeasurePolicy headerPolicy = MeasurePolicy.rowMeasurePolicy(arrangement, alignment, composer, 48);
                    int headerHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
                    ModifierChain headerModifier = Layouts.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setMeasurePolicy, headerPolicy);
                    ComposeUpdater.set(composer, setLocals, headerLocals);
                    ComposeUpdater.setCompositeKeyHash(headerHash, composer, setKeyHash, composer, reuse);
                    ComposeUpdater.set(composer, setModifier, headerModifier);
                    String title = summary.subject;
                    int unreadCount = summary.unread;
                    // When l0 holds for the title, the "support.title" text is shown instead.
                    ComposeComponentsKt.AppText(StringsKt.isBlank(title) ? CityData.lookupTranslation("support.title") : title, TextStyleDefaults.headline, new WeightModifier(1.0f, true), 0L, null, 1, 0L, null, composer, 196608, 216);
                    Instant updatedAt = summary.lastMessageAt;
                    if (updatedAt == null) {
                        composer.startReplaceGroup(-1187946882);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1187946881);
                        Layouts.spacer(composer, SizeModifiers.width(modifier, 8.0f));
                        // Today's messages show the time only, older ones the date part.
                        String time;
                        // Both sides of the day check use the system default zone, so the check
                        // and the shown time agree.
                        if (Intrinsics.areEqual(updatedAt.atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now())) {
                            // Locale.ROOT keeps the output of this pattern independent of the
                            // device locale.
                            time = DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT)
                                    .format(updatedAt.atZone(ZoneId.systemDefault()));
                            time.getClass();
                        } else {
                            time = CityData.formatDate(updatedAt);
                            // Keeps everything before the first space of the absolute format, so
                            // "A B" becomes "A". With no space, the whole string is kept.
                            int space = StringsKt.indexOf(time, ' ', 0, false);
                            if (space != -1) {
                                time = time.substring(0, space);
                            }
                        }
                        ComposeComponentsKt.AppText(time, TextStyleDefaults.body, null, ColorValues.textMuted, null, 0, 0L, null, composer, 0, 244);
                        composer.end(false);
                    }
                    Layouts.endNodeWithSpacer(composer, true, modifier, 4.0f, composer);
                    MeasurePolicy previewPolicy = MeasurePolicy.rowMeasurePolicy(arrangement, alignment, composer, 48);
                    int previewHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap previewLocals = composer.currentCompositionLocalMap();
                    ModifierChain previewModifier = Layouts.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, setMeasurePolicy, previewPolicy);
                    ComposeUpdater.set(composer, setLocals, previewLocals);
                    ComposeUpdater.setCompositeKeyHash(previewHash, composer, setKeyHash, composer, reuse);
                    ComposeUpdater.set(composer, setModifier, previewModifier);
                    // Line breaks become spaces, so text from later lines still appears in the
                    // one-line preview.
                    String preview = summary.lastMessage.replace('\n', ' ');
                    preview.getClass();
                    TextStyle bodyStyle = TextStyleDefaults.body;
                    ComposeComponentsKt.AppText(preview, bodyStyle, new WeightModifier(1.0f, true), 0L, null, 1, 0L, null, composer, 196608, 216);
                    // Zero or negative unread counts draw no badge.
                    if (unreadCount > 0) {
                        composer.startReplaceGroup(1389859596);
                        Layouts.spacer(composer, SizeModifiers.width(modifier, 8.0f));
                        ModifierChain badgeModifier = DrawModifiers.background(DrawModifiers.clip(SizeModifiers.size(modifier, 20.0f), Shapes.circle), ColorValues.accent, Shape.RectangleShape);
                        MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                        int badgeHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
                        ModifierChain badgeMaterialized = Layouts.materializeModifier(composer, badgeModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                        ComposeUpdater.set(composer, setLocals, badgeLocals);
                        ComposeUpdater.setCompositeKeyHash(badgeHash, composer, setKeyHash, composer, reuse);
                        ComposeUpdater.set(composer, setModifier, badgeMaterialized);
                        // Counts above 9 are shown as "9", so 15 unread shows "9".
                        ComposeComponentsKt.AppText(String.valueOf(unreadCount > 9 ? 9 : unreadCount), bodyStyle, null, ColorValues.textPrimary, null, 0, TextUnits.spOf(10), FontWeight.Bold, composer, 14158848, 52);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1390252645);
                        composer.end(false);
                    }
                    Layouts.endNodeWithSpacer(composer, true, modifier, 8.0f, composer);
                    SupportScreens.statusView(summary.status, composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // LEFT OUT until TextClassification and dt2.g (Compose UI's text toolbar: library internals; nothing in the build builds kind 28)
//                TextClassification classification = (TextClassification) this.captured;
//                Composer scope = (Composer) obj;
//                ((Integer) obj2).getClass();
//                return dt2.g(classification, scope);
                return Unit.INSTANCE;
            }
            default: {
                // LEFT OUT until RemoteAction and dt2.h (Compose UI's text toolbar: library internals; nothing in the build builds the default kind)
//                RemoteAction action = (RemoteAction) this.captured;
//                Composer scope = (Composer) obj;
//                ((Integer) obj2).getClass();
//                return dt2.h(action, scope);
                return Unit.INSTANCE;
            }
        }
    }
}
