package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import com.belvetec.ang.colitu.design.ColituButtonKind;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the body of many small callbacks in one class. lambdaKind picks the body that h runs, and
 * the three captured slots mean something different for each kind.
 */
public final class ComposeLambda5 implements Function2 {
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
    public ComposeLambda5(Object first, Object second, Function0 action, int unused, byte kind) {
        this.lambdaKind = kind; capturedFirst = first; capturedThird = second; capturedSecond = action;
    }

    /**
     * Always kind 9. Case 9 reads the referral data, the share state and the Context from the
     * first, second and third slots.
     */
    public ComposeLambda5(ReferralInfo referralData, MutableState shareExpanded, Context context) {
        lambdaKind = 9;
        // read only to force class initialization
        List translations = CityData.supportedLanguages;
        capturedFirst = referralData;
        capturedSecond = shareExpanded;
        capturedThird = context;
    }

    /**
     * Always kind 16. settingsExpanded is stored in capturedThird and onDismiss in capturedSecond,
     * which is the layout case 16 reads back.
     */
    public ComposeLambda5(ComposeCoroutine settingsList, MutableState settingsExpanded, Function0 onDismiss) {
        lambdaKind = 16;
        capturedFirst = settingsList;
        capturedThird = settingsExpanded;
        capturedSecond = onDismiss;
    }

    /**
     * The slots are rotated: the first action goes into capturedSecond, the second into
     * capturedThird, and the callback into capturedFirst.
     */
    public ComposeLambda5(Function0 first, Function0 second, Lambda third, int unused, byte kind) {
        lambdaKind = kind;
        capturedSecond = first;
        capturedThird = second;
        capturedFirst = third;
    }

    /**
     * Always kind 4. The qrCode state sits in capturedFirst and loadSpeed in capturedSecond, even
     * though loadSpeed is the first argument.
     */
    public ComposeLambda5(Function0 loadSpeed, MutableState qrCode, MutableState speedTestFailed) {
        lambdaKind = 4;
        // Same class-initialization read of CityData as in the kind-9 constructor.
        List translations = CityData.supportedLanguages;
        capturedSecond = loadSpeed;
        capturedFirst = qrCode;
        capturedThird = speedTestFailed;
    }

    /**
     * Always kind 21. Case 21 casts capturedThird to ComposeCoroutine, so the third argument must
     * be that type.
     */
    public ComposeLambda5(String currentPrefix, MutableState selectorExpanded, ComposeCoroutine onExpandedChange) {
        lambdaKind = 21;
        List translations = CityData.supportedLanguages;
        capturedFirst = currentPrefix;
        capturedSecond = selectorExpanded;
        capturedThird = onExpandedChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts the slots to the types its constructor stored. Using a kind with the
        // wrong captures throws ClassCastException here, not at construction.
        switch (lambdaKind) {
            case 0: {
                // LEFT OUT until the profile card sp.i and its ProfileState (a composable of a screen the first commit does not show; nothing in the build builds kind 0)
//                ProfileState profileItem = (ProfileState) capturedFirst;
//                Function0 onNavigateToSettings = (Function0) capturedSecond;
//                Function0 onNavigateToPromotion = (Function0) capturedThird;
//                Composer $composer = (Composer) p1;
//                sp.i(profileItem, (Function0) onNavigateToSettings, (Function0) onNavigateToPromotion, $composer, BitUtil.updateFlags(1));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                // LEFT OUT until WeightModifierFactory.withAction (a modifier taking a one-argument callback, which the first commit does not show; nothing in the build builds kind 1)
//                ModifierChain baseModifier = (ModifierChain) capturedFirst;
//                final MutableState selectedIndex = (MutableState) capturedSecond;
//                Function2 links = (Function2) capturedThird;
//                Composer $composer = (Composer) p1;
//                int $changed = ((Integer) p2).intValue();
//                ComposerImpl composer = (ComposerImpl) $composer;
//                // When O returns false, nothing below is emitted and R() runs instead. Every node
//                // opened in the true branch must be closed before leaving it.
//                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
//                    Object value = composer.rememberedValue();
//                    // The setter is built only when the slot is empty. After that it stays bound
//                    // to the selectedIndex state captured on the first pass.
//                    if (value == DefaultPlaceholder.INSTANCE) {
//                        value = new ValueSetter(selectedIndex, (byte) 2);
//                        composer.updateRememberedValue(value);
//                    }
//                    ModifierChain clickable = WeightModifierFactory.withAction(baseModifier, (Function1) value);
//                    final MeasurePolicy boxAlign = MeasurePolicy.boxMeasurePolicy(Alignment.Center, true);
//                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
//                    PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
//                    ModifierChain finalModifier = Layouts.materializeModifier((Composer) composer, clickable);
//                    ComposeUiNode.Companion.getClass();
//                    Function0 factory = ComposeUiNode.Constructor;

//                    // Node pattern used throughout: a0, then k with the factory when S is set or
//                    // j0 otherwise, then the property steps, then a later p(true) that closes the
//                    // node.
//                    composer.startReusableNode();
//                    if (composer.inserting) {
//                        composer.createNode(factory);
//                    } else {
//                        composer.useNode();
//                    }
//                    // Set all the composable properties
//                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, boxAlign);
//                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
//                    ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(compositeKeyHash));
//                    ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
//                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, finalModifier);

//                    // The content is emitted inside the box, so it has to come before the p(true)
//                    // below.
//                    links.invoke(composer, 0);
//                    composer.end(true);  // end node
//                } else {
//                    composer.skipToGroupEnd();
//                }
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                // LEFT OUT until the view model's resultMap and STATE_FLAGS (the item heights of a list the first commit does not show; nothing in the build builds kind 2)
//                List items = (List) capturedFirst;
//                final ComposeCoroutine coroutineResult = (ComposeCoroutine) capturedSecond;
//                final Map visibleItems = (LinkedHashMap) capturedThird;
//                int index = ((Integer) p1).intValue();
//                Long height = (Long) p2;
//                long[] stateFlags = ComposeCoroutine.STATE_FLAGS;
//                // Throws IndexOutOfBoundsException if the index is outside items. A
//                // ClassCastException follows if the element is not a KeyedItem.
//                KeyedItem listItem = (KeyedItem) items.get(index);
//                String key = listItem.key;
//                // Items with a null key are not recorded, but resultMap is still refreshed below.
//                // Because visibleItems is a LinkedHashMap, a repeated key updates its height and
//                // keeps its first insertion position.
//                if (key != null) {
//                    visibleItems.put(key, height);
//                }
//                // resultMap is reassigned on every call, including calls that changed nothing.
//                coroutineResult.resultMap = MapUtil.copyOf((Map) visibleItems);
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                // LEFT OUT until Compose foundation's SelectionHost and TextRangeUtils.container (text-selection internals; nothing in the build builds kind 3)
//                ModifierChain baseModifier = (ModifierChain) capturedFirst;
//                SelectionHost interactionState = (SelectionHost) capturedSecond;
//                Function2 content = (Function2) capturedThird;
//                Composer $composer = (Composer) p1;
//                TextRangeUtils.container((ModifierChain) baseModifier, (SelectionHost) interactionState, (Function2) content, $composer, BitUtil.updateFlags(385));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                List translations = CityData.supportedLanguages;
                final Function0 loadSpeed = (Function0) capturedSecond;
                final MutableState qrCode = (MutableState) capturedFirst;
                final MutableState speedTestFailed = (MutableState) capturedThird;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                ComposerImpl composer = (ComposerImpl) $composer;
                // Same skip rule as kind 1. The whole QR panel is either emitted in full or
                // skipped with R().
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    IdentityModifier baseModifier = IdentityModifier.INSTANCE;
                    Arrangement columnAlignment = Arrangement.Top;
                    Alignment arrangement = Alignment.CenterHorizontally;
                    MeasurePolicy columnLayout = MeasurePolicy.columnMeasurePolicy(columnAlignment, arrangement, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    ModifierChain mainModifier = Layouts.materializeModifier((Composer) composer, (ModifierChain) baseModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Constructor;

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, columnLayout);
                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
                    ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(compositeKeyHash));
                    ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, mainModifier);

                    // Main connection header
                    ComposeComponentsKt.AppText(CityData.translate("tvlink.title"), TextStyleDefaults.headline,
                            null, 0L, null, 0, 0L, null, composer, 0, 252);

                    Layouts.spacer(composer, SizeModifiers.height(baseModifier, 16.0f));

                    // Main content: QR code and instructions
                    Alignment rowArr = Alignment.CenterVertically;
                    Arrangement rowAlign = Arrangement.Start;
                    MeasurePolicy rowLayoutInstance = MeasurePolicy.rowMeasurePolicy(rowAlign, rowArr, composer, 48);
                    int mainRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap mainRowLocals = composer.currentCompositionLocalMap();
                    ModifierChain mainRowModifier = Layouts.materializeModifier((Composer) composer, (ModifierChain) baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, rowLayoutInstance);
                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, mainRowLocals);
                    // setKeyHash receives both the key-hash and onInit steps, which the outer
                    // column runs separately at this point.
                    ComposeUpdater.setCompositeKeyHash(mainRowKeyHash, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, mainRowModifier);

                    // QR code area
                    ModifierChain qrContainer = SizeModifiers.size((ModifierChain) baseModifier, 196.0f);

                    final MeasurePolicy qrAlignment = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                    int qrKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap qrLocals = composer.currentCompositionLocalMap();
                    ModifierChain qrFinalModifier = Layouts.materializeModifier((Composer) composer, qrContainer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, qrAlignment);
                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, qrLocals);
                    ComposeUpdater.setCompositeKeyHash(qrKeyHash, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, qrFinalModifier);

                    // A null qrCode value shows a 32-size progress indicator in place of the
                    // image. The box keeps its 196 size either way.
                    LinkStart qrData = (LinkStart) qrCode.getValue();
                    if (qrData != null) {
                        // Each branch opens its own keyed group, and both share the p(false)
                        // below. Each branch must therefore call X exactly once.
                        composer.startReplaceGroup(-1183966956);
                        // The image size of 196 matches the qrContainer size, so the code fills
                        // the box. (The other build kept a rendered image on the link; this one's
                        // LinkStart holds the link, drawn as the QR card.)
                        AppScreens.showQrCard(qrData.url, 196.0f, null, composer, 48);
                    } else {
                        composer.startReplaceGroup(-1183968018);
                        ComposeComponentsKt.LoadingSpinner(32.0f, 0L, composer, 6, 2);
                    }
                    // p(false) ends the keyed group and p(true) closes the QR box, in that order.
                    composer.end(false);
                    composer.end(true);

                    Layouts.spacer(composer, SizeModifiers.width(baseModifier, 22.0f));

                    // Instructions column
                    final WeightModifier qrLinkPainter = new WeightModifier(1.0f, true);
                    MeasurePolicy linkColumn = MeasurePolicy.columnMeasurePolicy(columnAlignment, arrangement, composer, 0);
                    int linkKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap linkLocals = composer.currentCompositionLocalMap();
                    ModifierChain linkPainterModifier = Layouts.materializeModifier((Composer) composer, qrLinkPainter);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, linkColumn);
                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, linkLocals);
                    ComposeUpdater.setCompositeKeyHash(linkKeyHash, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, linkPainterModifier);

                    // Instruction steps
                    TvLinkScreen.stepRow("1", CityData.translate("tvlink.step1"),
                            composer, 6);
                    // Each spacedString call passes a spacing value along with the key. Step 2
                    // gets 10 and the web line gets 14.
                    String step2 = AuthScreens.spacerThenText(baseModifier, 10.0f, composer, "tvlink.step2");
                    TvLinkScreen.stepRow("2", step2, composer, 6);

                    final String webLink = AuthScreens.spacerThenText(baseModifier, 14.0f, composer, "tvlink.web");
                    ComposeComponentsKt.AppText(webLink, TextStyleDefaults.body, null,
                            0, null, 0, 0, null, composer, 0, 252);

                    Layouts.spacer(composer, SizeModifiers.height(baseModifier, 4.0f));

                    // Code text, or a placeholder while it is missing
                    LinkStart qrInfo = (LinkStart) qrCode.getValue();
                    // Uses the same null test as the QR box, so the placeholder text and the
                    // spinner always appear together.
                    String linkText = qrInfo != null ? LinkCodes.formatCode(qrInfo.code) : "\u00b7\u00b7\u00b7\u00b7-\u00b7\u00b7\u00b7\u00b7";

                    TextStyle baseStyle = TextStyleDefaults.display;
                    long spacingValue = TextUnits.sp(30);
                    long spacing2 = TextUnits.sp(34);
                    TextStyle derivedStyle = TextStyle.copy(baseStyle, 0, spacingValue, null,
                            TextUnits.sp(3), 0, spacing2, 16646013);

                    ComposeComponentsKt.AppText(linkText, derivedStyle, null,
                            ColorValues.accent, null, 0, 0, null, composer, 0, 244);

                    // The first p(true) closes the instructions column and the second closes the
                    // main row that holds the QR box.
                    composer.end(true);
                    composer.end(true);

                    Layouts.spacer(composer, SizeModifiers.height(baseModifier, 14.0f));

                    // Status row
                    MeasurePolicy passwordArrangement = MeasurePolicy.rowMeasurePolicy(rowAlign, rowArr, composer, 48);
                    int passwordKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap passwordLocals = composer.currentCompositionLocalMap();
                    ModifierChain passwordRowModifier = Layouts.materializeModifier((Composer) composer, (ModifierChain) baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, passwordArrangement);
                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, passwordLocals);
                    ComposeUpdater.setCompositeKeyHash(passwordKeyHash, composer, ComposeUiNode.SetCompositeKeyHash, composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, passwordRowModifier);

                    ComposeComponentsKt.LoadingSpinner(14.0f, 0L, composer, 6, 2);

                    Layouts.spacer(composer, SizeModifiers.width(baseModifier, 8.0f));

                    // Password text
                    String passwordDisplay = (String) speedTestFailed.getValue();
                    // While speedTestFailed holds null, the translated waiting text is shown.
                    if (passwordDisplay == null) {
                        passwordDisplay = CityData.translate("tvlink.waiting");
                    }

                    // The colour follows the same null test as the text above: positive when a
                    // value is present, muted while waiting.
                    long colorToUse = speedTestFailed.getValue() != null ? ColorValues.success : ColorValues.textMuted;
                    ComposeComponentsKt.AppText(passwordDisplay, TextStyleDefaults.body, null,
                            colorToUse, null, 0, 0, null, composer, 0, 244);

                    // For the node count to balance, this call has to close the status row. The
                    // p(true) at the end closes only the outer column.
                    Layouts.endNodeWithSpacer(composer, true, baseModifier, 16.0f, composer);

                    // Exit password button
                    String exitPasswordText = CityData.translate("tvlink.password");

                    // loadSpeed is wired straight to the button with no cached wrapper.
                    ComposeComponentsKt.AppButton(exitPasswordText, loadSpeed, null,
                            ColituButtonKind.Secondary, false, IconResources.password, false,
                            48.0f, composer, 12585984, 84);

                    // Closes the outer column opened at the top of this case.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // The restart block of the TV link content (ListUtil.actionRow here, ListUtils.showAuthLinks
                // at the first commit's call site in AuthFormContent: AuthScreens.TvLinkContent, whose panel is
                // kind 4). TvLinkContent keeps no restart scope, so nothing in the build builds kind 5.
                final Function0 showFeedbackMenu = (Function0) capturedSecond;
                final Function0 onToggleTheme = (Function0) capturedThird;
                final Function0 feedbackNavToggle = (Function0) capturedFirst;
                Composer $composer = (Composer) p1;
                AuthScreens.TvLinkContent((Function0) showFeedbackMenu, (Function0) onToggleTheme, (Function0) feedbackNavToggle, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                // The restart block of a quick server chip (Closeables.content here, Closeables.QuickServerChip
                // in the first commit's Closeables, whose restart is this kind: LocationsScreen.QuickServerChip).
                ComposeCoroutine coroutine = (ComposeCoroutine) capturedFirst;
                Server conversations = (Server) capturedSecond;
                WeightModifier chatScrollState = (WeightModifier) capturedThird;
                Composer $composer = (Composer) p1;
                LocationsScreen.QuickServerChip((ComposeCoroutine) coroutine, (Server) conversations, (WeightModifier) chatScrollState, $composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 7: {
                // The restart block of a share button (Closeables.actionButton here and in kind 9, Closeables.Chip
                // in the first commit's Closeables, whose restart is this kind: ShareChips.Chip).
                String actionText = (String) capturedFirst;
                ModifierChain modifier = (ModifierChain) capturedThird;
                Function0 menuExpanded = (Function0) capturedSecond;
                Composer $composer = (Composer) p1;
                ShareChips.Chip((String) actionText, (ModifierChain) modifier, (Function0) menuExpanded, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                // The restart block of the home hint card (Closeables.navItem here, Closeables.HomeHintCard in
                // the first commit's Closeables, whose restart is this kind: PassportScreens.HomeHintCard).
                ComposeCoroutine isSelected = (ComposeCoroutine) capturedFirst;
                Function0 homeNavActive = (Function0) capturedSecond;
                ModifierChain selected = (ModifierChain) capturedThird;
                Composer $composer = (Composer) p1;
                PassportScreens.HomeHintCard((ComposeCoroutine) isSelected, (Function0) homeNavActive, (ModifierChain) selected, $composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 9: {
                List translations = CityData.supportedLanguages;
                final ReferralInfo referralData = (ReferralInfo) capturedFirst;
                final MutableState shareExpanded = (MutableState) capturedSecond;
                Context context = (Context) capturedThird;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                ComposerImpl c = (ComposerImpl) $composer;
                // Same skip rule as kind 1. The whole referral card is emitted or skipped as one
                // unit.
                if (c.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    IdentityModifier baseModifier = IdentityModifier.INSTANCE;
                    Arrangement columnAlignment = Arrangement.Top;
                    Alignment arrangement = Alignment.CenterHorizontally;
                    MeasurePolicy columnLayout = MeasurePolicy.columnMeasurePolicy(columnAlignment, arrangement, c, 0);
                    int compositeKeyHash = Long.hashCode(c.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = c.currentCompositionLocalMap();
                    ModifierChain columnModifier = Layouts.materializeModifier((Composer) c, (ModifierChain) baseModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Constructor;

                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeUpdater.set(c, ComposeUiNode.SetMeasurePolicy, columnLayout);
                    ComposeUpdater.set(c, ComposeUiNode.SetResolvedCompositionLocals, localMap);
                    ComposeUpdater.set(c, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(compositeKeyHash));
                    ComposeUpdater.reconcile(c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(c, ComposeUiNode.SetModifier, columnModifier);

                    // header row: icon, title column, close button
                    Alignment rowPolicy = Alignment.CenterVertically;
                    Arrangement rowPolicy2 = Arrangement.Start;
                    MeasurePolicy rowHolder = MeasurePolicy.rowMeasurePolicy((Arrangement) rowPolicy2, (Alignment) rowPolicy, c, 48);
                    int rowHash = Long.hashCode(c.compoundKeyHash);
                    PersistentCompositionLocalMap rowLocals = c.currentCompositionLocalMap();
                    ModifierChain rowMod = Layouts.materializeModifier((Composer) c, (ModifierChain) baseModifier);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeUpdater.set(c, ComposeUiNode.SetMeasurePolicy, rowHolder);
                    ComposeUpdater.set(c, ComposeUiNode.SetResolvedCompositionLocals, rowLocals);
                    ComposeUpdater.setCompositeKeyHash(rowHash, c, ComposeUiNode.SetCompositeKeyHash, c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(c, ComposeUiNode.SetModifier, rowMod);

                    // left side: icon + title column
                    ComposeComponentsKt.IconCircle(IconResources.invite, 36.0F, true, c, 432, 0);

                    Layouts.spacer(c, SizeModifiers.width((ModifierChain) baseModifier, 12.0F));

                    // title column
                    ModifierChain titleWeight = new WeightModifier(1.0F, true);
                    MeasurePolicy titleColumn = MeasurePolicy.columnMeasurePolicy(columnAlignment, arrangement, c, 0);
                    int titleHash = Long.hashCode(c.compoundKeyHash);
                    PersistentCompositionLocalMap titleLocals = c.currentCompositionLocalMap();
                    ModifierChain titleMod = Layouts.materializeModifier((Composer) c, titleWeight);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeUpdater.set(c, ComposeUiNode.SetMeasurePolicy, titleColumn);
                    ComposeUpdater.set(c, ComposeUiNode.SetResolvedCompositionLocals, titleLocals);
                    ComposeUpdater.setCompositeKeyHash(titleHash, c, ComposeUiNode.SetCompositeKeyHash, c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(c, ComposeUiNode.SetModifier, titleMod);

                    ComposeComponentsKt.AppText(CityData.translate("referral.title"), TextStyleDefaults.label,
                            null, 0L, null, 2, 0L, null, c, 196608, 220);

                    Layouts.spacer(c, SizeModifiers.height((ModifierChain) baseModifier, 2.0F));

                    // status subtitle
                    ComposeComponentsKt.AppText(
                            ReferralCards.subtitle(referralData),
                            TextStyleDefaults.body,
                            null, 0L, null, 2, 0L, null, c, 196608, 220
                    );

                    // Closes the title column. The header row stays open for the close button.
                    c.end(true);

                    // X button
                    ModifierChain xSizedMod = DrawModifiers.clip(SizeModifiers.size((ModifierChain) baseModifier, 36.0f), Shapes.circle);
                    // Built only when the slot is empty, so it stays bound to the shareExpanded
                    // passed on that first pass.
                    Object xLambda = c.rememberedValue();
                    if (xLambda == DefaultPlaceholder.INSTANCE) {
                        xLambda = new StateUpdater(shareExpanded, (byte) 4);
                        c.updateRememberedValue(xLambda);
                    }
                    // The click area is the 36-size clipped box, not just the 16-size icon inside
                    // it.
                    ModifierChain xButtonMod = ComposeComponentsKt.pressable(xSizedMod, (Function0) xLambda, 0.0F, 0.0F, c, 48, 30);

                    MeasurePolicy xPainter = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                    int xHash = Long.hashCode(c.compoundKeyHash);
                    PersistentCompositionLocalMap xLocals = c.currentCompositionLocalMap();
                    ModifierChain xBtnMod = Layouts.materializeModifier((Composer) c, xButtonMod);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeUpdater.set(c, ComposeUiNode.SetMeasurePolicy, xPainter);
                    ComposeUpdater.set(c, ComposeUiNode.SetResolvedCompositionLocals, xLocals);
                    ComposeUpdater.setCompositeKeyHash(xHash, c, ComposeUiNode.SetCompositeKeyHash, c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(c, ComposeUiNode.SetModifier, xBtnMod);

                    Layouts.Icon(IconResources.close, ColorValues.textMuted,
                            16.0F, null, CityData.translate("referral.close"), c, 384, 8);

                    // Closes the close-button box.
                    c.end(true);

                    // Closes the header row.
                    c.end(true);

                    Layouts.spacer(c, SizeModifiers.height((ModifierChain) baseModifier, 10.0F));

                    // social share buttons
                    Arrangement horizontalPolicy = new Arrangement(8.0F, true, new AlignmentLambda((byte) 29));
                    // Fills the full card width before padding, so the three weighted buttons
                    // split the whole width.
                    ModifierChain filledWidth = SizeModifiers.fillMaxWidth((ModifierChain) baseModifier, 1.0f);
                    ModifierChain paddingMod = PaddingKt.paddingEachDefault(filledWidth, 0.0f, 0.0f, 8.0f, 0.0f, 11);

                    MeasurePolicy buttonRowHolder = MeasurePolicy.rowMeasurePolicy(horizontalPolicy, Alignment.CenterVertically, c, 6);
                    int buttonRowHash = Long.hashCode(c.compoundKeyHash);
                    PersistentCompositionLocalMap buttonRowLocals = c.currentCompositionLocalMap();
                    ModifierChain buttonRowMod = Layouts.materializeModifier((Composer) c, paddingMod);
                    c.startReusableNode();
                    if (c.inserting) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    ComposeUpdater.set(c, ComposeUiNode.SetMeasurePolicy, buttonRowHolder);
                    ComposeUpdater.set(c, ComposeUiNode.SetResolvedCompositionLocals, buttonRowLocals);
                    ComposeUpdater.setCompositeKeyHash(buttonRowHash, c, ComposeUiNode.SetCompositeKeyHash, c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(c, ComposeUiNode.SetModifier, buttonRowMod);

                    // Telegram button
                    String telegramLabel = CityData.translate("referral.telegram");
                    // Each share button has weight 1, so the three buttons get equal thirds of the
                    // row after spacing.
                    final ModifierChain telegramMod = new WeightModifier(1.0F, true);
                    // The non-short-circuit | runs both h calls on every pass, so the same calls
                    // happen whatever the first one returns.
                    boolean telegramCallback = c.changedInstance(context) | c.changedInstance(referralData);
                    Object telegramLambda = c.rememberedValue();
                    // The callback is rebuilt when context or referralData changed, or when the
                    // slot is still empty.
                    if (telegramCallback || telegramLambda == DefaultPlaceholder.INSTANCE) {
                        // The three buttons differ only in label and in the byte passed to
                        // ComposeLambda5Helper: 0, 1 and 2.
                        telegramLambda = new ComposeLambda5Helper(context, referralData, (byte) 0);
                        c.updateRememberedValue(telegramLambda);
                    }
                    ShareChips.Chip(telegramLabel, telegramMod, (Function0) telegramLambda, c, 0);

                    // WhatsApp button
                    String whatsappLabel = CityData.translate("referral.whatsapp");
                    final ModifierChain whatsappMod = new WeightModifier(1.0F, true);
                    boolean whatsappCallback = c.changedInstance(context) | c.changedInstance(referralData);
                    Object whatsappLambda = c.rememberedValue();
                    if (whatsappCallback || whatsappLambda == DefaultPlaceholder.INSTANCE) {
                        whatsappLambda = new ComposeLambda5Helper(context, referralData, (byte) 1);
                        c.updateRememberedValue(whatsappLambda);
                    }
                    ShareChips.Chip(whatsappLabel, whatsappMod, (Function0) whatsappLambda, c, 0);

                    // Copy/Share button
                    String shareLabel = CityData.translate("referral.share");
                    final ModifierChain shareMod = new WeightModifier(1.0F, true);
                    boolean shareCallback = c.changedInstance(context) | c.changedInstance(referralData);
                    Object shareLambda = c.rememberedValue();
                    if (shareCallback || shareLambda == DefaultPlaceholder.INSTANCE) {
                        shareLambda = new ComposeLambda5Helper(context, referralData, (byte) 2);
                        c.updateRememberedValue(shareLambda);
                    }
                    ShareChips.Chip(shareLabel, shareMod, (Function0) shareLambda, c, 0);

                    // The first p(true) closes the button row and the second closes the card
                    // column.
                    c.end(true);

                    c.end(true);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                List options = (List) capturedFirst;
                final SortOption sortOption = (SortOption) capturedSecond;
                final MutableState sheetExpanded = (MutableState) capturedThird;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                ComposerImpl composer = (ComposerImpl) $composer;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Only an empty options list draws anything. A non-empty list opens an empty
                    // keyed group, so both paths close with the same p(false).
                    if (options.isEmpty()) {
                        composer.startReplaceGroup(1573207105);
                        // The setter is rebuilt when sheetExpanded changed, so it always writes to
                        // the current state object.
                        boolean stateChanged = composer.changed(sheetExpanded);
                        Object onSelect = composer.rememberedValue();
                        if (stateChanged || onSelect == DefaultPlaceholder.INSTANCE) {
                            onSelect = new ValueSetter(sheetExpanded, (byte) 16);
                            composer.updateRememberedValue(onSelect);
                        }
                        ServerComposables.emptyState(sortOption, (Function1) onSelect, composer, 0);
                    } else {
                        composer.startReplaceGroup(1524814597);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Function1 closeAction = (Function1) capturedFirst;
                final MutableState sheetExpanded = (MutableState) capturedSecond;
                final SortOption sortOption = (SortOption) capturedThird;
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                ComposerImpl composer = (ComposerImpl) $composer;
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    IdentityModifier baseModifier = IdentityModifier.INSTANCE;
                    // The menu is at least 170 wide.
                    ModifierChain sizedModifier = SizeModifiers.widthIn(SizeModifiers.width(baseModifier, IntrinsicSize.Max), 170.0F, 0.0F, 2);
                    float radius = ServerComposables.cornerRadius;

                    // The clip and the border use the same corner radius, so the border follows
                    // the clipped edge.
                    final ModifierChain finalModifier = PaddingKt.paddingSymmetricDefault(DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(sizedModifier, Shapes.rounded(radius)), ColorValues.surface, Shape.RectangleShape), 1.0F, ColorValues.outline, Shapes.rounded(radius)), 0.0F, 6.0F, 1);

                    MeasurePolicy columnLayout = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    ModifierChain baseModifier2 = Layouts.materializeModifier((Composer) composer, finalModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, columnLayout);
                    ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
                    ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(compositeKeyHash));
                    ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, ComposeUiNode.SetModifier, baseModifier2);
                    // one row per sort option
                    composer.startReplaceGroup(405783273);
                    // Every SortOption entry gets a row, in declaration order. The options list
                    // from kind 10 plays no part here.
                    for (final SortOption option : (Iterable<SortOption>) SortOption.getEntries()) {
                        ModifierChain fixedHeight = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
                        // Keying on option.ordinal() keeps each row's cached click lambda tied to
                        // its option. The single | runs all three checks on every pass.
                        boolean lambdaChanged = composer.changed(closeAction) | composer.changed(option.ordinal()) | composer.changed(sheetExpanded);
                        Object lambda = composer.rememberedValue();
                        if (lambdaChanged || lambda == DefaultPlaceholder.INSTANCE) {
                            lambda = new ClickLambda(closeAction, option, sheetExpanded, (byte) 10);
                            composer.updateRememberedValue(lambda);
                        }
                        ModifierChain clickableMod = ServerComposables.clickableItem(fixedHeight, (Function0) lambda, 12.0F, composer, 390, 4);
                        ModifierChain buttonModifier = PaddingKt.paddingSymmetric(clickableMod, 14.0F, 11.0F);

                        Alignment rowArrangement = Alignment.CenterVertically;
                        Arrangement crossAlign = Arrangement.Start;
                        MeasurePolicy rowLayout = MeasurePolicy.rowMeasurePolicy(crossAlign, rowArrangement, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        ModifierChain rowModifier = Layouts.materializeModifier((Composer) composer, (ModifierChain) buttonModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 sortFactory = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(sortFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, rowLayout);
                        ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, rowLocals);
                        ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(rowHash));
                        ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer, ComposeUiNode.SetModifier, rowModifier);
                        List translateList = CityData.supportedLanguages;
                        // Locale.ROOT keeps the lowercasing independent of the device locale. A
                        // constant named NAME would give "locations.sort.name".
                        String sortKey = "locations.sort." + option.name().toLowerCase(Locale.ROOT);
                        String localizedSortName = CityData.translate(sortKey);
                        TextStyle textStyle = TextStyleDefaults.label;
                        WeightModifier bgColor = new WeightModifier(1.0f, true);
                        long sortPadding = TextUnits.sp(14);
                        // The selected option is drawn in the accent colour and all other options
                        // in the normal text colour.
                        ComposeComponentsKt.AppText(localizedSortName, textStyle, bgColor,
                                (option == sortOption) ? ColorValues.accent : ColorValues.textPrimary,
                                null, 0, sortPadding, null, composer, 1572864, 176);
                        // Enum constants are singletons, so == is enough to find the selected
                        // option.
                        if(option == sortOption) {
                            composer.startReplaceGroup(-2112276341);
                            Layouts.Icon(IconResources.done, ColorValues.accent,
                                    16.0F, null, null, composer, 384, 24);
                        } else {
                            composer.startReplaceGroup(-1056003313);
                        }
                        composer.end(false);
                        // p(false) ends the check-mark group and p(true) closes this option's row.
                        composer.end(true);
                    }
                    // p(false) ends the loop group and p(true) closes the menu column.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The restart block of a city's group in the Locations list (ServerComposables.serverRow and
                // ServerRowKey here; ComposeLambda4 kind 1 calls it CityGroupSection with its CityGroup, flags 72).
                ComposeCoroutine serverList = (ComposeCoroutine) capturedFirst;
                GroupEntry ping = (GroupEntry) capturedSecond;
                ModifierChain seed = (ModifierChain) capturedThird;
                Composer $composer = (Composer) p1;
                ServerComposables.CityGroupSection((ComposeCoroutine) serverList, (GroupEntry) ping, (ModifierChain) seed, $composer, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
            }
            case 13: {
                // LEFT OUT until ServerComposables.serverList(model, server, modifier), a server row the first commit does not show (the build's ServerCell, which ComposeLambda4 kind 0 calls, takes the favourite and compact flags too); nothing in the build builds kind 13
//                ComposeCoroutine serverList = (ComposeCoroutine) capturedFirst;
//                ProfileItem2 server = (ProfileItem2) capturedSecond;
//                ModifierChain onServerSelected = (ModifierChain) capturedThird;
//                Composer $composer = (Composer) p1;
//                ServerComposables.serverList((ComposeCoroutine) serverList, (ProfileItem2) server, (ModifierChain) onServerSelected, $composer, BitUtil.updateFlags(9));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                // LEFT OUT until BitUtil.menu (not in the first commit; nothing in the build builds kind 14)
//                final Function0 onOpenSettings = (Function0) capturedSecond;
//                final Function0 onNavigateToServers = (Function0) capturedThird;
//                Function1 onDismiss = (Function1) capturedFirst;
//                Composer $composer = (Composer) p1;
//                BitUtil.menu((Function0) onOpenSettings, (Function0) onNavigateToServers, (Function1) onDismiss, $composer, BitUtil.updateFlags(1));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                // LEFT OUT until ColumnPreviewHolder.panel (not in the first commit; nothing in the build builds kind 15)
//                ComposeCoroutine item = (ComposeCoroutine) capturedFirst;
//                Function0 primaryAction = (Function0) capturedSecond;
//                Function0 secondaryAction = (Function0) capturedThird;
//                Composer $composer = (Composer) p1;
//                ColumnPreviewHolder.panel((ComposeCoroutine) item, (Function0) primaryAction, (Function0) secondaryAction, $composer, BitUtil.updateFlags(9));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                // LEFT OUT until ColumnPreviewHolder.settingsList, ComposeLambda5Helper2 and the view model's STATE_FLAGS (a settings list the first commit does not show; nothing in the build builds kind 16)
//                ComposeCoroutine settingsList = (ComposeCoroutine) capturedFirst;
//                final Function0 onDismiss = (Function0) capturedSecond;
//                final MutableState settingsExpanded = (MutableState) capturedThird;
//                Composer $composer = (Composer) p1;
//                int $changed = ((Integer) p2).intValue();
//                ComposerImpl c = (ComposerImpl) $composer;
//                if (c.shouldExecute($changed & 1, ($changed & 3) != 2)) {
//                    // The single | runs all three checks, so the callback is rebuilt when any of
//                    // the three inputs changed.
//                    boolean lambdaChanged = c.changed(settingsExpanded) | c.changedInstance(settingsList) | c.changed(onDismiss);
//                    Object lambda = c.rememberedValue();
//                    if (lambdaChanged || lambda == DefaultPlaceholder.INSTANCE) {
//                        lambda = new ComposeLambda5Helper2(settingsList, onDismiss, settingsExpanded, (byte) 1);
//                        c.updateRememberedValue(lambda);
//                    }
//                    Function1 settingsCallback = (Function1) lambda;
//                    long[] stateFlags = ComposeCoroutine.STATE_FLAGS;
//                    ColumnPreviewHolder.settingsList((ComposeCoroutine) settingsList, (Function1) settingsCallback, c, 8);
//                } else {
//                    c.skipToGroupEnd();
//                }
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 17: {
                // LEFT OUT until ColumnPreviewHolder.settingRow (not in the first commit; nothing in the build builds kind 17)
//                String label = (String) capturedFirst;
//                Function0 cycleTheme = (Function0) capturedSecond;
//                Function2 icon = (Function2) capturedThird;
//                Composer $composer = (Composer) p1;
//                ColumnPreviewHolder.settingRow((String) label, (Function0) cycleTheme, (Function2) icon, $composer, BitUtil.updateFlags(385));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18: {
                // LEFT OUT until ColumnPreviewHolder.infoRow (not in the first commit; nothing in the build builds kind 18)
//                String setting = (String) capturedFirst;
//                String content = (String) capturedSecond;
//                ModifierChain onClick = (ModifierChain) capturedThird;
//                Composer $composer = (Composer) p1;
//                ColumnPreviewHolder.infoRow((String) setting, (String) content, (ModifierChain) onClick, $composer, BitUtil.updateFlags(1));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 19: {
                ComposeCoroutine serverBox = (ComposeCoroutine) capturedFirst;
                ColituDevicePause container = (ColituDevicePause) capturedThird;
                Function0 layoutDirection = (Function0) capturedSecond;
                Composer $composer = (Composer) p1;
                // Pickers.serverBox is the paused screen (the view model, the pause, the premium action).
                PausedScreens.PausedScreen((ComposeCoroutine) serverBox, (ColituDevicePause) container, (Function0) layoutDirection, $composer, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
            }
            case 20: {
                // LEFT OUT until Pickers.pinnedItem and RenderCommands (not in the first commit; nothing in the build builds kind 20)
//                RenderCommands pinned = (RenderCommands) capturedFirst;
//                Function0 onBack = (Function0) capturedSecond;
//                ModifierChain onClearAll = (ModifierChain) capturedThird;
//                Composer $composer = (Composer) p1;
//                Pickers.pinnedItem((RenderCommands) pinned, (Function0) onBack, (ModifierChain) onClearAll, $composer, BitUtil.updateFlags(1));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                // LEFT OUT until the transport menu's OfferStatusHolder, TransportLabels, ComposeLambda5Helper3/4 and SelectableSurface.withLayer (none in the first commit, nor the menu's host; nothing in the build builds kind 21)
//                final String currentPrefix = (String) capturedFirst;
//                final MutableState selectorExpanded = (MutableState) capturedSecond;
//                final ComposeCoroutine onExpandedChange = (ComposeCoroutine) capturedThird;
//                List translations = CityData.supportedLanguages;
//                Composer $composer = (Composer) p1;
//                int $changed = ((Integer) p2).intValue();
//                Alignment arrangement = Alignment.CenterHorizontally;
//                Arrangement columnAlignment = Arrangement.Top;
//                ComposerImpl c = (ComposerImpl) $composer;
//                if (c.shouldExecute($changed & 1, ($changed & 3) != 2)) {
//                    IdentityModifier baseModifier = IdentityModifier.INSTANCE;
//                    // Same menu frame as the sort menu, but at least 190 wide with a fixed corner
//                    // radius of 18.
//                    ModifierChain menuModifier = PaddingKt.paddingSymmetricDefault(DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(SizeModifiers.widthIn(SizeModifiers.width(baseModifier, IntrinsicSize.Max), 190.0F, 0.0F, 2), Shapes.rounded(18.0F)), ColorValues.surface, Shape.RectangleShape), 1.0F, ColorValues.outline, Shapes.rounded(18.0F)), 0.0F, 6.0F, 1);
//                    MeasurePolicy columnLayout = MeasurePolicy.columnMeasurePolicy(columnAlignment, arrangement, c, 0);
//                    int compositeKeyHash = Long.hashCode(c.compoundKeyHash);
//                    PersistentCompositionLocalMap localMap = c.currentCompositionLocalMap();
//                    ModifierChain modifier = Layouts.materializeModifier((Composer) c, menuModifier);
//                    ComposeUiNode.Companion.getClass();
//                    Function0 factory = ComposeUiNode.Constructor;

//                    c.startReusableNode();
//                    if (c.inserting) {
//                        c.createNode(factory);
//                    } else {
//                        c.useNode();
//                    }
//                    ComposeUpdater.set(c, ComposeUiNode.SetMeasurePolicy, columnLayout);
//                    ComposeUpdater.set(c, ComposeUiNode.SetResolvedCompositionLocals, localMap);
//                    ComposeUpdater.set(c, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(compositeKeyHash));
//                    ComposeUpdater.reconcile(c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
//                    ComposeUpdater.set(c, ComposeUiNode.SetModifier, modifier);

//                    c.startReplaceGroup(1900114258);
//                    // The list always starts with "", which is drawn as the translated
//                    // "transport.auto" row, followed by every entry in ProtocolSet.transports.
//                    List engines = CollectionsKt.plus(CollectionsKt.listOf(""), ProtocolSet.transports);
//                    OfferStatusHolder statusHolder = OfferStatusHolder.INSTANCE;
//                    TreeMap registry = ProxyConfigUtils.registry;
//                    OfferStatus geckoStatus = OfferStatusHolder.status();
//                    // getClass() dereferences the status, so a null status fails here with
//                    // NullPointerException.
//                    geckoStatus.getClass();
//                    // "gecko" is listed when the status is Offered or Unavailable. For any other
//                    // status the row is left out.
//                    boolean enableGecko = geckoStatus == OfferStatus.Offered || geckoStatus == OfferStatus.Unavailable;
//                    ArrayList enginesWithGecko = CollectionsKt.plus(engines, enableGecko ? CollectionsKt.listOf("gecko") : CollectionsKt.emptyList());

//                    // With two transports and Gecko listed, the menu has four rows: auto, the two
//                    // transports, then gecko.
//                    for (final String engine : (List<String>) enginesWithGecko) {
//                        final boolean isSelected = Intrinsics.areEqual(engine, currentPrefix);
//                        final boolean isGeckoAvailable = Intrinsics.areEqual(engine, "gecko");
//                        boolean isGeckoOffered;

//                        // The status is read again for each gecko row. Only Offered makes the row
//                        // selectable, so Unavailable still shows the row.
//                        if (isGeckoAvailable) {
//                            OfferStatusHolder holder = OfferStatusHolder.INSTANCE;
//                            TreeMap map = ProxyConfigUtils.registry;
//                            OfferStatus status = OfferStatusHolder.status();
//                            status.getClass();
//                            isGeckoOffered = (status == OfferStatus.Offered);
//                        } else {
//                            // Non-gecko engines are always treated as offered.
//                            isGeckoOffered = true;
//                        }

//                        ModifierChain wrapperModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f);
//                        // The click lambda is rebuilt when the offered flag, the state, the
//                        // callback or the engine changed. The single | runs all four checks on
//                        // every pass.
//                        boolean lambdaChanged = c.changed(isGeckoOffered) | c.changed(selectorExpanded) | c.changedInstance(onExpandedChange) | c.changed(engine);
//                        Object lambda = c.rememberedValue();
//                        if (lambdaChanged || lambda == DefaultPlaceholder.INSTANCE) {
//                            lambda = new ComposeLambda5Helper3(onExpandedChange, selectorExpanded, engine, isGeckoOffered);
//                            c.updateRememberedValue(lambda);
//                        }
//                        ModifierChain clickable = ComposeComponentsKt.pressable(wrapperModifier, (Function0) lambda, 0.0F, 0.0F, c, 6, 30);

//                        // The surface callback depends only on the two flags. For every non-gecko
//                        // row it gets the same pair (false, true).
//                        boolean surfaceState = c.changed(isGeckoAvailable) | c.changed(isGeckoOffered);
//                        Object surfaceCallback = c.rememberedValue();
//                        if (surfaceState || surfaceCallback == DefaultPlaceholder.INSTANCE) {
//                            surfaceCallback = new ComposeLambda5Helper4(isGeckoAvailable, isGeckoOffered);
//                            c.updateRememberedValue(surfaceCallback);
//                        }
//                        ModifierChain surfaceModifier = PaddingKt.paddingSymmetric(SelectableSurface.withLayer(clickable, (Function1) surfaceCallback), 14.0F, 11.0F);

//                        Alignment rowArrangement = Alignment.CenterVertically;
//                        Arrangement crossAlign = Arrangement.Start;
//                        MeasurePolicy rowLayout = MeasurePolicy.rowMeasurePolicy(crossAlign, rowArrangement, c, 48);
//                        int rowHash = Long.hashCode(c.compoundKeyHash);
//                        PersistentCompositionLocalMap rowLocals = c.currentCompositionLocalMap();
//                        ModifierChain rowModifier = Layouts.materializeModifier((Composer) c, surfaceModifier);
//                        ComposeUiNode.Companion.getClass();
//                        Function0 factory2 = ComposeUiNode.Constructor;

//                        c.startReusableNode();
//                        if (c.inserting) {
//                            c.createNode(factory2);
//                        } else {
//                            c.useNode();
//                        }
//                        ComposeUpdater.set(c, ComposeUiNode.SetMeasurePolicy, rowLayout);
//                        ComposeUpdater.set(c, ComposeUiNode.SetResolvedCompositionLocals, rowLocals);
//                        ComposeUpdater.set(c, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(rowHash));
//                        ComposeUpdater.reconcile(c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
//                        ComposeUpdater.set(c, ComposeUiNode.SetModifier, rowModifier);

//                        // label
//                        if (isGeckoAvailable) {
//                            // The gecko branch opens a weighted column of its own, so it needs one
//                            // more node close than the plain label branch.
//                            c.startReplaceGroup(-1201403852);

//                            ModifierChain gridBgMod = new WeightModifier(1.0F, true);

//                            MeasurePolicy gridPainter = MeasurePolicy.columnMeasurePolicy(columnAlignment, arrangement, c, 0);
//                            int gridHash = Long.hashCode(c.compoundKeyHash);
//                            PersistentCompositionLocalMap gridLocals = c.currentCompositionLocalMap();
//                            ModifierChain gridMod = Layouts.materializeModifier((Composer) c, gridBgMod);

//                            c.startReusableNode();
//                            if (c.inserting) {
//                                c.createNode(factory2);
//                            } else {
//                                c.useNode();
//                            }
//                            ComposeUpdater.set(c, ComposeUiNode.SetMeasurePolicy, gridPainter);
//                            ComposeUpdater.set(c, ComposeUiNode.SetResolvedCompositionLocals, gridLocals);
//                            ComposeUpdater.setCompositeKeyHash(gridHash, c, ComposeUiNode.SetCompositeKeyHash, c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
//                            ComposeUpdater.set(c, ComposeUiNode.SetModifier, gridMod);

//                            TextStyle subHeaderStyle = TextStyleDefaults.label;
//                            long fixedLabelSize = TextUnits.sp(14);
//                            TextStyle labelStyle = TextStyle.copy(subHeaderStyle, 0, fixedLabelSize, null,
//                                    0, 0, 0, 16777213);

//                            // The indicator shows as selected only when gecko is both current and
//                            // offered, so an unavailable gecko never looks selected.
//                            boolean showLabel = isSelected && isGeckoOffered;
//                            sp.e(labelStyle, null, showLabel, false, c, 0, 10);

//                            // Only an unavailable gecko adds the muted second line. An offered
//                            // gecko opens an empty keyed group.
//                            if (!isGeckoOffered) {
//                                c.startReplaceGroup(511483860);
//                                String offeredLabel = CityData.translate("gecko.unavailable");

//                                long fixedLineHeight = TextUnits.sp(11);
//                                ComposeComponentsKt.AppText(offeredLabel, TextStyleDefaults.body, null,
//                                        ColorValues.textMuted, null, 1, fixedLineHeight, null, c, 1769472, 148);
//                            } else {
//                                c.startReplaceGroup(511584765);
//                            }
//                            // Closes, in order: the unavailable-note group, the gecko column, then
//                            // the gecko branch group.
//                            c.end(false);
//                            c.end(true);
//                            c.end(false);
//                        } else {
//                            c.startReplaceGroup(-1200958816);

//                            String label = null;
//                            // An empty engine name means the automatic choice, and gets the
//                            // translated auto label in place of a transport label.
//                            if (engine.length() == 0) {
//                                String autoKey = "transport.auto";
//                                label = CityData.translate(autoKey);
//                            } else {
//                                Map labels = TransportLabels.labels;
//                                label = TransportLabels.label(engine);
//                            }

//                            TextStyle subHeaderStyle = TextStyleDefaults.label;
//                            ModifierChain labelModifier = new WeightModifier(1.0f, true);
//                            long fixedPadding = TextUnits.sp(14);
//                            // The label takes the row width left by weight 1, which pushes the
//                            // check mark to the end of the row.
//                            ComposeComponentsKt.AppText(label, subHeaderStyle, labelModifier,
//                                    isSelected ? ColorValues.accent : ColorValues.textPrimary,
//                                    null, 0, fixedPadding, null, c, 1572864, 176);
//                            c.end(false);
//                        }

//                        // check mark for the selected engine
//                        if (isSelected) {
//                            // The check mark is drawn for the selected row even when that row is
//                            // gecko and unavailable.
//                            c.startReplaceGroup(1069653710);
//                            Layouts.Icon(IconResources.done, ColorValues.accent,
//                                    16.0F, null, null, c, 384, 24);
//                        } else {
//                            c.startReplaceGroup(-1200419540);
//                        }
//                        // p(false) ends the check-mark group and p(true) closes this engine's row.
//                        c.end(false);

//                        c.end(true);
//                    }
//                    // p(false) ends the group opened before the loop and p(true) closes the menu
//                    // column.
//                    c.end(false);
//                    c.end(true);
//                } else {
//                    c.skipToGroupEnd();
//                }
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                return renderHeader(p1, p2);
            }
            case 23: {
                // LEFT OUT until Compose foundation's scroll dispatch (FrameClock, AnimationSpecHolder: library internals; nothing in the build builds kind 23)
//                // dispatches the scroll delta and accumulates the consumed amount
//                final FloatHolder animationState = (FloatHolder) capturedFirst;
//                final FrameClock velocityHolder = (FrameClock) capturedSecond;
//                final AnimationSpecHolder frameClock = (AnimationSpecHolder) capturedThird;

//                // p1 carries the total position, not a per-frame step.
//                float accumulatedDelta = ((Float) p1).floatValue();

//                // Only the part not yet applied is dispatched: the total minus
//                // animationState.value. With value 10 and p1 25, the request is 15.
//                long prordDelta = velocityHolder.reverse(velocityHolder.toOffset(accumulatedDelta - animationState.value));
//                FrameClock decay = frameClock.clock;
//                long vals = decay.dispatch((decay.source), prordDelta, 1);
//                float decayAmount = velocityHolder.toFloat(velocityHolder.reverseDelta(vals));

//                // Adds what the dispatch actually consumed. If 12 of the 15 are consumed, the
//                // value becomes 22, and the next call with 25 asks only for the remaining 3.
//                animationState.value += decayAmount;
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                // LEFT OUT until TextRangeUtils.destinations (not in the first commit; nothing in the build builds kind 24)
//                ComposeCoroutine destinations = (ComposeCoroutine) capturedFirst;
//                Function0 onSettingsClick = (Function0) capturedSecond;
//                Function1 onLocationsClick = (Function1) capturedThird;
//                Composer $composer = (Composer) p1;
//                TextRangeUtils.destinations((ComposeCoroutine) destinations, (Function0) onSettingsClick, (Function1) onLocationsClick, $composer, BitUtil.updateFlags(9));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                // LEFT OUT until TextRangeUtils.entry (not in the first commit; nothing in the build builds the default kind)
//                // Reached for every kind outside 0 to 24. The action is read from capturedSecond
//                // and the modifier from capturedThird.
//                ListEntry entry = (ListEntry) capturedFirst;
//                ModifierChain modifier = (ModifierChain) capturedThird;
//                Function0 onClick = (Function0) capturedSecond;
//                Composer $composer = (Composer) p1;
//                TextRangeUtils.entry(entry, modifier, onClick, $composer, BitUtil.updateFlags(9));
//                return Unit.INSTANCE;
                return Unit.INSTANCE;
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
        Composer $composer = (Composer) p1;
        int $changed = ((Integer) p2).intValue();
        ComposerImpl c = (ComposerImpl) $composer;
        // Same skip rule as kind 1. The whole header is emitted or skipped as one unit.
        if (c.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            MeasurePolicy columnLayout = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, c, 0);
            int compositeKeyHash = Long.hashCode(c.compoundKeyHash);
            PersistentCompositionLocalMap localMap = c.currentCompositionLocalMap();
            IdentityModifier baseModifier = IdentityModifier.INSTANCE;
            ModifierChain finalModifier = Layouts.materializeModifier((Composer) c, (ModifierChain) baseModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Constructor;
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            ComposeUpdater.set(c, ComposeUiNode.SetMeasurePolicy, columnLayout);
            ComposeUpdater.set(c, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            ComposeUpdater.set(c, ComposeUiNode.SetCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            ComposeUpdater.reconcile(c, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(c, ComposeUiNode.SetModifier, finalModifier);

            ComposeComponentsKt.AppText(title, TextStyleDefaults.body, null,
                    0, null, 0, 0, null, c, 0, 252);

            Layouts.spacer(c, SizeModifiers.height(baseModifier, 6.0F));

            // subtitle
            ComposeComponentsKt.AppText(subtitle, TextStyleDefaults.headline, null,
                    0, null, 0, 0, null, c, 0, 252);

            // A null latency draws nothing, but it still opens a keyed group, so both paths close
            // with the p(false) below.
            if (latency != null) {
                c.startReplaceGroup(2053093789);

                // Adds 2 of padding above the latency line to separate it from the subtitle.
                ModifierChain stateMod = PaddingKt.paddingEachDefault((ModifierChain) baseModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);

                ComposeComponentsKt.AppText(latency, TextStyleDefaults.body, stateMod,
                        ColorValues.accent, null, 0, 0, null, c, 384, 240);
            } else {
                c.startReplaceGroup(-778518372);
            }
            // p(false) ends the latency group and p(true) closes the header column.
            c.end(false);

            c.end(true);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
