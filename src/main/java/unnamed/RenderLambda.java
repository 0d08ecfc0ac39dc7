package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared three-argument lambda; {@code kind} selects which body runs.
 */
public final class RenderLambda implements Function3 {
    /**
     * invoke casts first and second to the types its body for this kind expects. A mismatch only
     * fails with ClassCastException when that body runs.
     */
    public final byte kind;
    public final Object second;
    public final Object first;

    /**
     * Kind 6: first is the rotate callback and second is the loading state, which invoke reads as
     * a Boolean.
     */
    public RenderLambda(Function0 callback, MutableState state) {
        this.kind = 6;
        List items = CityData.supportedLanguages;
        this.first = callback;
        this.second = state;
    }

    /**
     * The meaning of p1 to p3 depends on kind. The composable bodies get a scope, a composer and
     * change flags. Kind 4 gets a velocity and two bounds. The default body gets a font request
     * and a span range.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        IdentityModifier modifier = IdentityModifier.INSTANCE;
        ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        int defaultStyle = 0;
        switch (kind) {
            case 0:
                {
                    // LEFT OUT until RenderBuffer, RenderContent and LayoutState (the text-layout buffer this kind fills and draws; the first commit shows none of them nor a call site of this kind)
//                    Callback1 onBuild = (Callback1) firstValue;
//                    RenderContent content = (RenderContent) secondValue;
//                    LayoutState scope = (LayoutState) p1;
//                    ComposeBase composer = (ComposeBase) p2;
//                    int changed = (Integer) p3;
//                    // Masked with 0x11, the flags equal 16 only when bit 4 is set and bit 0 is
//                    // clear, and that is the one case where changedAny is false. For example, 16
//                    // gives false, while 17 or 0 give true.
//                    boolean changedAny = (changed & 0x11) != 16;
//                    UiHost host = (UiHost) composer;
//                    if (host.shouldExecute(changed & 1, changedAny)) {
//                        Object remembered = host.rememberedValue();
//                        // The placeholder marks an empty slot, so the buffer is created only on
//                        // the first pass.
//                        if (remembered == empty) {
//                            remembered = new RenderBuffer();
//                            host.updateRememberedValue(remembered);
//                        }
//                        RenderBuffer buffer = (RenderBuffer) remembered;
//                        // The buffer is remembered across passes, so it is cleared before onBuild
//                        // refills it; without the clear, items from earlier passes would be
//                        // rendered again.
//                        buffer.items.clear();
//                        onBuild.invoke(buffer);
//                        buffer.render(content, host, 0);
//                    } else {
//                        host.skipToGroupEnd();
//                    }
//                    return unit;
                    return unit;
                }
            case 1:
                {
                    // LEFT OUT until ServerList comes in: it is the LocationGroup its only builder, ComposableContentRenderer, hands on (the first commit shows neither class), and nothing builds ComposableContentRenderer; the rows would be ServerComposables.ServerEntry, as in kind 2
//                    ServerList serverList = (ServerList) firstValue;
//                    ComposeCoroutine state = (ComposeCoroutine) secondValue;
//                    ScaleHolder scope = (ScaleHolder) p1;
//                    ComposeBase composer = (ComposeBase) p2;
//                    int changed = (Integer) p3;
//                    // getClass() is called only to throw a NullPointerException on a null scope.
//                    scope.getClass();
//                    boolean changedAny = (changed & 0x11) != 16;
//                    UiHost host = (UiHost) composer;
//                    if (host.shouldExecute(changed & 1, changedAny)) {
//                        IdentityModifier base = IdentityModifier.INSTANCE;
//                        ModifierChain columnModifier = ModifierFactory.padding(SizeModifiers.fillFraction(base, 1.0F), 10.0F, 0.0F, 10.0F, 10.0F, 2);
//                        IconResource columnPolicy = ColumnLayout.measure(Arrangements.top, Direction.start, host, 0);
//                        int keyHash = Long.hashCode(host.compositionId);
//                        ThemeScope locals = host.currentCompositionLocalMap();
//                        ModifierChain materialized = ModifierFactory.materialize(host, columnModifier);
//                        NodeFactory.Companion.getClass();
//                        CompositionLocalDefault nodeConstructor = ComposeLocals.nodeConstructor;
//                        // Node setup order: start a reusable node, create it while inserting or
//                        // reuse it otherwise, then apply the measure policy, locals, key hash and
//                        // modifier. The node stays open until its matching endGroup(true).
//                        host.startReusableNode();
//                        if (host.inserting) {
//                            host.createNode(nodeConstructor);
//                        } else {
//                            host.useNode();
//                        }
//                        ComposeUpdater.set(host, ComposeLocals.setMeasurePolicy, columnPolicy);
//                        ComposeUpdater.set(host, ComposeLocals.setLocalMap, locals);
//                        Integer boxedHash = keyHash;
//                        ComposeUpdater.set(host, ComposeLocals.setKeyHash, boxedHash);
//                        ComposeUpdater.init(host, ComposeLocals.applyKeyHash);
//                        ComposeUpdater.set(host, ComposeLocals.setModifier, materialized);
//                        BoxComposable.box(EnumEntriesFactory.background(SizeModifiers.height(SizeModifiers.fillFraction(ModifierFactory.padding(base, 10.0F, 0.0F, 10.0F, 6.0F, 2), 1.0F), 1.0F), ColorValues.divider, Arrangements.rectangleShape), host,
//                                0);
//                        // The list section has its own replace group, which is closed with
//                        // endGroup(false) before the column node's endGroup(true).
//                        host.startReplaceGroup(1250646848);
//                        for (ProfileItem2 item : (List<ProfileItem2>) serverList.items) {
//                            // Each row's group is keyed by item.key. Every start here must be
//                            // matched by the endGroup(false) at the end of the loop body.
//                            host.startMovableGroup(2038449977, item.key);
//                            Spacer.vertical(host, SizeModifiers.height(base, 4.0F));
//                            long[] palette = ComposeCoroutine.palette;
//                            List all = ProfileItem2.all;
//                            ServerComposables.ServerRow(state, item, host, 8);
//                            host.endGroup(false);
//                        }
//                        host.endGroup(false);
//                        host.endGroup(true);
//                    } else {
//                        host.skipToGroupEnd();
//                    }
//                    return unit;
                    return unit;
                }
            case 2:
                {
                    ComposeCoroutine state = (ComposeCoroutine) firstValue;
                    ColituServer item = (ColituServer) secondValue;
                    LazyDslKt.LazyItemScope scope = (LazyDslKt.LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    boolean changedAny = (changed & 0x11) != 16;
                    ComposerImpl host = (ComposerImpl) composer;
                    if (host.shouldExecute(changed & 1, changedAny)) {
                        // long[] palette = ComposeCoroutine.palette; List all = ProfileItem2.all; (reads of statics R8 kept; nothing uses them)
                        ServerComposables.ServerEntry(state, item, false, host, 8, 4);
                    } else {
                        host.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    String category = (String) firstValue;
                    String query = (String) secondValue;
                    List items = CityData.supportedLanguages;
                    LazyDslKt.LazyItemScope scope = (LazyDslKt.LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    boolean changedAny = (changed & 0x11) != 16;
                    ComposerImpl host = (ComposerImpl) composer;
                    if (host.shouldExecute(changed & 1, changedAny)) {
                        // cat.empty is used only when a specific category is chosen and the query
                        // is empty. The category "all", or any query text, falls back to
                        // locations.empty. For example, ("food", "") gives cat.empty and ("food",
                        // "x") gives locations.empty.
                        ServerComposables.SectionHeader(CityData.lookupTranslation(!Intrinsics.areEqual(category, "all") && query.length() == 0 ? "cat.empty" : "locations.empty"), host, 0);
                    } else {
                        host.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // LEFT OUT until the pager's snap-position internals (PresenterView, ColorScheme as Density, UnitScale, ConstantResult.isOverscrolled/pageExtent): Compose foundation's pager, not in the build
//                    PresenterView view = (PresenterView) firstValue;
//                    TextDirection direction = (TextDirection) secondValue;
//                    // Kind 4 chooses one of the two snap bounds from the velocity and the current
//                    // page offset.
//                    float velocity = (Float) p1;
//                    float lowerBound = (Float) p2;
//                    float upperBound = (Float) p3;
//                    boolean forward = ConstantResult.isOverscrolled(view, velocity);
//                    // On a non-vertical layout whose direction is not Ltr, forward is inverted, so
//                    // the same gesture picks the mirrored bound.
//                    if (view.layout().orientation != Orientation.Vertical && direction != TextDirection.Ltr) {
//                        if (!forward) {
//                            forward = true;
//                        } else {
//                            forward = false;
//                        }
//                    }
//                    int pageCount = view.layout().count;
//                    float pageOffset;
//                    // With no pages the offset is forced to 0 rather than dividing by zero, which
//                    // in float arithmetic would give NaN or infinity.
//                    if (pageCount == 0) {
//                        pageOffset = 0.0F;
//                    } else {
//                        pageOffset = ConstantResult.pageExtent(view) / pageCount;
//                    }
//                    // This is the fractional part with its sign kept, because the int cast
//                    // truncates toward zero: 2.7 gives 0.7 and -1.3 gives about -0.3.
//                    float fraction = pageOffset - (int) pageOffset;
//                    ColorScheme density = view.density;
//                    // 0: slow fling, 1: forward fling, 2: backward fling
//                    int flingType;
//                    // Speeds under 400 dp, converted to pixels, count as slow. A speed exactly at
//                    // the threshold counts as a fling.
//                    if (Math.abs(velocity) < density.toPx(400.0F)) {
//                        flingType = 0;
//                    } else if (velocity > 0.0F) {
//                        flingType = 1;
//                    } else {
//                        flingType = 2;
//                    }
//                    if (flingType == 0) {
//                        // On a slow fling past half a page, the upper bound is taken only when
//                        // moving forward; otherwise the lower bound stays.
//                        if (Math.abs(fraction) > 0.5F) {
//                            if (forward) {
//                                lowerBound = upperBound;
//                            }
//                        } else {
//                            float absOffset = Math.abs(pageOffset);
//                            ColorScheme thresholdDensity = view.density;
//                            UnitScale scale = UnitScaleHolder.INSTANCE;
//                            // Below half a page of fraction, an offset at or past min(56 dp, half
//                            // a page) divided by the page size takes the upper bound only when not
//                            // moving forward. Otherwise the bound nearer zero wins, with ties
//                            // going to upper. Example: 56 dp = 112 px and a 300 px page give a
//                            // threshold of 112 / 300 ≈ 0.37.
//                            if (absOffset >= Math.abs(Math.min(thresholdDensity.toPx(56.0F), view.pageSize() / 2.0F) / view.pageSize()) ? !forward
//                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
//                                lowerBound = upperBound;
//                            }
//                        }
//                    } else if (flingType != 1) {
//                        if (flingType != 2) {
//                            lowerBound = 0.0F;
//                        }
//                    } else {
//                        // A fast positive fling lands on the upper bound, and a fast negative one
//                        // keeps the lower bound.
//                        lowerBound = upperBound;
//                    }
//                    // Returns whichever of the two passed-in bounds was chosen above.
//                    return lowerBound;
                    return unit;
                }
            case 5:
                {
                    // LEFT OUT until a BoxWithConstraints scope that knows its maxWidth (ItemScope; the Compose stand-in measures nothing) and ChunkGenerator (the stdlib's windowedIterator, inlined) come in: the passport stamp grid, whose callees are in the build now (StampCard.drawStampImage/levelColor, DemoState, SettingsRepository.getCityProgress for getCityInfo; ClickAction kind 21 runs onSelect with the cell); nothing in the first commit or the build builds kind 5
//                    List items = (List) secondValue;
//                    Callback1 onSelect = (Callback1) firstValue;
//                    ItemScope scope = (ItemScope) p1;
//                    ComposeBase composer = (ComposeBase) p2;
//                    int changed = (Integer) p3;
//                    HorizontalAlignment centerHorizontally = Direction.centerHorizontally;
//                    scope.getClass();
//                    // When the caller left the scope bits (mask 6) unset, the scope is compared
//                    // here: 4 marks it changed and 2 marks it unchanged.
//                    if ((changed & 6) == 0) {
//                        changed |= ((UiHost) composer).changed(scope) ? 4 : 2;
//                    }
//                    // Skipping is possible only when bits 1 and 4 are set and bit 0 is clear, that
//                    // is (changed & 0x13) == 18. For example, 18 can skip, but 19 or 20 always run
//                    // the body.
//                    boolean changedAny = (changed & 0x13) != 18;
//                    UiHost host = (UiHost) composer;
//                    if (host.shouldExecute(changed & 1, changedAny)) {
//                        // Three cells share the width left after the two 12-dp gaps of the row
//                        // arrangement. A maxWidth of 360 gives (360 - 24) / 3 = 112 per cell.
//                        float cellWidth = (scope.maxWidth() - 24.0F) / 3.0F;
//                        CircleShape columnShape = new CircleShape((byte) 29);
//                        IconResource columnPolicy = ColumnLayout.measure(new SpacedAlignedArrangement(18.0F, true, columnShape), Direction.start, host, 6);
//                        int keyHash = Long.hashCode(host.compositionId);
//                        ThemeScope locals = host.currentCompositionLocalMap();
//                        ModifierChain materialized = ModifierFactory.materialize(host, modifier);
//                        NodeFactory.Companion.getClass();
//                        CompositionLocalDefault nodeConstructor = ComposeLocals.nodeConstructor;
//                        host.startReusableNode();
//                        if (host.inserting) {
//                            host.createNode(nodeConstructor);
//                        } else {
//                            host.useNode();
//                        }
//                        ComposeUpdater.set(host, ComposeLocals.setMeasurePolicy, columnPolicy);
//                        ComposeUpdater.set(host, ComposeLocals.setLocalMap, locals);
//                        Integer boxedHash = keyHash;
//                        ComposeUpdater.set(host, ComposeLocals.setKeyHash, boxedHash);
//                        ComposeUpdater.init(host, ComposeLocals.applyKeyHash);
//                        ComposeUpdater.set(host, ComposeLocals.setModifier, materialized);
//                        host.startReplaceGroup(1714359984);
//                        // A null items list fails here with a NullPointerException, before any row
//                        // is built.
//                        items.getClass();
//                        // split the items into rows of three
//                        ArrayList rows;
//                        // RandomAccess lists are indexed directly. Other lists are only walked
//                        // through their iterator, so get(i) is never called on them.
//                        if (items instanceof RandomAccess) {
//                            int size = items.size();
//                            int fullRows = size / 3;
//                            // The capacity is size / 3 rounded up. For example, 7 items give 2 + 1
//                            // = 3 rows, holding 3, 3 and 1 items.
//                            int partialRow = size % 3 == 0 ? 0 : 1;
//                            rows = new ArrayList<>(fullRows + partialRow);
//                            // The start >= 0 check ends the loop if start += 3 overflows past
//                            // Integer.MAX_VALUE.
//                            for (int start = 0; start >= 0 && start < size; start += 3) {
//                                // The last row takes whatever is left, so every row holds one to
//                                // three items.
//                                int count = size - start;
//                                if (3 <= count) {
//                                    count = 3;
//                                }
//                                ArrayList row = new ArrayList<>(count);
//                                for (int offset = 0; offset < count; offset++) {
//                                    row.add(items.get(offset + start));
//                                }
//                                rows.add(row);
//                            }
//                        } else {
//                            rows = new ArrayList<>();
//                            Iterator source = items.iterator();
//                            source.getClass();
//                            Iterator chunks;
//                            // An empty list yields no rows, so the column is emitted with no
//                            // children. Otherwise the rows come from ChunkGenerator driven by the
//                            // same iterator.
//                            if (!source.hasNext()) {
//                                chunks = EmptyIterator.INSTANCE;
//                            } else {
//                                chunks = SequenceBuilders.iterator(new ChunkGenerator(source, null));
//                            }
//                            while (chunks.hasNext()) {
//                                rows.add((List) chunks.next());
//                            }
//                        }
//                        int rowCount = rows.size();
//                        int rowIndex = 0;
//                        while (rowIndex < rowCount) {
//                            Object row = rows.get(rowIndex);
//                            rowIndex++;
//                            Iterable cells = (List) row;
//                            ModifierChain rowModifier = SizeModifiers.fillFraction(modifier, 1.0F);
//                            CircleShape rowShape = new CircleShape((byte) 28);
//                            RowPolicy rowPolicy = RowLayout.measure(new SpacedAlignedArrangement(12.0F, true, rowShape), Direction.top, host, 6);
//                            int rowHash = Long.hashCode(host.compositionId);
//                            ThemeScope rowLocals = host.currentCompositionLocalMap();
//                            ModifierChain rowMaterialized = ModifierFactory.materialize(host, rowModifier);
//                            NodeFactory.Companion.getClass();
//                            CompositionLocalDefault rowConstructor = ComposeLocals.nodeConstructor;
//                            host.startReusableNode();
//                            if (host.inserting) {
//                                host.createNode(rowConstructor);
//                            } else {
//                                host.useNode();
//                            }
//                            ComposeUpdater.set(host, ComposeLocals.setMeasurePolicy, rowPolicy);
//                            ComposeUpdater.set(host, ComposeLocals.setLocalMap, rowLocals);
//                            Integer boxedRowHash = rowHash;
//                            ComposeUpdater.set(host, ComposeLocals.setKeyHash, boxedRowHash);
//                            ComposeUpdater.init(host, ComposeLocals.applyKeyHash);
//                            ComposeUpdater.set(host, ComposeLocals.setModifier, rowMaterialized);
//                            host.startReplaceGroup(-1942407090);
//                            for (DemoState cell : (Iterable<DemoState>) cells) {
//                                List intervals = SettingsRepository.intervals;
//                                StampProgress progress = SettingsRepository.getCityInfo(cell.id);
//                                ModifierChain cellModifier = SizeModifiers.width(modifier, cellWidth);
//                                // The non-short-circuit | makes both change checks run on every
//                                // pass, whatever the first one returns. The click action is
//                                // rebuilt when the callback or the cell changes, or when the slot
//                                // is empty.
//                                boolean invalid = host.changed(onSelect) | host.changedInstance(cell);
//                                Object onClick = host.rememberedValue();
//                                if (invalid || onClick == empty) {
//                                    onClick = new ClickAction(onSelect, cell, (byte) 21);
//                                    host.updateRememberedValue(onClick);
//                                }
//                                ModifierChain pressable = ComposeComponentsKt.scaleOnPress(cellModifier, (Callback) onClick, 0.0F, 0.0F, host, 0, 30);
//                                IconResource cellPolicy = ColumnLayout.measure(Arrangements.top, centerHorizontally, host, 48);
//                                int cellHash = Long.hashCode(host.compositionId);
//                                ThemeScope cellLocals = host.currentCompositionLocalMap();
//                                ModifierChain cellMaterialized = ModifierFactory.materialize(host, pressable);
//                                NodeFactory.Companion.getClass();
//                                CompositionLocalDefault cellConstructor = ComposeLocals.nodeConstructor;
//                                host.startReusableNode();
//                                if (host.inserting) {
//                                    host.createNode(cellConstructor);
//                                } else {
//                                    host.useNode();
//                                }
//                                NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
//                                ComposeUpdater.set(host, setMeasurePolicy, cellPolicy);
//                                NodeSetter setLocalMap = ComposeLocals.setLocalMap;
//                                ComposeUpdater.set(host, setLocalMap, cellLocals);
//                                Integer boxedCellHash = cellHash;
//                                NodeSetter setKeyHash = ComposeLocals.setKeyHash;
//                                ComposeUpdater.set(host, setKeyHash, boxedCellHash);
//                                NodeUpdate applyKeyHash = ComposeLocals.applyKeyHash;
//                                ComposeUpdater.init(host, applyKeyHash);
//                                NodeSetter setModifier = ComposeLocals.setModifier;
//                                ComposeUpdater.set(host, setModifier, cellMaterialized);
//                                StampCard.drawStampImage(cell, progress, SizeModifiers.fillFraction(modifier, 1.0F), 30.0F, false, false, host, 3456, 48);
//                                Spacer.vertical(host, SizeModifiers.height(modifier, 4.0F));
//                                VerticalAlignment centerVertically = Direction.centerVertically;
//                                RowPolicy labelPolicy = RowLayout.measure(Arrangements.start, centerVertically, host, 48);
//                                int labelHash = Long.hashCode(host.compositionId);
//                                ThemeScope labelLocals = host.currentCompositionLocalMap();
//                                ModifierChain labelMaterialized = ModifierFactory.materialize(host, modifier);
//                                host.startReusableNode();
//                                if (host.inserting) {
//                                    host.createNode(cellConstructor);
//                                } else {
//                                    host.useNode();
//                                }
//                                ComposeUpdater.set(host, setMeasurePolicy, labelPolicy);
//                                ComposeUpdater.set(host, setLocalMap, labelLocals);
//                                TextUtils2.updateKeyHash(labelHash, host, setKeyHash, host, applyKeyHash);
//                                ComposeUpdater.set(host, setModifier, labelMaterialized);
//                                MembershipTier tier = progress.tier();
//                                // The two branches open groups under different keys, and the
//                                // null-tier branch emits nothing inside its group.
//                                if (tier == null) {
//                                    host.startReplaceGroup(1539072896);
//                                    host.endGroup(false);
//                                } else {
//                                    host.startReplaceGroup(1539072897);
//                                    BoxComposable.box(EnumEntriesFactory.background(AppScreens.withClipShape(SizeModifiers.size(modifier, 6.0F), ClipShapes.circle), StampCard.levelColor(tier), Arrangements.rectangleShape), host, 0);
//                                    Spacer.vertical(host, SizeModifiers.width(modifier, 5.0F));
//                                    host.endGroup(false);
//                                }
//                                List languages = CityData.supportedLanguages;
//                                // Cells whose unlockedAt is above zero use the primary text color;
//                                // zero or negative values use the muted color.
//                                ComposeComponentsKt.drawText(LocaleFormatter.translate(cell.id), TextStyleDefaults.caption, null, progress.unlockedAt > 0L ? ColorValues.textPrimary : ColorValues.textMuted, null, 1, Broadcasts.toDp(12), null, host,
//                                        1769472, 148);
//                                // This closes the label row and then the cell column. Each node
//                                // opened with startReusableNode is closed by an endGroup(true),
//                                // innermost first.
//                                host.endGroup(true);
//                                host.endGroup(true);
//                            }
//                            // This closes the per-row replace group and then the row node.
//                            host.endGroup(false);
//                            host.endGroup(true);
//                        }
//                        // This closes the outer replace group and then the column node opened
//                        // before the chunking.
//                        host.endGroup(false);
//                        host.endGroup(true);
//                    } else {
//                        host.skipToGroupEnd();
//                    }
//                    return unit;
                    return unit;
                }
            case 6:
                {
                    List items = CityData.supportedLanguages;
                    Function0 onRotate = (Function0) firstValue;
                    MutableState loading = (MutableState) secondValue;
                    LazyDslKt.LazyItemScope scope = (LazyDslKt.LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    boolean changedAny = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    ComposerImpl host = (ComposerImpl) composer;
                    if (host.shouldExecute(skipBit, changedAny)) {
                        Alignment centerVertically = Alignment.CenterVertically;
                        MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, host, 48);
                        int keyHash = Long.hashCode(host.compoundKeyHash);
                        PersistentCompositionLocalMap locals = host.currentCompositionLocalMap();
                        ModifierChain materialized = Layouts.materializeModifier(host, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Constructor;
                        host.startReusableNode();
                        if (host.inserting) {
                            host.createNode(nodeConstructor);
                        } else {
                            host.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        ComposeUpdater.set(host, setMeasurePolicy, rowPolicy);
                        Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
                        ComposeUpdater.set(host, setLocalMap, locals);
                        Integer boxedHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        ComposeUpdater.set(host, setKeyHash, boxedHash);
                        Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                        ComposeUpdater.reconcile(host, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.SetModifier;
                        ComposeUpdater.set(host, setModifier, materialized);
                        ModifierChain iconModifier = AppScreens.withClipShape(SizeModifiers.size(modifier, 40.0F), Shapes.circle);
                        boolean callbackChanged = host.changed(onRotate);
                        Object onClick = host.rememberedValue();
                        // The click action is rebuilt only when onRotate changes or the slot is
                        // empty; otherwise the same remembered instance is passed on.
                        if (callbackChanged || onClick == empty) {
                            onClick = new DelegatingSupplier(onRotate, (byte) 6);
                            host.updateRememberedValue(onClick);
                        }
                        ModifierChain pressable = ComposeComponentsKt.pressable(iconModifier, (Function0) onClick, 0.0F, 0.0F, host, 0, 30);
                        MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                        int boxHash = Long.hashCode(host.compoundKeyHash);
                        PersistentCompositionLocalMap boxLocals = host.currentCompositionLocalMap();
                        ModifierChain boxMaterialized = Layouts.materializeModifier(host, pressable);
                        host.startReusableNode();
                        if (host.inserting) {
                            host.createNode(nodeConstructor);
                        } else {
                            host.useNode();
                        }
                        ComposeUpdater.set(host, setMeasurePolicy, boxPolicy);
                        ComposeUpdater.set(host, setLocalMap, boxLocals);
                        ComposeUpdater.setCompositeKeyHash(boxHash, host, setKeyHash, host, applyKeyHash);
                        ComposeUpdater.set(host, setModifier, boxMaterialized);
                        Layouts.Icon(IconResources.rotate, ColorValues.textPrimary, 20.0F, null, null, host, 384, 24);
                        host.end(true);
                        Layouts.spacer(host, SizeModifiers.width(modifier, 8.0F));
                        ComposeComponentsKt.AppText(CityData.lookupTranslation("rotation.title"), TextStyleDefaults.label, new WeightModifier(1.0F, true), 0L, null, 0, 0L, null, host, 0, 248);
                        // Both branches open a group under distinct keys and share the
                        // endGroup(false) below, so the spinner's content is kept apart from the
                        // empty branch.
                        if ((Boolean) loading.getValue()) {
                            host.startReplaceGroup(1229802505);
                            ComposeComponentsKt.LoadingSpinner(0.0F, 0L, host, 0, 3);
                        } else {
                            host.startReplaceGroup(-530813592);
                        }
                        host.end(false);
                        Layouts.endNodeWithSpacer(host, true, modifier, 10.0F, host);
                        ComposeComponentsKt.AppText(CityData.lookupTranslation("rotation.hint"), TextStyleDefaults.caption, PaddingKt.paddingSymmetricDefault(modifier, 4.0F, 0.0F, 2), 0L, null, 0, 0L, null, host, 384,
                                248);
                    } else {
                        host.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // LEFT OUT until Compose animation's Animatable internals (StateFactory, LongMath, MotionState, MotionEffect, EffectHandler; MotionDefaults is a library copy still out): library code, and nothing in the first commit builds kind 7
//                    Callback initial = (Callback) secondValue;
//                    Callback1 modifierFactory = (Callback1) firstValue;
//                    ModifierChain input = (ModifierChain) p1;
//                    ComposeBase composer = (ComposeBase) p2;
//                    ((Integer) p3).getClass();
//                    UiHost host = (UiHost) composer;
//                    // The rememberedValue reads below run in a fixed order on every pass. Adding,
//                    // removing or reordering one would shift which stored value each read returns.
//                    host.startReplaceGroup(759876635);
//                    Object rememberedState = host.rememberedValue();
//                    if (rememberedState == empty) {
//                        rememberedState = StateFactory.create(initial);
//                        host.updateRememberedValue(rememberedState);
//                    }
//                    ValueHolder state = (ValueHolder) rememberedState;
//                    Object rememberedMotion = host.rememberedValue();
//                    // The motion state is seeded once, from the state's value at creation time.
//                    // Later changes to that value do not rebuild it.
//                    if (rememberedMotion == empty) {
//                        LongMath value = (LongMath) state.getValue();
//                        long rawValue = value.value;
//                        MotionKey converter = MotionDefaults.converter;
//                        long threshold = MotionDefaults.visibilityThreshold;
//                        LongMath thresholdValue = new LongMath(threshold);
//                        rememberedMotion = new MotionState(value, converter, thresholdValue, 8);
//                        host.updateRememberedValue(rememberedMotion);
//                    }
//                    MotionState motion = (MotionState) rememberedMotion;
//                    boolean motionChanged = host.changedInstance(motion);
//                    Object effect = host.rememberedValue();
//                    // The effect is rebuilt whenever the motion instance changes, or when the slot
//                    // is empty.
//                    if (motionChanged || effect == empty) {
//                        effect = new MotionEffect(state, motion, null, (byte) 20);
//                        host.updateRememberedValue(effect);
//                    }
//                    AppScreens.launchedEffectOnce(host, (Callback2) effect, unit);
//                    AnimatableValue animatable = motion.animatable;
//                    boolean animatableChanged = host.changed(animatable);
//                    Object handler = host.rememberedValue();
//                    if (animatableChanged || handler == empty) {
//                        handler = new EffectHandler(animatable, (byte) 0);
//                        host.updateRememberedValue(handler);
//                    }
//                    // The returned modifier comes from the caller's factory, which is given the
//                    // handler bound to motion.animatable.
//                    ModifierChain result = (ModifierChain) modifierFactory.invoke((Callback) handler);
//                    host.endGroup(false);
//                    return result;
                    return unit;
                }
            default:
                {
                    // LEFT OUT until Compose UI text's font loading (FontRequest, TypefaceState/TypefaceResolver/TypefaceLoader, PendingLoad, LoadedFont, CustomTypefaceSpan)
//                    Spannable spannable = (Spannable) firstValue;
//                    TypefaceState typefaceState = (TypefaceState) secondValue;
//                    FontRequest request = (FontRequest) p1;
//                    int start = (Integer) p2;
//                    int end = (Integer) p3;
//                    FontFamilyName family = request.fontFamily;
//                    FontWeightValue weight = request.fontWeight;
//                    // Missing request fields fall back: weight to FontWeightValue.DEFAULT, style
//                    // to 0, and width to 65535.
//                    FontWeightValue resolvedWeight = weight == null ? FontWeightValue.DEFAULT : weight;
//                    FontStyleValue style = request.fontStyle;
//                    int styleValue = style != null ? style.value : defaultStyle;
//                    FontWidthValue width = request.fontWidth;
//                    int widthValue = width != null ? width.value : 65535;
//                    TypefaceResolver resolver = (TypefaceResolver) typefaceState.resolver;
//                    FontResult result = ((TypefaceLoader) resolver.loader).loadFontWithWeight(family, resolvedWeight, styleValue, widthValue);
//                    Typeface typeface;
//                    // A result that is not a LoadedFont is pushed onto resolver.pending ahead of
//                    // the previous entry, and the new entry's value is used as the typeface.
//                    if (!(result instanceof LoadedFont)) {
//                        PendingLoad previous = resolver.pending;
//                        Object value = (resolver.pending = new PendingLoad(result, previous)).value;
//                        // getClass() throws on a null value, so a null typeface never reaches the
//                        // span.
//                        value.getClass();
//                        typeface = (Typeface) value;
//                    } else {
//                        Object value = ((LoadedFont) result).value;
//                        value.getClass();
//                        typeface = (Typeface) value;
//                    }
//                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
//                    // of the range stays outside the span.
//                    spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
//                    return unit;
                    return unit;
                }
        }
    }

    /**
     * The callback is stored as first and the value as second. Any kind outside 0 to 7 runs the
     * font-span body.
     */
    public RenderLambda(byte kind, Function1 callback, Object value) {
        this.kind = kind;
        this.second = value;
        this.first = callback;
    }

    /**
     * This is the general form; the casts made in invoke for the given kind decide which types are
     * valid here.
     */
    public RenderLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 3: first is the category and second is the search query. The query must not be null,
     * since its length is read.
     */
    public RenderLambda(String category, String query) {
        this.kind = 3;
        List items = CityData.supportedLanguages;
        this.first = category;
        this.second = query;
    }
}
