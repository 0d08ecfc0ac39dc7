package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the body of many small callbacks in one class. lambdaKind picks the body that h runs, and
 * the three captured slots mean something different for each kind.
 */
public final class ComposeLambda5 implements qg1 {
    /**
     * Kinds 0 to 24 have their own case in h. Any other value, including negative bytes, falls
     * through to the default entry body.
     */
    public final byte lambdaKind;
    public final Object capturedFirst;     // varies per kind: state, context, composable, etc.
    public final Object capturedSecond;
    public final Object capturedThird;

    /**
     * Stores the three captures in order. The kind must be one whose case reads first, second and
     * third from the slots with the same names.
     */
    public ComposeLambda5(Object first, Object second, Object third, byte kind) {
        this.lambdaKind = kind; this.capturedFirst = first; this.capturedSecond = second; this.capturedThird = third;
    }

    /**
     * The int argument is ignored. This overload stores the captures exactly as the three-argument
     * form does.
     */
    public ComposeLambda5(Object first, Object second, Object third, int unused, byte kind) {
        this.lambdaKind = kind; this.capturedFirst = first; this.capturedSecond = second; this.capturedThird = third;
    }

    /**
     * The second argument goes into capturedThird and the action into capturedSecond. Cases built
     * through this overload read their fields in that crossed order.
     */
    public ComposeLambda5(Object first, Object second, ClickAction action, int unused, byte kind) {
        this.lambdaKind = kind; capturedFirst = first; capturedThird = second; capturedSecond = action;
    }

    /**
     * Always kind 9. Case 9 reads the referral data, the share state and the Context from the
     * first, second and third slots.
     */
    public ComposeLambda5(PageResult referralData, MutableState2 shareExpanded, Context context) {
        lambdaKind = 9;
        // read only to force class initialization
        List translations = CityData.cities;
        capturedFirst = referralData;
        capturedSecond = shareExpanded;
        capturedThird = context;
    }

    /**
     * Always kind 16. settingsExpanded is stored in capturedThird and onDismiss in capturedSecond,
     * which is the layout case 16 reads back.
     */
    public ComposeLambda5(ComposeCoroutine settingsList, MutableState2 settingsExpanded, ClickAction onDismiss) {
        lambdaKind = 16;
        capturedFirst = settingsList;
        capturedThird = settingsExpanded;
        capturedSecond = onDismiss;
    }

    /**
     * The slots are rotated: the first action goes into capturedSecond, the second into
     * capturedThird, and the callback into capturedFirst.
     */
    public ComposeLambda5(ClickAction first, ClickAction second, CallbackBase third, int unused, byte kind) {
        lambdaKind = kind;
        capturedSecond = first;
        capturedThird = second;
        capturedFirst = third;
    }

    /**
     * Always kind 4. The qrCode state sits in capturedFirst and loadSpeed in capturedSecond, even
     * though loadSpeed is the first argument.
     */
    public ComposeLambda5(ClickAction loadSpeed, MutableState2 qrCode, MutableState2 speedTestFailed) {
        lambdaKind = 4;
        // Same class-initialization read of CityData as in the kind-9 constructor.
        List translations = CityData.cities;
        capturedSecond = loadSpeed;
        capturedFirst = qrCode;
        capturedThird = speedTestFailed;
    }

    /**
     * Always kind 21. Case 21 casts capturedThird to ComposeCoroutine, so the third argument must
     * be that type.
     */
    public ComposeLambda5(String currentPrefix, MutableState2 selectorExpanded, ComposeCoroutine onExpandedChange) {
        lambdaKind = 21;
        List translations = CityData.cities;
        capturedFirst = currentPrefix;
        capturedSecond = selectorExpanded;
        capturedThird = onExpandedChange;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Each case casts the slots to the types its constructor stored. Using a kind with the
        // wrong captures throws ClassCastException here, not at construction.
        switch (lambdaKind) {
            case 0: {
                ProfileState profileItem = (ProfileState) capturedFirst;
                ClickAction onNavigateToSettings = (ClickAction) capturedSecond;
                ClickAction onNavigateToPromotion = (ClickAction) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                sp.i(profileItem, (ClickAction) onNavigateToSettings, (ClickAction) onNavigateToPromotion, $composer, BitUtil.updateFlags(1));
                return xy3.a;
            }
            case 1: {
                ModifierChain baseModifier = (ModifierChain) capturedFirst;
                final MutableState2 selectedIndex = (MutableState2) capturedSecond;
                ElementLayout links = (ElementLayout) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                int $changed = ((Integer) p2).intValue();
                th1 composer = (th1) $composer;
                // When O returns false, nothing below is emitted and R() runs instead. Every node
                // opened in the true branch must be closed before leaving it.
                if (composer.O($changed & 1, ($changed & 3) != 2)) {
                    Object value = composer.L();
                    // The setter is built only when the slot is empty. After that it stays bound
                    // to the selectedIndex state captured on the first pass.
                    if (value == ComposeStateKey.EMPTY) {
                        value = new ValueSetter(selectedIndex, (byte) 2);
                        composer.g0(value);
                    }
                    ModifierChain clickable = WeightModifierFactory.withAction(baseModifier, (ActionCallback) value);
                    final AlignmentState boxAlign = BoxComposable.measurePolicy(AppLogger.boxAlignment, true);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    sr2 localMap = composer.l();
                    ModifierChain finalModifier = ModifierFactory.materialize((ComposeBase) composer, clickable);
                    ApplierHolder.INSTANCE.getClass();
                    NodeApplier factory = ComposeLocals.nodeFactory;

                    // Node pattern used throughout: a0, then k with the factory when S is set or
                    // j0 otherwise, then the property steps, then a later p(true) that closes the
                    // node.
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    // Set all the composable properties
                    ComposeUpdater.set(composer, ComposeLocals.setMeasurePolicy, boxAlign);
                    ComposeUpdater.set(composer, ComposeLocals.setLocalMap, localMap);
                    ComposeUpdater.set(composer, ComposeLocals.setKeyHash, Integer.valueOf(compositeKeyHash));
                    ComposeUpdater.apply(composer, ComposeLocals.onInit);
                    ComposeUpdater.set(composer, ComposeLocals.setModifier, finalModifier);

                    // The content is emitted inside the box, so it has to come before the p(true)
                    // below.
                    links.h(composer, 0);
                    composer.p(true);  // end node
                } else {
                    composer.R();
                }
                return xy3.a;
            }
            case 2: {
                List items = (List) capturedFirst;
                final ComposeCoroutine coroutineResult = (ComposeCoroutine) capturedSecond;
                final Map visibleItems = (LinkedHashMap) capturedThird;
                int index = ((Integer) p1).intValue();
                Long height = (Long) p2;
                long[] stateFlags = ComposeCoroutine.STATE_FLAGS;
                // Throws IndexOutOfBoundsException if the index is outside items. A
                // ClassCastException follows if the element is not a KeyedItem.
                KeyedItem listItem = (KeyedItem) items.get(index);
                String key = listItem.key;
                // Items with a null key are not recorded, but resultMap is still refreshed below.
                // Because visibleItems is a LinkedHashMap, a repeated key updates its height and
                // keeps its first insertion position.
                if (key != null) {
                    visibleItems.put(key, height);
                }
                // resultMap is reassigned on every call, including calls that changed nothing.
                coroutineResult.resultMap = MapUtil.copyOf((Map) visibleItems);
                return xy3.a;
            }
            case 3: {
                ModifierChain baseModifier = (ModifierChain) capturedFirst;
                SelectionHost interactionState = (SelectionHost) capturedSecond;
                ElementLayout content = (ElementLayout) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                TextRangeUtils.container((ModifierChain) baseModifier, (SelectionHost) interactionState, (ElementLayout) content, $composer, BitUtil.updateFlags(385));
                return xy3.a;
            }
            case 4: {
                // Moved word for word to TvLinkScreen.TvLinkPanel (the TV's link panel).
                TvLinkScreen.TvLinkPanel((ClickAction) capturedSecond, (MutableState2) capturedFirst, (MutableState2) capturedThird,
                        (ComposeBase) p1, ((Integer) p2).intValue());
                return xy3.a;
            }
            case 5: {
                final ClickAction showFeedbackMenu = (ClickAction) capturedSecond;
                final ClickAction onToggleTheme = (ClickAction) capturedThird;
                final ClickAction feedbackNavToggle = (ClickAction) capturedFirst;
                ComposeBase $composer = (ComposeBase) p1;
                ListUtil.actionRow((ClickAction) showFeedbackMenu, (ClickAction) onToggleTheme, (ClickAction) feedbackNavToggle, $composer, BitUtil.updateFlags(1));
                return xy3.a;
            }
            case 6: {
                ComposeCoroutine coroutine = (ComposeCoroutine) capturedFirst;
                ProfileItem2 conversations = (ProfileItem2) capturedSecond;
                zw1 chatScrollState = (zw1) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                Closeables.content((ComposeCoroutine) coroutine, (ProfileItem2) conversations, (zw1) chatScrollState, $composer, BitUtil.updateFlags(9));
                return xy3.a;
            }
            case 7: {
                String actionText = (String) capturedFirst;
                ModifierChain modifier = (ModifierChain) capturedThird;
                ClickAction menuExpanded = (ClickAction) capturedSecond;
                ComposeBase $composer = (ComposeBase) p1;
                Closeables.actionButton((String) actionText, (ModifierChain) modifier, (ClickAction) menuExpanded, $composer, BitUtil.updateFlags(1));
                return xy3.a;
            }
            case 8: {
                ComposeCoroutine isSelected = (ComposeCoroutine) capturedFirst;
                ClickAction homeNavActive = (ClickAction) capturedSecond;
                ModifierChain selected = (ModifierChain) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                Closeables.navItem((ComposeCoroutine) isSelected, (ClickAction) homeNavActive, (ModifierChain) selected, $composer, BitUtil.updateFlags(9));
                return xy3.a;
            }
            case 9: {
                List translations = CityData.cities;
                final PageResult referralData = (PageResult) capturedFirst;
                final MutableState2 shareExpanded = (MutableState2) capturedSecond;
                Context context = (Context) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                int $changed = ((Integer) p2).intValue();
                // Moved to PausedScreens.InviteCard, which builds without the rest of this class.
                return PausedScreens.InviteCard(referralData, shareExpanded, context, $composer, $changed);
            }
            case 10: {
                List options = (List) capturedFirst;
                final SortOption sortOption = (SortOption) capturedSecond;
                final MutableState2 sheetExpanded = (MutableState2) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                int $changed = ((Integer) p2).intValue();
                th1 composer = (th1) $composer;
                if (composer.O($changed & 1, ($changed & 3) != 2)) {
                    // Only an empty options list draws anything. A non-empty list opens an empty
                    // keyed group, so both paths close with the same p(false).
                    if (options.isEmpty()) {
                        composer.X(1573207105);
                        // The setter is rebuilt when sheetExpanded changed, so it always writes to
                        // the current state object.
                        boolean stateChanged = composer.f(sheetExpanded);
                        Object onSelect = composer.L();
                        if (stateChanged || onSelect == ComposeStateKey.EMPTY) {
                            onSelect = new ValueSetter(sheetExpanded, (byte) 16);
                            composer.g0(onSelect);
                        }
                        ServerComposables.emptyState(sortOption, (ActionCallback) onSelect, composer, 0);
                    } else {
                        composer.X(1524814597);
                    }
                    composer.p(false);
                } else {
                    composer.R();
                }
                return xy3.a;
            }
            case 11: {
                final ActionCallback closeAction = (ActionCallback) capturedFirst;
                final MutableState2 sheetExpanded = (MutableState2) capturedSecond;
                final SortOption sortOption = (SortOption) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                int $changed = ((Integer) p2).intValue();
                th1 composer = (th1) $composer;
                if (composer.O($changed & 1, ($changed & 3) != 2)) {
                    IdentityModifier baseModifier = IdentityModifier.INSTANCE;
                    // The menu is at least 170 wide.
                    ModifierChain sizedModifier = SizeModifiers.widthIn(ColorUtils2.intrinsicSize(baseModifier, ss1.Max), 170.0F, 0.0F, 2);
                    float radius = ServerComposables.cornerRadius;

                    // The clip and the border use the same corner radius, so the border follows
                    // the clipped edge.
                    final ModifierChain finalModifier = ModifierFactory.paddingSymmetricDefault(ObjectEquality.border(WeightModifierFactory.background(ModifierBuilder.clip(sizedModifier, r43.b(radius)), ColorValues.surface, sp.l), 1.0F, ColorValues.border, r43.b(radius)), 0.0F, 6.0F, 1);

                    IconResource columnLayout = ColumnLayout.measurePolicy(sp.d, AppLogger.horizontalAlignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    sr2 localMap = composer.l();
                    ModifierChain baseModifier2 = ModifierFactory.materialize((ComposeBase) composer, finalModifier);
                    ApplierHolder.INSTANCE.getClass();
                    NodeApplier factory = ComposeLocals.nodeFactory;
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    ComposeUpdater.set(composer, ComposeLocals.setMeasurePolicy, columnLayout);
                    ComposeUpdater.set(composer, ComposeLocals.setLocalMap, localMap);
                    ComposeUpdater.set(composer, ComposeLocals.setKeyHash, Integer.valueOf(compositeKeyHash));
                    ComposeUpdater.apply(composer, ComposeLocals.onInit);
                    ComposeUpdater.set(composer, ComposeLocals.setModifier, baseModifier2);
                    // one row per sort option
                    composer.X(405783273);
                    // Every SortOption entry gets a row, in declaration order. The options list
                    // from kind 10 plays no part here.
                    for (final SortOption option : (Iterable<SortOption>) SortOption.getEntries()) {
                        ModifierChain fixedHeight = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
                        // Keying on option.ordinal() keeps each row's cached click lambda tied to
                        // its option. The single | runs all three checks on every pass.
                        boolean lambdaChanged = composer.f(closeAction) | composer.d(option.ordinal()) | composer.f(sheetExpanded);
                        Object lambda = composer.L();
                        if (lambdaChanged || lambda == ComposeStateKey.EMPTY) {
                            lambda = new ClickLambda(closeAction, option, sheetExpanded, (byte) 10);
                            composer.g0(lambda);
                        }
                        ModifierChain clickableMod = ServerComposables.clickableItem(fixedHeight, (ClickAction) lambda, 12.0F, composer, 390, 4);
                        ModifierChain buttonModifier = ModifierFactory.paddingSymmetric(clickableMod, 14.0F, 11.0F);

                        HorizontalArrangement rowArrangement = AppLogger.verticalAlignment;
                        AlignmentHolder crossAlign = sp.b;
                        MeasuredLayout rowLayout = RowLayout.measurePolicy(crossAlign, rowArrangement, composer, 48);
                        int rowHash = Long.hashCode(composer.T);
                        sr2 rowLocals = composer.l();
                        ModifierChain rowModifier = ModifierFactory.materialize((ComposeBase) composer, (ModifierChain) buttonModifier);
                        ApplierHolder.INSTANCE.getClass();
                        NodeApplier sortFactory = ComposeLocals.nodeFactory;
                        composer.a0();
                        if (composer.S) {
                            composer.k(sortFactory);
                        } else {
                            composer.j0();
                        }
                        ComposeUpdater.set(composer, ComposeLocals.setMeasurePolicy, rowLayout);
                        ComposeUpdater.set(composer, ComposeLocals.setLocalMap, rowLocals);
                        ComposeUpdater.set(composer, ComposeLocals.setKeyHash, Integer.valueOf(rowHash));
                        ComposeUpdater.apply(composer, ComposeLocals.onInit);
                        ComposeUpdater.set(composer, ComposeLocals.setModifier, rowModifier);
                        List translateList = CityData.cities;
                        // Locale.ROOT keeps the lowercasing independent of the device locale. A
                        // constant named NAME would give "locations.sort.name".
                        String sortKey = "locations.sort." + option.name().toLowerCase(Locale.ROOT);
                        String localizedSortName = CityData.translate(sortKey);
                        js3 textStyle = TextStyleDefaults.label;
                        zw1 bgColor = new zw1(1.0f, true);
                        long sortPadding = DpUnits.sp(14);
                        // The selected option is drawn in the accent colour and all other options
                        // in the normal text colour.
                        Buttons.text(localizedSortName, textStyle, bgColor,
                                (option == sortOption) ? ColorValues.accent : ColorValues.text,
                                null, 0, sortPadding, null, composer, 1572864, 176);
                        // Enum constants are singletons, so == is enough to find the selected
                        // option.
                        if(option == sortOption) {
                            composer.X(-2112276341);
                            WeightModifierFactory.icon(IconResources.check, ColorValues.accent,
                                    16.0F, null, null, composer, 384, 24);
                        } else {
                            composer.X(-1056003313);
                        }
                        composer.p(false);
                        // p(false) ends the check-mark group and p(true) closes this option's row.
                        composer.p(true);
                    }
                    // p(false) ends the loop group and p(true) closes the menu column.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return xy3.a;
            }
            case 12: {
                ComposeCoroutine serverList = (ComposeCoroutine) capturedFirst;
                ServerRowKey ping = (ServerRowKey) capturedSecond;
                ModifierChain seed = (ModifierChain) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                ServerComposables.serverRow((ComposeCoroutine) serverList, (ServerRowKey) ping, (ModifierChain) seed, $composer, BitUtil.updateFlags(73));
                return xy3.a;
            }
            case 13: {
                ComposeCoroutine serverList = (ComposeCoroutine) capturedFirst;
                ProfileItem2 server = (ProfileItem2) capturedSecond;
                ModifierChain onServerSelected = (ModifierChain) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                ServerComposables.serverList((ComposeCoroutine) serverList, (ProfileItem2) server, (ModifierChain) onServerSelected, $composer, BitUtil.updateFlags(9));
                return xy3.a;
            }
            case 14: {
                final ClickAction onOpenSettings = (ClickAction) capturedSecond;
                final ClickAction onNavigateToServers = (ClickAction) capturedThird;
                ActionCallback onDismiss = (ActionCallback) capturedFirst;
                ComposeBase $composer = (ComposeBase) p1;
                BitUtil.menu((ClickAction) onOpenSettings, (ClickAction) onNavigateToServers, (ActionCallback) onDismiss, $composer, BitUtil.updateFlags(1));
                return xy3.a;
            }
            case 15: {
                ComposeCoroutine item = (ComposeCoroutine) capturedFirst;
                ClickAction primaryAction = (ClickAction) capturedSecond;
                ClickAction secondaryAction = (ClickAction) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                ColumnPreviewHolder.panel((ComposeCoroutine) item, (ClickAction) primaryAction, (ClickAction) secondaryAction, $composer, BitUtil.updateFlags(9));
                return xy3.a;
            }
            case 16: {
                ComposeCoroutine settingsList = (ComposeCoroutine) capturedFirst;
                final ClickAction onDismiss = (ClickAction) capturedSecond;
                final MutableState2 settingsExpanded = (MutableState2) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                int $changed = ((Integer) p2).intValue();
                th1 c = (th1) $composer;
                if (c.O($changed & 1, ($changed & 3) != 2)) {
                    // The single | runs all three checks, so the callback is rebuilt when any of
                    // the three inputs changed.
                    boolean lambdaChanged = c.f(settingsExpanded) | c.h(settingsList) | c.f(onDismiss);
                    Object lambda = c.L();
                    if (lambdaChanged || lambda == ComposeStateKey.EMPTY) {
                        lambda = new ComposeLambda5Helper2(settingsList, onDismiss, settingsExpanded, (byte) 1);
                        c.g0(lambda);
                    }
                    ActionCallback settingsCallback = (ActionCallback) lambda;
                    long[] stateFlags = ComposeCoroutine.STATE_FLAGS;
                    ColumnPreviewHolder.settingsList((ComposeCoroutine) settingsList, (ActionCallback) settingsCallback, c, 8);
                } else {
                    c.R();
                }
                return xy3.a;
            }
            case 17: {
                String label = (String) capturedFirst;
                ClickAction cycleTheme = (ClickAction) capturedSecond;
                ElementLayout icon = (ElementLayout) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                ColumnPreviewHolder.settingRow((String) label, (ClickAction) cycleTheme, (ElementLayout) icon, $composer, BitUtil.updateFlags(385));
                return xy3.a;
            }
            case 18: {
                String setting = (String) capturedFirst;
                String content = (String) capturedSecond;
                ModifierChain onClick = (ModifierChain) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                ColumnPreviewHolder.infoRow((String) setting, (String) content, (ModifierChain) onClick, $composer, BitUtil.updateFlags(1));
                return xy3.a;
            }
            case 19: {
                ComposeCoroutine serverBox = (ComposeCoroutine) capturedFirst;
                ColituDevicePause container = (ColituDevicePause) capturedThird;
                ClickAction layoutDirection = (ClickAction) capturedSecond;
                ComposeBase $composer = (ComposeBase) p1;
                Pickers.serverBox((ComposeCoroutine) serverBox, (ColituDevicePause) container, (ClickAction) layoutDirection, $composer, BitUtil.updateFlags(73));
                return xy3.a;
            }
            case 20: {
                RenderCommands pinned = (RenderCommands) capturedFirst;
                ClickAction onBack = (ClickAction) capturedSecond;
                ModifierChain onClearAll = (ModifierChain) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                Pickers.pinnedItem((RenderCommands) pinned, (ClickAction) onBack, (ModifierChain) onClearAll, $composer, BitUtil.updateFlags(1));
                return xy3.a;
            }
            case 21: {
                final String currentPrefix = (String) capturedFirst;
                final MutableState2 selectorExpanded = (MutableState2) capturedSecond;
                final ComposeCoroutine onExpandedChange = (ComposeCoroutine) capturedThird;
                List translations = CityData.cities;
                ComposeBase $composer = (ComposeBase) p1;
                int $changed = ((Integer) p2).intValue();
                ColorSpec arrangement = AppLogger.horizontalAlignment;
                ComposeAlignment columnAlignment = sp.d;
                th1 c = (th1) $composer;
                if (c.O($changed & 1, ($changed & 3) != 2)) {
                    IdentityModifier baseModifier = IdentityModifier.INSTANCE;
                    // Same menu frame as the sort menu, but at least 190 wide with a fixed corner
                    // radius of 18.
                    ModifierChain menuModifier = ModifierFactory.paddingSymmetricDefault(ObjectEquality.border(WeightModifierFactory.background(ModifierBuilder.clip(SizeModifiers.widthIn(ColorUtils2.intrinsicSize(baseModifier, ss1.Max), 190.0F, 0.0F, 2), r43.b(18.0F)), ColorValues.surface, sp.l), 1.0F, ColorValues.border, r43.b(18.0F)), 0.0F, 6.0F, 1);
                    IconResource columnLayout = ColumnLayout.measurePolicy(columnAlignment, arrangement, c, 0);
                    int compositeKeyHash = Long.hashCode(c.T);
                    sr2 localMap = c.l();
                    ModifierChain modifier = ModifierFactory.materialize((ComposeBase) c, menuModifier);
                    ApplierHolder.INSTANCE.getClass();
                    NodeApplier factory = ComposeLocals.nodeFactory;

                    c.a0();
                    if (c.S) {
                        c.k(factory);
                    } else {
                        c.j0();
                    }
                    ComposeUpdater.set(c, ComposeLocals.setMeasurePolicy, columnLayout);
                    ComposeUpdater.set(c, ComposeLocals.setLocalMap, localMap);
                    ComposeUpdater.set(c, ComposeLocals.setKeyHash, Integer.valueOf(compositeKeyHash));
                    ComposeUpdater.apply(c, ComposeLocals.onInit);
                    ComposeUpdater.set(c, ComposeLocals.setModifier, modifier);

                    c.X(1900114258);
                    // The list always starts with "", which is drawn as the translated
                    // "transport.auto" row, followed by every entry in ProtocolSet.transports.
                    List engines = CollectionJoiner.plus(ListUtil.listOf(""), ProtocolSet.transports);
                    OfferStatusHolder statusHolder = OfferStatusHolder.INSTANCE;
                    TreeMap registry = ProxyConfigUtils.registry;
                    OfferStatus geckoStatus = OfferStatusHolder.status();
                    // getClass() dereferences the status, so a null status fails here with
                    // NullPointerException.
                    geckoStatus.getClass();
                    // "gecko" is listed when the status is Offered or Unavailable. For any other
                    // status the row is left out.
                    boolean enableGecko = geckoStatus == OfferStatus.Offered || geckoStatus == OfferStatus.Unavailable;
                    ArrayList enginesWithGecko = CollectionJoiner.plus(engines, enableGecko ? ListUtil.listOf("gecko") : n51.H);

                    // With two transports and Gecko listed, the menu has four rows: auto, the two
                    // transports, then gecko.
                    for (final String engine : (List<String>) enginesWithGecko) {
                        final boolean isSelected = ObjectEquality.areEqual(engine, currentPrefix);
                        final boolean isGeckoAvailable = ObjectEquality.areEqual(engine, "gecko");
                        boolean isGeckoOffered;

                        // The status is read again for each gecko row. Only Offered makes the row
                        // selectable, so Unavailable still shows the row.
                        if (isGeckoAvailable) {
                            OfferStatusHolder holder = OfferStatusHolder.INSTANCE;
                            TreeMap map = ProxyConfigUtils.registry;
                            OfferStatus status = OfferStatusHolder.status();
                            status.getClass();
                            isGeckoOffered = (status == OfferStatus.Offered);
                        } else {
                            // Non-gecko engines are always treated as offered.
                            isGeckoOffered = true;
                        }

                        ModifierChain wrapperModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
                        // The click lambda is rebuilt when the offered flag, the state, the
                        // callback or the engine changed. The single | runs all four checks on
                        // every pass.
                        boolean lambdaChanged = c.g(isGeckoOffered) | c.f(selectorExpanded) | c.h(onExpandedChange) | c.f(engine);
                        Object lambda = c.L();
                        if (lambdaChanged || lambda == ComposeStateKey.EMPTY) {
                            lambda = new ComposeLambda5Helper3(onExpandedChange, selectorExpanded, engine, isGeckoOffered);
                            c.g0(lambda);
                        }
                        ModifierChain clickable = Buttons.clickable(wrapperModifier, (ClickAction) lambda, 0.0F, 0.0F, c, 6, 30);

                        // The surface callback depends only on the two flags. For every non-gecko
                        // row it gets the same pair (false, true).
                        boolean surfaceState = c.g(isGeckoAvailable) | c.g(isGeckoOffered);
                        Object surfaceCallback = c.L();
                        if (surfaceState || surfaceCallback == ComposeStateKey.EMPTY) {
                            surfaceCallback = new ComposeLambda5Helper4(isGeckoAvailable, isGeckoOffered);
                            c.g0(surfaceCallback);
                        }
                        ModifierChain surfaceModifier = ModifierFactory.paddingSymmetric(SelectableSurface.withLayer(clickable, (ActionCallback) surfaceCallback), 14.0F, 11.0F);

                        HorizontalArrangement rowArrangement = AppLogger.verticalAlignment;
                        AlignmentHolder crossAlign = sp.b;
                        MeasuredLayout rowLayout = RowLayout.measurePolicy(crossAlign, rowArrangement, c, 48);
                        int rowHash = Long.hashCode(c.T);
                        sr2 rowLocals = c.l();
                        ModifierChain rowModifier = ModifierFactory.materialize((ComposeBase) c, surfaceModifier);
                        ApplierHolder.INSTANCE.getClass();
                        NodeApplier factory2 = ComposeLocals.nodeFactory;

                        c.a0();
                        if (c.S) {
                            c.k(factory2);
                        } else {
                            c.j0();
                        }
                        ComposeUpdater.set(c, ComposeLocals.setMeasurePolicy, rowLayout);
                        ComposeUpdater.set(c, ComposeLocals.setLocalMap, rowLocals);
                        ComposeUpdater.set(c, ComposeLocals.setKeyHash, Integer.valueOf(rowHash));
                        ComposeUpdater.apply(c, ComposeLocals.onInit);
                        ComposeUpdater.set(c, ComposeLocals.setModifier, rowModifier);

                        // label
                        if (isGeckoAvailable) {
                            // The gecko branch opens a weighted column of its own, so it needs one
                            // more node close than the plain label branch.
                            c.X(-1201403852);

                            ModifierChain gridBgMod = BorderSpec.weight(1.0F);

                            IconResource gridPainter = ColumnLayout.measurePolicy(columnAlignment, arrangement, c, 0);
                            int gridHash = Long.hashCode(c.T);
                            sr2 gridLocals = c.l();
                            ModifierChain gridMod = ModifierFactory.materialize((ComposeBase) c, gridBgMod);

                            c.a0();
                            if (c.S) {
                                c.k(factory2);
                            } else {
                                c.j0();
                            }
                            ComposeUpdater.set(c, ComposeLocals.setMeasurePolicy, gridPainter);
                            ComposeUpdater.set(c, ComposeLocals.setLocalMap, gridLocals);
                            TextUtils2.setKeyHash(gridHash, c, ComposeLocals.setKeyHash, c, ComposeLocals.onInit);
                            ComposeUpdater.set(c, ComposeLocals.setModifier, gridMod);

                            js3 subHeaderStyle = TextStyleDefaults.label;
                            long fixedLabelSize = DpUnits.sp(14);
                            js3 labelStyle = js3.a(subHeaderStyle, 0, fixedLabelSize, null,
                                    0, 0, 0, 16777213);

                            // The indicator shows as selected only when gecko is both current and
                            // offered, so an unavailable gecko never looks selected.
                            boolean showLabel = isSelected && isGeckoOffered;
                            sp.e(labelStyle, null, showLabel, false, c, 0, 10);

                            // Only an unavailable gecko adds the muted second line. An offered
                            // gecko opens an empty keyed group.
                            if (!isGeckoOffered) {
                                c.X(511483860);
                                String offeredLabel = CityData.translate("gecko.unavailable");

                                long fixedLineHeight = DpUnits.sp(11);
                                Buttons.text(offeredLabel, TextStyleDefaults.body, null,
                                        ColorValues.muted, null, 1, fixedLineHeight, null, c, 1769472, 148);
                            } else {
                                c.X(511584765);
                            }
                            // Closes, in order: the unavailable-note group, the gecko column, then
                            // the gecko branch group.
                            c.p(false);
                            c.p(true);
                            c.p(false);
                        } else {
                            c.X(-1200958816);

                            String label = null;
                            // An empty engine name means the automatic choice, and gets the
                            // translated auto label in place of a transport label.
                            if (engine.length() == 0) {
                                String autoKey = "transport.auto";
                                label = CityData.translate(autoKey);
                            } else {
                                Map labels = TransportLabels.labels;
                                label = TransportLabels.label(engine);
                            }

                            js3 subHeaderStyle = TextStyleDefaults.label;
                            ModifierChain labelModifier = BorderSpec.weight(1.0f);
                            long fixedPadding = DpUnits.sp(14);
                            // The label takes the row width left by weight 1, which pushes the
                            // check mark to the end of the row.
                            Buttons.text(label, subHeaderStyle, labelModifier,
                                    isSelected ? ColorValues.accent : ColorValues.text,
                                    null, 0, fixedPadding, null, c, 1572864, 176);
                            c.p(false);
                        }

                        // check mark for the selected engine
                        if (isSelected) {
                            // The check mark is drawn for the selected row even when that row is
                            // gecko and unavailable.
                            c.X(1069653710);
                            WeightModifierFactory.icon(IconResources.check, ColorValues.accent,
                                    16.0F, null, null, c, 384, 24);
                        } else {
                            c.X(-1200419540);
                        }
                        // p(false) ends the check-mark group and p(true) closes this engine's row.
                        c.p(false);

                        c.p(true);
                    }
                    // p(false) ends the group opened before the loop and p(true) closes the menu
                    // column.
                    c.p(false);
                    c.p(true);
                } else {
                    c.R();
                }
                return xy3.a;
            }
            case 22: {
                return renderHeader(p1, p2);
            }
            case 23: {
                // dispatches the scroll delta and accumulates the consumed amount
                final FloatHolder animationState = (FloatHolder) capturedFirst;
                final FrameClock velocityHolder = (FrameClock) capturedSecond;
                final AnimationSpecHolder frameClock = (AnimationSpecHolder) capturedThird;

                // p1 carries the total position, not a per-frame step.
                float accumulatedDelta = ((Float) p1).floatValue();

                // Only the part not yet applied is dispatched: the total minus
                // animationState.value. With value 10 and p1 25, the request is 15.
                long prordDelta = velocityHolder.reverse(velocityHolder.toOffset(accumulatedDelta - animationState.value));
                FrameClock decay = frameClock.clock;
                long vals = decay.dispatch((decay.source), prordDelta, 1);
                float decayAmount = velocityHolder.toFloat(velocityHolder.reverseDelta(vals));

                // Adds what the dispatch actually consumed. If 12 of the 15 are consumed, the
                // value becomes 22, and the next call with 25 asks only for the remaining 3.
                animationState.value += decayAmount;
                return xy3.a;
            }
            case 24: {
                ComposeCoroutine destinations = (ComposeCoroutine) capturedFirst;
                ClickAction onSettingsClick = (ClickAction) capturedSecond;
                ActionCallback onLocationsClick = (ActionCallback) capturedThird;
                ComposeBase $composer = (ComposeBase) p1;
                TextRangeUtils.destinations((ComposeCoroutine) destinations, (ClickAction) onSettingsClick, (ActionCallback) onLocationsClick, $composer, BitUtil.updateFlags(9));
                return xy3.a;
            }
            default: {
                // Reached for every kind outside 0 to 24. The action is read from capturedSecond
                // and the modifier from capturedThird.
                ListEntry entry = (ListEntry) capturedFirst;
                ModifierChain modifier = (ModifierChain) capturedThird;
                ClickAction onClick = (ClickAction) capturedSecond;
                ComposeBase $composer = (ComposeBase) p1;
                TextRangeUtils.entry(entry, modifier, onClick, $composer, BitUtil.updateFlags(9));
                return xy3.a;
            }
        }
    }

    /**
     * Body for kind 22. Lays out title, subtitle and an optional latency line in one column.
     */
    private final Object renderHeader(Object p1, Object p2) {
        String title = (String) capturedFirst;
        String subtitle = (String) capturedSecond;
        String latency = (String) capturedThird;
        ComposeBase $composer = (ComposeBase) p1;
        int $changed = ((Integer) p2).intValue();
        th1 c = (th1) $composer;
        // Same skip rule as kind 1. The whole header is emitted or skipped as one unit.
        if (c.O($changed & 1, ($changed & 3) != 2)) {
            IconResource columnLayout = ColumnLayout.measurePolicy(sp.d, AppLogger.horizontalAlignment, c, 0);
            int compositeKeyHash = Long.hashCode(c.T);
            sr2 localMap = c.l();
            IdentityModifier baseModifier = IdentityModifier.INSTANCE;
            ModifierChain finalModifier = ModifierFactory.materialize((ComposeBase) c, (ModifierChain) baseModifier);
            ApplierHolder.INSTANCE.getClass();
            NodeApplier factory = ComposeLocals.nodeFactory;
            c.a0();
            if (c.S) {
                c.k(factory);
            } else {
                c.j0();
            }
            ComposeUpdater.set(c, ComposeLocals.setMeasurePolicy, columnLayout);
            ComposeUpdater.set(c, ComposeLocals.setLocalMap, localMap);
            ComposeUpdater.set(c, ComposeLocals.setKeyHash, Integer.valueOf(compositeKeyHash));
            ComposeUpdater.apply(c, ComposeLocals.onInit);
            ComposeUpdater.set(c, ComposeLocals.setModifier, finalModifier);

            Buttons.text(title, TextStyleDefaults.body, null,
                    0, null, 0, 0, null, c, 0, 252);

            Spacer.add(c, SizeModifiers.height(baseModifier, 6.0F));

            // subtitle
            Buttons.text(subtitle, TextStyleDefaults.title, null,
                    0, null, 0, 0, null, c, 0, 252);

            // A null latency draws nothing, but it still opens a keyed group, so both paths close
            // with the p(false) below.
            if (latency != null) {
                c.X(2053093789);

                // Adds 2 of padding above the latency line to separate it from the subtitle.
                ModifierChain stateMod = ModifierFactory.padding((ModifierChain) baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);

                Buttons.text(latency, TextStyleDefaults.body, stateMod,
                        ColorValues.accent, null, 0, 0, null, c, 384, 240);
            } else {
                c.X(-778518372);
            }
            // p(false) ends the latency group and p(true) closes the header column.
            c.p(false);

            c.p(true);
        } else {
            c.R();
        }
        return xy3.a;
    }
}
