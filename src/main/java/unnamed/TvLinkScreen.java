package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

import com.belvetec.ang.colitu.design.ColituButtonKind;

/**
 * The auth screen's TV branch: a link code with its QR, which a signed-in phone scans or types and
 * approves. {@link #TvLinkContent} keeps the link's states and runs {@link LinkStatusPollContinuation}
 * (a new link after each denied, expired or failed one); {@link #TvLinkPanel} is the panel, moved
 * word for word out of ComposeLambda5 (its kind 4) so that it builds without that class's other
 * kinds. Linked, it opens the shell; a link to an unverified account opens the verify screen.
 */
public final class TvLinkScreen {
    private TvLinkScreen() {
    }

    /** The link's states, kept for as long as the TV branch is shown. */
    static final class TvLinkStates {
        final MutableState start = SnapshotStateKt.mutableStateOf(null);
        final MutableState message = SnapshotStateKt.mutableStateOf(null);
        final MutableIntState backoff = new MutableIntState(0);
        final MutableIntState session = new MutableIntState(0);
        final MutableState blocked = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    }

    public static void TvLinkContent(Function0 onSignedIn, Function0 onVerify, Function0 onUsePassword, Composer composerBase,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startReplaceGroup(-1183966950);
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new TvLinkStates();
            composer.updateRememberedValue(remembered);
        }
        TvLinkStates s = (TvLinkStates) remembered;
        // Each session is one link: a denied, expired or failed one bumps the counter, which
        // restarts the effect with a new code.
        EffectsKt.LaunchedEffect(s.session.getIntValue(), (Function2) LinkStatusPollContinuationKt.linkPollEffect(
                new LinkStatusPollContinuation(onSignedIn, onVerify, s.start, s.message, s.backoff, s.session, s.blocked)),
                composer, 0);
        TvLinkPanel(onUsePassword, s.start, s.message, composer, 0);
        composer.end(false);
    }

    /** A numbered instruction: the step's number, then its text. */
    static void stepRow(String number, String text, Composer composer, int changed) {
        Layouts.Row(IdentityModifier.INSTANCE, Arrangement.Start, Alignment.CenterVertically, (Function2) (c, f) -> {
            ComposeComponentsKt.AppText(number + ".", TextStyleDefaults.label, null, ColorValues.accent, null, 0, 0L, null,
                    (Composer) c, 0, 252);
            Layouts.spacer((Composer) c, SizeModifiers.width(IdentityModifier.INSTANCE, 8.0f));
            ComposeComponentsKt.AppText(text, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, (Composer) c, 0, 252);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * ComposeLambda5 kind 4: the title, the QR of the link with the steps and the code beside it,
     * the status row and the button to the password form. Its captures were named after another
     * screen's: loadSpeed is the password button's action, qrCode the started link (LinkStart),
     * speedTestFailed the status message.
     */
    public static void TvLinkPanel(Function0 loadSpeed, MutableState qrCode, MutableState speedTestFailed, Composer $composer,
            int $changed) {
                List translations = CityData.supportedLanguages;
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
                    Arrangement rowArr = Arrangement.Start;
                    Alignment rowAlign = Alignment.CenterVertically;
                    MeasurePolicy rowLayoutInstance = MeasurePolicy.rowMeasurePolicy(rowArr, rowAlign, composer, 48);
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
                        QrCards.showQrCard(qrData.url, 196.0f, null, composer, 48);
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
                    stepRow("1", CityData.translate("tvlink.step1"),
                            composer, 6);
                    // Each spacedString call passes a spacing value along with the key. Step 2
                    // gets 10 and the web line gets 14.
                    String step2 = AuthScreens.spacerThenText(baseModifier, 10.0f, composer, "tvlink.step2");
                    stepRow("2", step2, composer, 6);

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
                    MeasurePolicy passwordArrangement = MeasurePolicy.rowMeasurePolicy(rowArr, rowAlign, composer, 48);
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
    }
}
