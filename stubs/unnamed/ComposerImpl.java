/*
 * Stand-in for androidx.compose.runtime.ComposerImpl, with the slot table, Composition and
 * Recomposer parts it needs (Jetpack Compose runtime). It runs composable bodies, keeps each
 * group's remembered values in call order, builds the tree of LayoutNodes, provides composition
 * locals, runs remember observers and side effects after each pass, and composes again from the
 * root (on the main looper) when a state read by the last pass changes. It never skips a body:
 * shouldExecute always answers true, so a pass rebuilds every node's children.
 *
 * Names used for this class and its members in the decompiled files, and what they are renamed to
 * in the files brought into the build (decision 1):
 *   classes:  im0, ComposeBase, UiComposer, ComposerScope          -> Composer
 *             th1, UiComposerImpl                                   -> ComposerImpl
 *             sy2, ScopeUpdate                                      -> RecomposeScopeImpl (field d/block -> block)
 *             od2, MutableState2                                    -> MutableState
 *             sr2, ThemeScope, LocalsMap, CompositionLocalMap, LocalValues, LocalValueMap
 *                                                                   -> PersistentCompositionLocalMap
 *             hm0.a, ComposeStateKey.EMPTY, ComposeRuntimeHolder.empty -> DefaultPlaceholder.INSTANCE (mk -> ComposeStateKey)
 *             el0                                                   -> ComposableLambdaImpl
 *             t6                                                    -> ComposeHostView
 *   members (obfuscated -> clean; clean aliases -> the one clean name):
 *             Y(int)  startRestartGroup          r()   endRestartGroup
 *             X(int), startReplaceableGroup(int), startGroup(int) -> startReplaceGroup(int)
 *             p(boolean), endGroup(boolean)       -> end(boolean)   (end(false) closes a group, end(true) a node)
 *             endReplaceableGroup()               -> endReplaceGroup()
 *             O(int,boolean) shouldExecute       R()   skipToGroupEnd
 *             L()   rememberedValue               g0(v) updateRememberedValue
 *             f(Object) changed                   h(Object) changedInstance
 *             d(int), changedInt(int) -> changed(int)   g(boolean), changedBoolean -> changed(boolean)
 *             changedLong(long) -> changed(long)   changedFloat(float) -> changed(float)
 *             j(local) consume                    l(), currentCompositionLocalScope(), currentLocals(),
 *                                                 currentLocalMap(), localMap() -> currentCompositionLocalMap()
 *             a0(), startNode() -> startReusableNode()   k(f), emitNode(f) -> createNode(f)   j0() useNode
 *             S  inserting (field)                T, compositeKeyHash -> compoundKeyHash (field)
 *             R  (field) applyCoroutineContext
 *   UI aliases (class.member in callers -> stand-in), as applied to ComposeComponentsKt,
 *   ContentLambda and NavigationScreens:
 *             ComposeUiNode.*: am0.b/ComposeLocals.nodeFactory -> Constructor; am0.f/ComposeLocals.setMeasurePolicy/setRoot
 *               -> SetMeasurePolicy; am0.e/setLocalMap/setTheme -> SetResolvedCompositionLocals; am0.g/setKeyHash ->
 *               SetCompositeKeyHash; am0.h/applyKeyHash/resetSlots -> ApplyOnDeactivatedNodeAssertion; am0.d -> SetModifier;
 *               bm0.i/ComposeNodeHolder.instance -> Companion; vm0/NodeFactory -> Function0, kc/NodeSetter/ComposeSetter
 *               (as a setter type) -> Function2, m6/NodeAction/ComposeReset -> Function1
 *             ComposeUpdater: bd1.T -> set, bd1.Q/run/reset -> reconcile, ss.u/ColorUtils.updateKeyHash/
 *               PathRoundRect.u -> setCompositeKeyHash
 *             MeasurePolicy: wj0.a/ColumnLayout.measurePolicy -> columnMeasurePolicy, z43.a/RowLayout.measurePolicy ->
 *               rowMeasurePolicy, dq.c/ModifierSpec.boxMeasurePolicy -> boxMeasurePolicy (types yj0, a53, k82,
 *               ColumnPolicy, AlignRow, BoxPolicy -> MeasurePolicy)
 *             Layouts: zx3.N/ModifierFactory.materialize -> materializeModifier; ComposeSupport.i/Spacer.spacer -> spacer;
 *               ModifierSpec.emptyBox -> Box; ListUtils.constrainedBox -> BoxWithConstraints; Checks.basicText ->
 *               BasicText; TextFieldCore.basicTextField -> BasicTextField; ComposeUi.icon/ws1.a -> Icon;
 *               ComposeLocals2.image -> Image
 *             PaddingKt: zx3.V/ModifierFactory.paddingEach, zx3.W/paddingEachDefault, zx3.T/paddingSymmetric,
 *               paddingSymmetricDefault, paddingAll, paddingValues (Padding -> PaddingValues)
 *             SizeModifiers: jd3.h width, jd3.b(m,f) height, jd3.b fillMaxHeight, jd3.a fillMaxWidth, jd3.f size
 *             DrawModifiers: ws1.d/ComposeUi.background -> background, ws1.c/backgroundBrush, ColorsKt.border -> border,
 *               RepeatExtKt.w/ModifierBuilder.clip -> clip, ModifierBuilder.graphicsLayer/canvas, PointerEvents.drawBehind,
 *               drawOver -> drawWithContent, ListUtils.scale -> scale, Transforms.rotate -> rotate, Closeables.offset -> offset
 *             ClickableKt: PointerEvents.clickable -> clickable, SpacingValues.rippleEffect -> rippleEffect (Function1Holder -> Role)
 *             SemanticsModifiers: Semantics.semantics/clearSemantics; FocusModifiers: a82.q -> focusRequester,
 *               ListUtils.onFocusChanged -> onFocusChanged, SpacingValues.fieldModifier -> fieldModifier
 *             Alignment / Arrangement: m10.a0 Start, m10.Y CenterVertically, m10.S Center, CompositionAlias.* ; ri/RowSpacing
 *               -> Arrangement(spacing, rtl, alignment), u5 -> AlignmentLambda; SpacingValues.arrangement* -> Arrangement.*
 *             Shapes: r43.a() pill, r43.a circle; RoundedShape/RectShape/ShapeSpec/q43/yl1 -> Shape; rectangleShape ->
 *               Shape.RectangleShape; FilledShape/oa2 -> IdentityModifier
 *             Colours and text: ColorValue (Color box; ColorUtils2.argb/argbLong, i62.f -> argb/argbLong, ColorCompare.equal);
 *               TextUnits (DpUnits.sp/spOf/pack/checkUnit, td1.E -> spOf); KerningSpec -> TextAlign; FontFamilyList ->
 *               FontFamily; FontResource/Spacer.font -> Font; RippleRange -> TextAutoSize; ColorPainter/cp1 -> ImageVector
 *             Animation: ConstantsKt.animateFloat/animateDp, ColorHelper.animateColor -> AnimateAsStateKt.*AsState;
 *               Checks.tween/repeatable -> AnimationSpec; Provider.infiniteTransition/animateFloat -> InfiniteTransition;
 *               ColorUtils2.newAnimatable -> Animatable; BezierEasing/xs0 -> CubicBezierEasing; RepeatKind -> RepeatMode
 *             Effects and state: RepeatExtKt.n/ModifierBuilder.launchedEffect -> EffectsKt.launchedEffect; ov1 ->
 *               LaunchedEffectImpl; zx3.e -> BackHandlerKt.BackHandler; ComposeSupport.K -> RememberSaveableKt.rememberSaveable;
 *               a82.b/ToastHelper.animated -> AnimatedContentKt.AnimatedContent; ws1.x/ComposeUi.composableLambda ->
 *               ComposableLambdaImpl.rememberComposableLambda; Provider.mutableStateOf/ConstantResult.L ->
 *               SnapshotStateKt.mutableStateOf; AnimatedState -> State; xm0.a -> ProvideAndroidCompositionLocals; j7.b ->
 *               AndroidCompositionLocals.LocalContext; fm0 -> WrappedComposition
 *   NavigationScreens (RouteContent, MainScaffold, NavigationBar):
 *             cn3 -> kotlin.Lazy (new cn3(f) -> LazyKt.lazy(f)); xm0.h -> AndroidCompositionLocals.LocalDensity;
 *               dx0 -> Density (C0(px) -> toDp); c64.v -> WindowInsetsHolder.viewMap; bd1.q(composer).e.e().d ->
 *               WindowInsetsHolder.current(composer).navigationBars.getInsets().bottom; ub1(wb1(f)) ->
 *               KeyInputElement(KeyInputElement.Handler(f)); za1.a -> FocusModifiers.focusGroup; State.h() (an Int
 *               state) -> getIntValue(); LayoutKit.l -> Shape.RectangleShape, LayoutKit.d -> Arrangement.Top,
 *               LayoutKit.b -> Arrangement.Start; x90.c -> Brushes.accent; f40.t -> ColorValues.textPrimary,
 *               f40.l/f40.k -> ColorValues.textMuted, f40.j -> ColorValues.danger, mj0.c -> ColorValues.textPrimary;
 *               qf0.h -> TextStyleDefaults.body, qf0.g -> TextStyleDefaults.caption; RepeatExtKt.showConfirmDialog ->
 *               AppScreens.showConfirmDialog; Config/ScreenRoute (the tab enum) -> ColituTab; ColituClient ->
 *               ComposeCoroutine; StateValue -> MutableState;
 *               KeyValueStore -> PreferenceStore; SnappingScrollState.Default -> OnboardingDefaultRoute.settings;
 *               CidrFactory.create -> CidrBlock.create; RandomSource/ArgbChannels.DEFAULT(.getRandom()) ->
 *               kotlin.random.Random.Default. Not mapped (their calls are left out in place, commented):
 *               y3.h and RepeatExtKt.d (two overlays after the route area), ComposeUi.showScreenModel,
 *               ConstantResult.clientDialog/infoDialog, ComposeSupport.clientPanel, LayoutKit.compactPanel.
 *             Dialogs: UiDefaults.showDialog -> DialogKt.Dialog (TimeoutConfig -> DialogProperties, taken as Object);
 *               UiKit.composableLambda -> ComposableLambdaImpl.rememberComposableLambda; ComposerState -> ComposerImpl;
 *               RestartScope -> RecomposeScopeImpl; ClickAction -> Function0
 *             Drawing and state (OrbDrawing): LayerModifiers.withLayer -> DrawModifiers.drawBehind;
 *               StateHelpers.createStateOf -> SnapshotStateKt.rememberUpdatedState; ContentTransitions.animatedContent ->
 *               AnimatedContentKt.AnimatedContent
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class ComposerImpl implements Composer {
    private static final ThreadLocal<ComposerImpl> COMPOSING = new ThreadLocal<>();
    private static final Set<ComposerImpl> ACTIVE = ConcurrentHashMap.newKeySet();

    /** True while the group being composed is new in this pass. */
    public boolean inserting;
    /** Hash of the keys of the groups enclosing the current position. */
    public long compoundKeyHash;
    /** The groups and their remembered values, read in slot-table form (SlotTable). */
    public final SlotTable slotTable = new SlotTable(this);
    /** The composition this one is a child of: none here (a stand-in composition is a root). */
    public final Object parentContext = null;
    /** Context the effects of this composition run in: the main looper, cancelled on dispose. */
    public final CoroutineContext applyCoroutineContext;

    private final CompletableJob job;
    private final LayoutNode rootNode;
    private final Runnable onApplied;
    private final Group rootGroup = new Group(0, null);
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();
    private final Set<Object> reads = ConcurrentHashMap.newKeySet();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private final List<Function0> sideEffects = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PersistentCompositionLocalMap rootLocals = PersistentCompositionLocalMap.EMPTY;
    private Function2 content;
    private volatile boolean scheduled;
    private boolean composing;
    private boolean invalidatedWhileComposing;
    private boolean disposed;

    public ComposerImpl(LayoutNode rootNode, Runnable onApplied) {
        this.rootNode = rootNode;
        this.onApplied = onApplied;
        this.job = SupervisorKt.SupervisorJob(null);
        this.applyCoroutineContext = job.plus(AndroidUiDispatcher.Main);
    }

    // ---- the composition -------------------------------------------------------------------

    public void setRootLocals(PersistentCompositionLocalMap locals) {
        rootLocals = locals;
    }

    public void setContent(Function2 content) {
        this.content = content;
        ACTIVE.add(this);
        recompose();
    }

    /** Runs the whole content again, keeping remembered values and nodes by position. */
    public void recompose() {
        scheduled = false;
        if (disposed || content == null || composing) {
            return;
        }
        ComposerImpl previous = COMPOSING.get();
        COMPOSING.set(this);
        composing = true;
        invalidatedWhileComposing = false;
        reads.clear();
        try {
            frames.clear();
            nodes.clear();
            rootNode.children.clear();
            nodes.push(rootNode);
            Frame root = new Frame(rootGroup, false, rootLocals, 0L);
            frames.push(root);
            inserting = false;
            compoundKeyHash = 0L;
            startReplaceGroup(100);
            content.invoke(this, 0);
            end(false);
            finishFrame(root);
            frames.clear();
        } finally {
            composing = false;
            COMPOSING.set(previous);
        }
        applyChanges();
        if (invalidatedWhileComposing) {
            invalidate();
        }
        if (onApplied != null) {
            onApplied.run();
        }
    }

    private void applyChanges() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        List<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        List<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Forgets every remembered value and stops the effects. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        ACTIVE.remove(this);
        disposeGroup(rootGroup);
        rootGroup.children.clear();
        rootGroup.slots.clear();
        applyChanges();
        job.cancel(null);
    }

    public boolean isDisposed() {
        return disposed;
    }

    void invalidate() {
        if (composing && COMPOSING.get() == this) {
            invalidatedWhileComposing = true;
            return;
        }
        if (!scheduled && !disposed) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    static void recordRead(Object state) {
        ComposerImpl composer = COMPOSING.get();
        if (composer != null) {
            composer.reads.add(state);
        }
    }

    static void stateChanged(Object state) {
        for (ComposerImpl composer : ACTIVE) {
            if (composer.reads.contains(state)) {
                composer.invalidate();
            }
        }
    }

    // ---- groups ----------------------------------------------------------------------------

    /** The source traces of the enclosing compositions: none for a root composition. */
    public List<Object> parentTraces() {
        return new ArrayList<>();
    }

    /** Each group in call order (depth first): its data key and its remembered values. */
    List<Object[]> groupsInOrder() {
        List<Object[]> out = new ArrayList<>();
        ArrayDeque<Group> pending = new ArrayDeque<>();
        pending.push(rootGroup);
        while (!pending.isEmpty()) {
            Group group = pending.pop();
            out.add(new Object[] {group.dataKey, group.slots.toArray()});
            for (int i = group.children.size() - 1; i >= 0; i--) {
                pending.push(group.children.get(i));
            }
        }
        return out;
    }

    private static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        RecomposeScopeImpl scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long keyHash;
        PersistentCompositionLocalMap locals;
        int childIndex;
        int slotIndex;

        Frame(Group group, boolean inserting, PersistentCompositionLocalMap locals, long keyHash) {
            this.group = group;
            this.inserting = inserting;
            this.locals = locals;
            this.keyHash = keyHash;
        }
    }

    /** A remembered RememberObserver, told when its slot is dropped or overwritten. */
    private static final class ObserverSlot {
        final RememberObserver observer;

        ObserverSlot(RememberObserver observer) {
            this.observer = observer;
        }
    }

    private void startGroup(int key, Object dataKey) {
        Frame parent = frames.peek();
        List<Group> children = parent.group.children;
        Group group = null;
        if (!parent.inserting) {
            for (int i = parent.childIndex; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    if (i != parent.childIndex) {
                        children.remove(i);
                        children.add(parent.childIndex, candidate);
                    }
                    group = candidate;
                    break;
                }
            }
        }
        boolean isNew = group == null;
        if (isNew) {
            group = new Group(key, dataKey);
            children.add(parent.childIndex, group);
        }
        parent.childIndex++;
        long hash = Long.rotateLeft(parent.keyHash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        frames.push(new Frame(group, parent.inserting || isNew, parent.locals, hash));
        inserting = parent.inserting || isNew;
        compoundKeyHash = hash;
    }

    private void finishFrame(Frame frame) {
        List<Group> children = frame.group.children;
        while (children.size() > frame.childIndex) {
            disposeGroup(children.remove(children.size() - 1));
        }
        List<Object> slots = frame.group.slots;
        while (slots.size() > frame.slotIndex) {
            forgetSlot(slots.remove(slots.size() - 1));
        }
    }

    private void endGroup() {
        Frame frame = frames.pop();
        finishFrame(frame);
        Frame parent = frames.peek();
        inserting = parent != null && parent.inserting;
        compoundKeyHash = parent == null ? 0L : parent.keyHash;
    }

    private void disposeGroup(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            disposeGroup(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetSlot(group.slots.get(i));
        }
    }

    private void forgetSlot(Object slot) {
        if (slot instanceof ObserverSlot) {
            forgotten.add(((ObserverSlot) slot).observer);
        }
    }

    private void collectNodes(Group group, LayoutNode into) {
        if (group.node != null) {
            into.children.add(group.node);
            return;
        }
        for (Group child : group.children) {
            collectNodes(child, into);
        }
    }

    @Override
    public Composer startRestartGroup(int key) {
        startGroup(key, null);
        Group group = frames.peek().group;
        if (group.scope == null) {
            group.scope = new RecomposeScopeImpl();
        }
        return this;
    }

    @Override
    public RecomposeScopeImpl endRestartGroup() {
        RecomposeScopeImpl scope = frames.peek().group.scope;
        endGroup();
        return scope;
    }

    @Override
    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    @Override
    public void endReplaceGroup() {
        endGroup();
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void endMovableGroup() {
        endGroup();
    }

    public void startDefaults() {
        startGroup(-127, null);
    }

    public void endDefaults() {
        endGroup();
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    /** Closes a group; isNode closes the node group a startReusableNode opened. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    @Override
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    /** Keeps the rest of the current group as the last pass left it, nodes included. */
    @Override
    public void skipToGroupEnd() {
        Frame frame = frames.peek();
        List<Group> children = frame.group.children;
        for (int i = frame.childIndex; i < children.size(); i++) {
            collectNodes(children.get(i), nodes.peek());
        }
        frame.childIndex = children.size();
        frame.slotIndex = frame.group.slots.size();
    }

    // ---- slots -----------------------------------------------------------------------------

    @Override
    public Object rememberedValue() {
        Frame frame = frames.peek();
        if (frame.inserting) {
            return DefaultPlaceholder.INSTANCE;
        }
        List<Object> slots = frame.group.slots;
        if (frame.slotIndex < slots.size()) {
            Object slot = slots.get(frame.slotIndex++);
            return slot instanceof ObserverSlot ? ((ObserverSlot) slot).observer : slot;
        }
        slots.add(DefaultPlaceholder.INSTANCE);
        frame.slotIndex++;
        return DefaultPlaceholder.INSTANCE;
    }

    private void writeSlot(Object slot) {
        Frame frame = frames.peek();
        List<Object> slots = frame.group.slots;
        if (frame.inserting) {
            slots.add(slot);
            frame.slotIndex++;
        } else {
            Object old = slots.set(frame.slotIndex - 1, slot);
            if (old != slot) {
                forgetSlot(old);
            }
        }
    }

    @Override
    public void updateRememberedValue(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            Frame frame = frames.peek();
            if (!frame.inserting && frame.slotIndex > 0) {
                Object current = frame.group.slots.get(frame.slotIndex - 1);
                if (current instanceof ObserverSlot && ((ObserverSlot) current).observer == observer) {
                    // The same observer again: it stays remembered and is told nothing.
                    return;
                }
            }
            writeSlot(new ObserverSlot(observer));
            remembered.add(observer);
        } else {
            writeSlot(value);
        }
    }

    @Override
    public boolean changed(Object value) {
        if (!Objects.equals(rememberedValue(), value)) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(char value) {
        return changed((Object) value);
    }

    public void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    // ---- composition locals ----------------------------------------------------------------

    @Override
    public Object consume(ProvidableCompositionLocal local) {
        return frames.peek().locals.get(local);
    }

    public PersistentCompositionLocalMap currentCompositionLocalMap() {
        return frames.peek().locals;
    }

    public void startProviders(ProvidedValue[] values) {
        startGroup(201, null);
        Frame frame = frames.peek();
        frame.locals = frame.locals.plus(values);
    }

    public void endProviders() {
        endGroup();
    }

    // ---- nodes -----------------------------------------------------------------------------

    @Override
    public void startReusableNode() {
        startGroup(125, null);
    }

    @Override
    public void createNode(Function0 factory) {
        LayoutNode node = (LayoutNode) factory.invoke();
        frames.peek().group.node = node;
        enterNode(node);
    }

    @Override
    public void useNode() {
        enterNode(frames.peek().group.node);
    }

    private void enterNode(LayoutNode node) {
        node.children.clear();
        // What the leaves show is set again after the node is entered on every pass, so a
        // position that changes from one kind of leaf to another keeps nothing of the old one.
        node.text = null;
        node.fieldValue = null;
        node.onValueChange = null;
        node.keyboardActions = null;
        node.image = null;
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    /** The node the next Updater call sets up. */
    public LayoutNode currentNode() {
        return nodes.peek();
    }

    @Override
    public void endNode() {
        nodes.pop();
        endGroup();
    }
}
