/*
 * Builds parts of a Compose screen from one Function2 whose invoke switches on the kind byte fixed
 * at construction. Each constructor puts up to four captured values into arg0 to arg3, in a slot
 * order that must match the casts of the case that reads them, so a constructor and its case
 * change together. Kinds 0, 1, 7, 9 and 12 emit layout nodes themselves. Each one tests the
 * changed flags, opens a reusable node, sets its measure policy, locals, key hash and modifier,
 * emits children, and then closes nodes and groups in reverse order. Kinds 4, 6, 8 and 11 pass
 * their captures to another composable with a fixed flag value.
 */
package unnamed;
import android.content.Context;

import com.belvetec.ang.colitu.design.ColituButtonKind;

import com.belvetec.ang.colitu.design.BadgeTone;

import java.time.Instant;
import java.util.List;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Several composable lambdas merged into one class; {@link #kind} selects the body that runs.
 */
public final class ScreenLambda2 implements Function2 {
    /**
     * Selects the body invoke runs. Kinds 0 to 12 have their own case. Any other value, including
     * one passed to an explicit-kind constructor, falls to the default case. That case casts arg1
     * to ComposeCoroutine, arg2 to String, arg3 to DetailItem and arg0 to Function0.
     */
    public final byte kind;
    /**
     * These are the captured values invoke reads back. Slot use differs by constructor. Kind 9
     * puts the callback in arg0, the flags in arg1, the Context in arg2 and the client in arg3,
     * while kind 12 puts the Context in arg0 and the state holder in arg1.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Captures for kind 9, the quick-settings column. The slots match the casts in case 9, so
     * settingsFlags must go to arg1 and the callback to arg0. settingsFlags may be null; case 9
     * then passes null to the two rows that read it.
     */
    public ScreenLambda2(SettingsFlags settingsFlags, Context context, ComposeCoroutine client, Function0 callback) {
        this.kind = 9;
        List languages = CityData.supportedLanguages;
        this.arg1 = settingsFlags;
        this.arg2 = context;
        this.arg3 = client;
        this.arg0 = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        ModifierChain modifierRoot = IdentityModifier.INSTANCE;
        // rememberedValue returns this sentinel for an empty slot. Each remember block below
        // compares against it with ==, so a cached callback is built on the first pass and
        // otherwise only when a changed check also asks for it.
        Object defaultPlaceholder = DefaultPlaceholder.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.arg0;
        Object obj5 = this.arg3;
        Object obj4 = this.arg2;
        Object obj6 = this.arg1;
        switch (b) {
            // Kind 0 is a scrollable card for a passport duel. If state holds a DuelPassport, the
            // card shows its summary and a retry button. Otherwise it shows mode tabs and the
            // content for the mode in state2. A close button wired to callback ends the card in
            // both branches.
            case 0: {
                List list2 = CityData.supportedLanguages;
                Function0 callback = (Function0) obj3;
                MutableState state = (MutableState) obj6;
                MutableState state2 = (MutableState) obj4;
                MutableState showState = (MutableState) obj5;
                Composer composeBase = (Composer) obj;
                int intValue = (Integer) obj2;
                Alignment boxTopStart = Alignment.TopStart;
                // Bits 0 and 1 of the flags describe the parameters. When they hold 2, as with
                // flags 6 (6 & 3 = 2), z is false. Any other value, such as flags 0 or 1, makes z
                // true. shouldExecute gets bit 0 and z; when it returns false, skipToGroupEnd
                // keeps the earlier output.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composeBase;
                if (composer.shouldExecute(intValue & 1, z)) {
                    Shape shape = Shapes.rounded(28.0F);
                    // The outer padding of 16 comes before the size limits and the clip, so the
                    // card sits inset from the edge. Width fills what is left, and heightIn
                    // receives 0 and 720. The clip to a 28 radius keeps the later background and
                    // content inside the rounded outline.
                    ModifierChain clip = DrawModifiers.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(PaddingKt.paddingAll(modifierRoot, 16.0F), 1.0F), 0.0F, 720.0F, 1), shape);
                    long cardColor = ColorValues.card;
                    Shape shapeHolder = Shape.RectangleShape;
                    // The border uses the same rounded shape as the clip, so outline and corners
                    // agree. The 18 padding is placed before verticalScroll, so it stays fixed
                    // around the scrolling area instead of moving with the content. The scroll
                    // state comes from rememberScrollState, so its position survives
                    // recomposition.
                    ModifierChain scrolled = ScrollKt.verticalScroll(PaddingKt.paddingAll(DrawModifiers.border(DrawModifiers.background(clip, cardColor, shapeHolder), 1.0F, ColorValues.outline, shape), 18.0F), ScrollKt.rememberScrollState(composer), true);
                    Alignment centerHorizontally = Alignment.CenterHorizontally;
                    // Children are stacked from the top and centered horizontally.
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48);
                    // The current compound key hash is stored on the node below as its composite
                    // key.
                    int i = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocals = composer.currentCompositionLocalMap();
                    ModifierChain materialized = Layouts.materializeModifier(composer, scrolled);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Constructor;
                    // A new node is created with the constructor only while the composer is
                    // inserting new content. On later passes the node already at this position is
                    // reused, and the setters below are applied to it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    // The measure policy, resolved locals and key hash are set on the node before
                    // the materialized modifier is attached at the end of this block.
                    ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, setLocals, currentLocals);
                    Integer keyHash = i;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, setKeyHash, keyHash);
                    Function1 resetModifier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, resetModifier);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer, setModifier, materialized);
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.duel.title"), TextStyleDefaults.headline, null, 0L, null, 0, 0L, null, composer, 0, 252);
                    // spacerThenText is given a gap of 4 and a translation key. The String it
                    // returns is the subtitle, drawn in body style below.
                    String sub = AuthScreens.spacerThenText(modifierRoot, 4.0F, composer, "passport.duel.sub");
                    TextStyle body = TextStyleDefaults.body;
                    ComposeComponentsKt.AppText(sub, body, null, 0L, new TextAlign(3), 0, 0L, null, composer, 0, 236);
                    // A 14 gap sits between the header and the branch below.
                    Layouts.spacer(composer, SizeModifiers.height(modifierRoot, 14.0F));
                    // state decides the branch: a non-null DuelPassport selects the summary and
                    // retry button, and null selects the mode picker.
                    DuelPassport passportState = (DuelPassport) state.getValue();
                    if (passportState != null) {
                        // The result branch and the picker branch use different group keys. This
                        // keeps the LinkAction (DuelAction) remembered here apart from the picker's remembered
                        // callbacks when a result appears or is cleared.
                        composer.startReplaceGroup(-829465855);
                        AppScreens.showPassportSummary(passportState, composer, 0);
                        String h = AuthScreens.spacerThenText(modifierRoot, 14.0F, composer, "passport.duel.again");
                        // The LinkAction captures state and state2 and is remembered without keys.
                        // It is built the first time this group runs, and the retry button gets
                        // the same instance on every later pass while the result stays visible.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == defaultPlaceholder) {
                            rememberedValue = new LinkAction(state, state2, (byte) 7);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The retry button uses the Secondary style. Its label comes from the
                        // spacerThenText call above, which also places a 14 gap under the summary.
                        ComposeComponentsKt.AppButton(h, (Function0) rememberedValue, null, ColituButtonKind.Secondary, false, null, false, 0.0F, composer, 3120, 244);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-829193551);
                        // Tab values 0, 1 and 2 are the modes that the checks further down compare
                        // state2 against.
                        List modes = CollectionsKt.listOf(new Integer[]{0, 1, 2});
                        // The current mode is read from state2 and boxed again to pass as the
                        // selected tab.
                        Integer selected = ((Number) state2.getValue()).intValue();
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == defaultPlaceholder) {
                            // onSelect captures state2 and is built once. It is the selection
                            // function SegmentedTabs receives, and state2 is the holder whose
                            // value picks the mode content below.
                            rememberedValue2 = new ValueSetter(state2, (byte) 21);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function1 onSelect = (Function1) rememberedValue2;
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == defaultPlaceholder) {
                            // This second Function1 for SegmentedTabs captures nothing and is
                            // built once.
                            rememberedValue3 = new ComposeSwitchLambda((byte) 19);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // The tabs fill the width, and a 16 gap follows before the mode content.
                        ComposeComponentsKt.SegmentedTabs(modes, selected, onSelect, (Function1) rememberedValue3, SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 0.0F, composer, 28038, 32);
                        Layouts.spacer(composer, SizeModifiers.height(modifierRoot, 16.0F));
                        // state2 is read again for each test. Mode 2 shows the friends ranking and
                        // mode 0 my QR with a hint. Any other mode, 1 or a value outside
                        // the list, shows the camera preview when showState is true and a camera
                        // message otherwise.
                        if (((Number) state2.getValue()).intValue() == 2) {
                            composer.startReplaceGroup(-828865106);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (rememberedValue4 == defaultPlaceholder) {
                                // The friends ranking gets a ValueSetter over state, the holder
                                // whose non-null value switches this card to the summary branch.
                                rememberedValue4 = new ValueSetter(state, (byte) 22);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            AppScreens.showFriendsRanking((Function1) rememberedValue4, composer, 6);
                            composer.end(false);
                        } else if (((Number) state2.getValue()).intValue() == 0) {
                            composer.startReplaceGroup(-828759706);
                            // Mode 0 wraps the QR card in a box with 16 rounded corners, the
                            // background colour and 12 inner padding. The clip comes before the
                            // background, so the colour follows the rounded shape.
                            ModifierChain previewModifier = PaddingKt.paddingAll(DrawModifiers.background(DrawModifiers.clip(modifierRoot, Shapes.rounded(16.0F)), ColorValues.background, shapeHolder), 12.0F);
                            MeasurePolicy alignmentState = MeasurePolicy.boxMeasurePolicy(boxTopStart, false);
                            int i2 = Long.hashCode(composer.compoundKeyHash);
                            PersistentCompositionLocalMap currentLocals2 = composer.currentCompositionLocalMap();
                            ModifierChain materialized2 = Layouts.materializeModifier(composer, previewModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, setMeasurePolicy, alignmentState);
                            ComposeUpdater.set(composer, setLocals, currentLocals2);
                            // This single call receives the key hash, the key-hash setter and the
                            // reconcile function that the outer column passes through two separate
                            // calls.
                            ComposeUpdater.setCompositeKeyHash(i2, composer, setKeyHash, composer, resetModifier);
                            ComposeUpdater.set(composer, setModifier, materialized2);
                            // The QR card shows the URL from buildShareUrl at size 220.
                            AppScreens.showQrCard(AppScreens.buildShareUrl(), 220.0F, null, composer, 48);
                            // end(true) closes the box node. The end(false) after the hint closes
                            // the replace group for mode 0.
                            composer.end(true);
                            Layouts.spacer(composer, SizeModifiers.height(modifierRoot, 10.0F));
                            // The hint is centered and drawn in the muted text colour under a 10
                            // gap.
                            ComposeComponentsKt.AppText(PassportDuel.hintText(), body, null, ColorValues.textMuted, new TextAlign(3), 0, 0L, null, composer, 0, 228);
                            composer.end(false);
                        } else if ((Boolean) showState.getValue()) {
                            composer.startReplaceGroup(-828355032);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (rememberedValue5 == defaultPlaceholder) {
                                // This flag is kept by the composer for this group and starts as
                                // false. It picks the caption under the preview: true shows the
                                // not-passport text and false the point-at text.
                                rememberedValue5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            MutableState state5 = (MutableState) rememberedValue5;
                            // The scanner box is a fixed 260 square clipped to 16 rounded corners,
                            // and the preview that fills it is drawn inside that shape.
                            ModifierChain scannerModifier = DrawModifiers.clip(SizeModifiers.size(modifierRoot, 260.0F), Shapes.rounded(16.0F));
                            MeasurePolicy alignmentState2 = MeasurePolicy.boxMeasurePolicy(boxTopStart, false);
                            int i3 = Long.hashCode(composer.compoundKeyHash);
                            PersistentCompositionLocalMap currentLocals3 = composer.currentCompositionLocalMap();
                            ModifierChain materialized3 = Layouts.materializeModifier(composer, scannerModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, setMeasurePolicy, alignmentState2);
                            ComposeUpdater.set(composer, setLocals, currentLocals3);
                            ComposeUpdater.setCompositeKeyHash(i3, composer, setKeyHash, composer, resetModifier);
                            ComposeUpdater.set(composer, setModifier, materialized3);
                            ModifierChain fillMaxSize = SizeModifiers.fillMaxSize;
                            Object rememberedValue6 = composer.rememberedValue();
                            if (rememberedValue6 == defaultPlaceholder) {
                                // ShareLinkHandler captures both state and state5. Because it is
                                // remembered without keys, it keeps the holders from the first
                                // pass in this group even if different ones arrive later.
                                rememberedValue6 = new ShareLinkHandler(state, state5, (byte) 4);
                                composer.updateRememberedValue(rememberedValue6);
                            }
                            // The preview fills the box and gets the handler that holds state and
                            // state5.
                            PassportDuel.cameraPreview(54, composer, (Function1) rememberedValue6, fillMaxSize);
                            // endNodeWithSpacer is given the close flag true and a gap of 8, which
                            // ends the scanner box before the caption.
                            Layouts.endNodeWithSpacer(composer, true, modifierRoot, 8.0F, composer);
                            // state5 is read on every pass, so the caption follows its current
                            // value.
                            ComposeComponentsKt.AppText(CityData.lookupTranslation(((Boolean) state5.getValue()).booleanValue() ? "passport.duel.notPassport" : "passport.duel.point"), body, null, 0L, new TextAlign(3), 0, 0L, null, composer, 0, 236);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-827528572);
                            // When showState is false, only the camera message is shown and no
                            // preview node is built.
                            ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.duel.camera"), body, null, 0L, new TextAlign(3), 0, 0L, null, composer, 0, 236);
                            composer.end(false);
                        }
                        // This end closes the picker's replace group, the one opened just after
                        // the branch on state.
                        composer.end(false);
                    }
                    // The close button sits after both branches, so it appears whether or not a
                    // result exists. It calls callback directly, with no remembered wrapper.
                    ComposeComponentsKt.AppButton(AuthScreens.spacerThenText(modifierRoot, 12.0F, composer, "passport.close"), callback, null, ColituButtonKind.Secondary, false, null, false, 48.0F, composer, 12585984, 116);
                    // This closes the column node opened at the top of the card.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 is a device row. It holds an icon, then a weighted column with the name and
            // an optional line of badges and last-seen date. After that comes an activate link
            // only for paused entries, then a round remove button wired to callback3.
            case 1: {
                ImageVector configValueProvider = (ImageVector) obj6;
                ConfigItem configItem = (ConfigItem) obj4;
                Function0 callback2 = (Function0) obj3;
                Function0 callback3 = (Function0) obj5;
                Composer composeBase = (Composer) obj;
                int intValue2 = (Integer) obj2;
                Arrangement rowStart = Arrangement.Start;
                Alignment centerVertically = Alignment.CenterVertically;
                // The changed-flags test works as in kind 0: flags whose low two bits are 2 let
                // shouldExecute skip the row.
                boolean z2 = (intValue2 & 3) != 2;
                ComposerImpl composer2 = (ComposerImpl) composeBase;
                if (composer2.shouldExecute(intValue2 & 1, z2)) {
                    MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(rowStart, centerVertically, composer2, 48);
                    int i4 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocals4 = composer2.currentCompositionLocalMap();
                    ModifierChain materialized = Layouts.materializeModifier(composer2, modifierRoot);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composer2, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer2, setLocals, currentLocals4);
                    Integer keyHash = i4;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer2, setKeyHash, keyHash);
                    Function1 resetModifier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer2, resetModifier);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer2, setModifier, materialized);
                    ComposeComponentsKt.IconCircle(configValueProvider, 0.0F, false, composer2, 0, 6);
                    Layouts.spacer(composer2, SizeModifiers.width(modifierRoot, 12.0F));
                    // Weight 1 with fill true gives this column the width left after the icon, the
                    // optional link and the remove button, so the trailing controls keep their
                    // space.
                    WeightModifier weightModifier = new WeightModifier(1.0F, true);
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0);
                    int i5 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocals5 = composer2.currentCompositionLocalMap();
                    ModifierChain materialized2 = Layouts.materializeModifier(composer2, weightModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(composer2, setMeasurePolicy, columnPolicy);
                    ComposeUpdater.set(composer2, setLocals, currentLocals5);
                    ComposeUpdater.setCompositeKeyHash(i5, composer2, setKeyHash, composer2, resetModifier);
                    ComposeUpdater.set(composer2, setModifier, materialized2);
                    // currentDevice and paused are read once here. They serve both the badge line
                    // and the activate link that follows the column.
                    String str = configItem.name;
                    boolean z3 = configItem.currentDevice;
                    boolean z4 = configItem.paused;
                    ComposeComponentsKt.AppText(str, TextStyleDefaults.label, null, 0L, null, 2, 0L, null, composer2, 196608, 220);
                    String str2 = configItem.lastSeen;
                    Instant instant;
                    // lastSeen is parsed as an ISO-8601 instant. A string that does not parse,
                    // such as a date with no zone designator, is caught, wrapped in Failure and
                    // mapped to null. A bad timestamp therefore hides the date text instead of
                    // failing the row, and a null lastSeen gives null directly.
                    if (str2 != null) {
                        Object parsed;
                        try {
                            parsed = Instant.parse(str2);
                        } catch (Throwable e1) {
                            parsed = new Failure(e1);
                        }
                        instant = (Instant) (parsed instanceof Failure ? null : parsed);
                    } else {
                        instant = null;
                    }
                    // With no badge and no date, the second line is left out, but an empty replace
                    // group is still started and ended. Switching between the two forms then swaps
                    // one group for another instead of shifting the slots after it.
                    if (!z3 && !z4 && instant == null) {
                        composer2.startReplaceGroup(-1569311422);
                        composer2.end(false);
                    } else {
                        // The line gets a 4 gap above it and then its own row, centered
                        // vertically.
                        Layouts.spacerGroup(composer2, -1570043704, modifierRoot, 4.0F, composer2);
                        MeasurePolicy rowPolicy2 = MeasurePolicy.rowMeasurePolicy(rowStart, centerVertically, composer2, 48);
                        int i6 = Long.hashCode(composer2.compoundKeyHash);
                        PersistentCompositionLocalMap currentLocals6 = composer2.currentCompositionLocalMap();
                        ModifierChain materialized3 = Layouts.materializeModifier(composer2, modifierRoot);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor2 = ComposeUiNode.Constructor;
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        ComposeUpdater.set(composer2, ComposeUiNode.SetMeasurePolicy, rowPolicy2);
                        ComposeUpdater.set(composer2, ComposeUiNode.SetResolvedCompositionLocals, currentLocals6);
                        Integer keyHash2 = i6;
                        ComposeUpdater.set(composer2, ComposeUiNode.SetCompositeKeyHash, keyHash2);
                        ComposeUpdater.reconcile(composer2, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer2, ComposeUiNode.SetModifier, materialized3);
                        // Each optional piece has separate keys for its present and absent forms,
                        // and the absent form is an empty group. Toggling one badge therefore
                        // leaves the slots of the others in place.
                        if (z3) {
                            composer2.startReplaceGroup(677881292);
                            // The this-device badge uses the default tone, while the paused badge
                            // passes Warning. Each badge is followed by an 8 gap.
                            ComposeComponentsKt.StatusBadge(CityData.lookupTranslation("account.thisDevice"), null, null, composer2, 0, 6);
                            Layouts.spacer(composer2, SizeModifiers.width(modifierRoot, 8.0F));
                            composer2.end(false);
                        } else {
                            composer2.startReplaceGroup(678026403);
                            composer2.end(false);
                        }
                        if (z4) {
                            composer2.startReplaceGroup(678078173);
                            ComposeComponentsKt.StatusBadge(CityData.lookupTranslation("account.paused"), BadgeTone.Warning, null, composer2, 48, 4);
                            Layouts.spacer(composer2, SizeModifiers.width(modifierRoot, 8.0F));
                            composer2.end(false);
                        } else {
                            composer2.startReplaceGroup(678237699);
                            composer2.end(false);
                        }
                        if (instant == null) {
                            composer2.startReplaceGroup(678277161);
                            composer2.end(false);
                        } else {
                            // The present and absent date groups use keys that differ by one,
                            // enough for the composer to tell them apart.
                            composer2.startReplaceGroup(678277162);
                            Pair[] pairs = new Pair[1];
                            // formatTemplate gets one pair named date holding the formatted
                            // instant, which fills the lastSeen text.
                            String date = CityData.formatDate(instant);
                            pairs[0] = new Pair("date", date);
                            ComposeComponentsKt.AppText(CityData.formatTemplate("account.lastSeen", pairs), TextStyleDefaults.body, null, 0L, null, 1, 0L, null, composer2, 196608, 220);
                            composer2.end(false);
                        }
                        // end(true) closes the badge row node. The end(false) after it pairs with
                        // the group key passed to spacerGroup above.
                        composer2.end(true);
                        composer2.end(false);
                    }
                    // This closes the weighted column, so the link and remove button below become
                    // siblings in the outer row.
                    composer2.end(true);
                    // The activate link, wired to callback2, appears only for paused entries. Its
                    // absent form is again an empty group.
                    if (z4) {
                        composer2.startReplaceGroup(-1806389789);
                        ComposeComponentsKt.LinkButton(CityData.lookupTranslation("account.activate"), callback2, null, null, 0L, composer2, 0, 28);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-1806308104);
                        composer2.end(false);
                    }
                    // The remove target is a 40 square clipped to a circle before pressable is
                    // applied, and callback3 runs on press.
                    ModifierChain removeModifier = ComposeComponentsKt.pressable(DrawModifiers.clip(SizeModifiers.size(modifierRoot, 40.0F), Shapes.circle), callback3, 0.0F, 0.0F, composer2, 0, 30);
                    MeasurePolicy alignmentState3 = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                    int i7 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocals7 = composer2.currentCompositionLocalMap();
                    ModifierChain materialized4 = Layouts.materializeModifier(composer2, removeModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor3 = ComposeUiNode.Constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(composer2, ComposeUiNode.SetMeasurePolicy, alignmentState3);
                    ComposeUpdater.set(composer2, ComposeUiNode.SetResolvedCompositionLocals, currentLocals7);
                    Integer keyHash3 = i7;
                    ComposeUpdater.set(composer2, ComposeUiNode.SetCompositeKeyHash, keyHash3);
                    ComposeUpdater.reconcile(composer2, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer2, ComposeUiNode.SetModifier, materialized4);
                    // The 20 icon is drawn muted and carries the remove translation as its
                    // description, the only label the round button has.
                    Layouts.Icon(IconResources.remove, ColorValues.textMuted, 20.0F, null, CityData.lookupTranslation("account.remove"), composer2, 384, 8);
                    // The first end closes the remove box and the second closes the outer row.
                    composer2.end(true);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // LEFT OUT until AuthFeature.field (the auth screens' field composable this kind restarts) comes in: the
                // first commit holds neither its body nor a caller that builds kind 2.
                // String s = (String) obj3;
                // String s1 = (String) obj6;
                // ComposableContent content = (ComposableContent) obj4;
                // ComposableContent content2 = (ComposableContent) obj5;
                // Composer composeBase = (Composer) obj;
                // ((Integer) obj2).getClass();
                // // The incoming flags are only checked to be an Integer and are not forwarded. The
                // // callee gets a fixed group key from ComposeUi.groupKey instead, 3457 here; the
                // // other forwarding cases do the same with their own numbers.
                // AuthFeature.field(s, s1, content, content2, composeBase, RecomposeScopeImplKt.updateChangedFlags(3457));
                return unit;
            }
            case 3: {
                // LEFT OUT until the composable holder this kind hands its action to (ActionDispatch.content, a
                // composable the first commit does not show; the build's ActionDispatch is another merged class) and
                // ModifierExtras.observeLayout come in: nothing in the first commit builds kind 3.
                // ModifierChain modifier = (ModifierChain) obj3;
                // MutableState mutableState = (MutableState) obj6;
                // ComposableContent content = (ComposableContent) obj4;
                // ActionDispatch actionDispatch = (ActionDispatch) obj5;
                // Composer composeBase = (Composer) obj;
                // int intValue3 = (Integer) obj2;
                // boolean z = (intValue3 & 3) != 2;
                // ComposerImpl composer3 = (ComposerImpl) composeBase;
                // if (composer3.shouldRender(intValue3 & 1, z)) {
                    // // Both actions in this body are remembered without keys. They keep the
                    // // mutableState from the first pass even if a different holder is passed later.
                    // Object rememberedValue7 = composer3.rememberedValue();
                    // if (rememberedValue7 == defaultPlaceholder) {
                        // rememberedValue7 = new ValueSetter(mutableState, (byte) 7);
                        // composer3.updateRememberedValue(rememberedValue7);
                    // }
                    // ModifierChain observed = ModifierExtras.observeLayout(modifier, (Function1) rememberedValue7);
                    // MeasurePolicy alignmentState4 = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, true);
                    // int i8 = Long.hashCode(composer3.compoundKeyHash);
                    // PersistentCompositionLocalMap currentLocals8 = composer3.currentCompositionLocalMap();
                    // ModifierChain materialized = Layouts.materializeModifier(composer3, observed);
                    // ComposeUiNode.Companion.getClass();
                    // Function0 constructor = ComposeUiNode.Constructor;
                    // composer3.startReusableNode();
                    // if (composer3.inserting) {
                        // composer3.createNode(constructor);
                    // } else {
                        // composer3.useNode();
                    // }
                    // ComposeUpdater.set(composer3, ComposeUiNode.SetMeasurePolicy, alignmentState4);
                    // ComposeUpdater.set(composer3, ComposeUiNode.SetResolvedCompositionLocals, currentLocals8);
                    // Integer keyHash = i8;
                    // ComposeUpdater.set(composer3, ComposeUiNode.SetCompositeKeyHash, keyHash);
                    // ComposeUpdater.reconcile(composer3, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    // ComposeUpdater.set(composer3, ComposeUiNode.SetModifier, materialized);
                    // // content renders inside the box node before actionDispatch.content, so both
                    // // are children of the same box, in that order.
                    // content.render(composer3, 0);
                    // Object rememberedValue8 = composer3.rememberedValue();
                    // if (rememberedValue8 == defaultPlaceholder) {
                        // rememberedValue8 = new StateUpdater(mutableState, (byte) 9);
                        // composer3.updateRememberedValue(rememberedValue8);
                    // }
                    // actionDispatch.content((Function0) rememberedValue8, composer3, 6);
                    // composer3.end(true);
                // } else {
                    // composer3.skipToGroupEnd();
                // }
                return unit;
            }
            // Kind 4 draws nothing itself and calls MainScaffold with the four captured values.
            // The getClass call on obj2 fails on missing or non-Integer flags, but their value is
            // not used; MainScaffold gets updateChangedFlags(9) instead.
            case 4: {
                ComposeCoroutine client = (ComposeCoroutine) obj6;
                String s = (String) obj4;
                Function0 callback = (Function0) obj3;
                Function0 callback2 = (Function0) obj5;
                Composer composeBase = (Composer) obj;
                ((Integer) obj2).getClass();
                NavigationScreens.MainScaffold(client, s, callback, callback2, composeBase, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 5: {
                // LEFT OUT until PassportComposeUtils.sessionCard (whose restart this is) and ActionModeSession come in: the
                // first commit shows neither the card's body nor a caller that builds kind 5.
                // ActionModeSession session = (ActionModeSession) obj6;
                // Function0 callback = (Function0) obj3;
                // Function0 callback2 = (Function0) obj4;
                // ModifierChain modifier = (ModifierChain) obj5;
                // Composer composeBase = (Composer) obj;
                // ((Integer) obj2).getClass();
                // PassportComposeUtils.sessionCard(session, callback, callback2, modifier, composeBase, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            // Kind 6 takes a string from arg1, the callback from arg0 and two more strings from
            // arg2 and arg3, in the order showHeaderCard expects.
            case 6: {
                // The restart of AppScreens.showHeaderCard (the header card of a link with its close button).
                String s = (String) obj6;
                Function0 callback = (Function0) obj3;
                String s1 = (String) obj4;
                String s2 = (String) obj5;
                Composer composeBase = (Composer) obj;
                ((Integer) obj2).getClass();
                AppScreens.showHeaderCard(s, callback, s1, s2, composeBase, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            // Kind 7 is an update prompt card. str3 is the title and str4 the message, and
            // callback5 serves both the download action and the later button.
            case 7: {
                List list4 = CityData.supportedLanguages;
                String str3 = (String) obj6;
                String str4 = (String) obj4;
                Function0 callback5 = (Function0) obj3;
                Context context = (Context) obj5;
                Composer composeBase = (Composer) obj;
                int intValue4 = (Integer) obj2;
                boolean z5 = (intValue4 & 3) != 2;
                ComposerImpl composer4 = (ComposerImpl) composeBase;
                if (composer4.shouldExecute(intValue4 & 1, z5)) {
                    Shape shape = Shapes.rounded(20.0F);
                    // The card modifier is applied in this order: full width, glow shadow with the
                    // 20 shape, clip, a fixed background colour, a 1 wide outline border, and
                    // paddingEach with 20, 22, 20 and 18.
                    ModifierChain cardModifier = PaddingKt.paddingEach(DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(ComposeComponentsKt.glowShadow(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), ColorValue.argbLong(3003121664L), 20.0F, shape, 10.0F), shape), ColorValue.argbLong(4279966500L), Shape.RectangleShape), 1.0F, ColorValues.outline, shape), 20.0F, 22.0F, 20.0F, 18.0F);
                    Alignment centerHorizontally = Alignment.CenterHorizontally;
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer4, 48);
                    int i9 = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocals9 = composer4.currentCompositionLocalMap();
                    ModifierChain materialized = Layouts.materializeModifier(composer4, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Constructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composer4, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer4, setLocals, currentLocals9);
                    Integer keyHash = i9;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer4, setKeyHash, keyHash);
                    Function1 resetModifier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer4, resetModifier);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer4, setModifier, materialized);
                    // A 56 update icon heads the card. The title and message follow with gaps of
                    // 14 and 8 placed through spacerThenText.
                    ComposeComponentsKt.IconCircle(IconResources.update, 56.0F, true, composer4, 432, 0);
                    ComposeComponentsKt.AppText(AuthScreens.spacerThenText(modifierRoot, 14.0F, composer4, str3), TextStyleDefaults.headline, null, 0L, new TextAlign(3), 0, 0L, null, composer4, 0, 236);
                    ComposeComponentsKt.AppText(AuthScreens.spacerThenText(modifierRoot, 8.0F, composer4, str4), TextStyleDefaults.body, null, 0L, new TextAlign(3), 0, 0L, null, composer4, 0, 236);
                    String h2 = AuthScreens.spacerThenText(modifierRoot, 18.0F, composer4, "update.openDownload");
                    // The two checks are joined with | rather than ||, so both run on every pass.
                    // Each one compares its argument with the value stored at its own slot and
                    // stores the new one. Short-circuiting would skip the second comparison and
                    // leave its stored Context out of step.
                    boolean changed = composer4.changedInstance(callback5) | composer4.changed(context);
                    Object rememberedValue9 = composer4.rememberedValue();
                    if (changed || rememberedValue9 == defaultPlaceholder) {
                        // UpsellAction captures callback5 and context and is rebuilt when either
                        // changes, so the button does not keep an old Context.
                        rememberedValue9 = new UpsellAction(callback5, context);
                        composer4.updateRememberedValue(rememberedValue9);
                    }
                    ComposeComponentsKt.AppButton(h2, (Function0) rememberedValue9, null, null, false, null, false, 0.0F, composer4, 0, 252);
                    Layouts.spacer(composer4, SizeModifiers.height(modifierRoot, 8.0F));
                    ModifierChain fullWidth = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                    // A full-width box centers the later button under the main one.
                    MeasurePolicy alignmentState5 = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                    int i10 = Long.hashCode(composer4.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocals10 = composer4.currentCompositionLocalMap();
                    ModifierChain materialized2 = Layouts.materializeModifier(composer4, fullWidth);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUpdater.set(composer4, setMeasurePolicy, alignmentState5);
                    ComposeUpdater.set(composer4, setLocals, currentLocals10);
                    ComposeUpdater.setCompositeKeyHash(i10, composer4, setKeyHash, composer4, resetModifier);
                    ComposeUpdater.set(composer4, setModifier, materialized2);
                    // The later button calls callback5 directly, the same callback the download
                    // action captures.
                    ComposeComponentsKt.AppButton(CityData.lookupTranslation("update.later"), callback5, null, ColituButtonKind.Secondary, false, null, false, 0.0F, composer4, 3072, 244);
                    composer4.end(true);
                    // The first end closes the centering box and the second closes the card
                    // column.
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8 forwards icon, title, checked state and callback to settingsRow with
            // updateChangedFlags(1). A null Boolean from arg3 reaches settingsRow as null.
            case 8: {
                ImageVector configValueProvider2 = (ImageVector) obj6;
                String str5 = (String) obj4;
                Boolean bool = (Boolean) obj5;
                Function0 callback6 = (Function0) obj3;
                Composer composeBase = (Composer) obj;
                ((Integer) obj2).getClass();
                SplitScreens.settingsRow(configValueProvider2, str5, bool, callback6, composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Kind 9 is a quick-settings column with a header and three rows. settingsFlags may be
            // null, but client is dereferenced for the split row and must be set.
            case 9: {
                SettingsFlags settingsFlags = (SettingsFlags) obj6;
                Context context2 = (Context) obj4;
                ComposeCoroutine client = (ComposeCoroutine) obj5;
                Function0 callback7 = (Function0) obj3;
                Composer composeBase = (Composer) obj;
                int intValue5 = (Integer) obj2;
                List list5 = CityData.supportedLanguages;
                boolean z6 = (intValue5 & 3) != 2;
                ComposerImpl composer5 = (ComposerImpl) composeBase;
                if (composer5.shouldExecute(intValue5 & 1, z6)) {
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer5, 0);
                    int i11 = Long.hashCode(composer5.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocals11 = composer5.currentCompositionLocalMap();
                    ModifierChain modifierRoot2 = IdentityModifier.INSTANCE;
                    ModifierChain materialized = Layouts.materializeModifier(composer5, modifierRoot2);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Constructor;
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUpdater.set(composer5, ComposeUiNode.SetMeasurePolicy, columnPolicy);
                    ComposeUpdater.set(composer5, ComposeUiNode.SetResolvedCompositionLocals, currentLocals11);
                    Integer keyHash = i11;
                    ComposeUpdater.set(composer5, ComposeUiNode.SetCompositeKeyHash, keyHash);
                    ComposeUpdater.reconcile(composer5, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer5, ComposeUiNode.SetModifier, materialized);
                    String header = CityData.lookupTranslation("home.quickSettings");
                    TextStyle body = TextStyleDefaults.body;
                    ModifierChain headerPadding = PaddingKt.paddingEachDefault(modifierRoot2, 0.0F, 0.0F, 0.0F, 2.0F, 7);
                    Object rememberedValue = composer5.rememberedValue();
                    if (rememberedValue == defaultPlaceholder) {
                        // The semantics action captures nothing and is built once. It is applied
                        // to the header's modifier, which carries a bottom padding of 2 before the
                        // first row.
                        rememberedValue = new SemanticsAction((byte) 16);
                        composer5.updateRememberedValue(rememberedValue);
                    }
                    ComposeComponentsKt.AppText(header, body, SemanticsModifiers.semantics(headerPadding, (Function1) rememberedValue), 0L, null, 2, 0L, FontWeight.SemiBold, composer5, 12779520, 88);
                    ImageVector killIcon = IconResources.kill;
                    String killTitle = CityData.lookupTranslation("kill.title");
                    // The kill-switch value is null when there are no flags, and otherwise true
                    // only when alwaysOn and lockdown both hold. Flags with alwaysOn true and
                    // lockdown false give false.
                    Boolean killChecked = settingsFlags != null ? Boolean.valueOf(settingsFlags.alwaysOn && settingsFlags.lockdown) : null;
                    // The kill-switch handler is rebuilt when context2 changes. The later check
                    // for the always-on row compares context2 at its own slot, so each handler
                    // sees the change independently.
                    boolean changed = composer5.changed(context2);
                    Object rememberedValue2 = composer5.rememberedValue();
                    if (changed || rememberedValue2 == defaultPlaceholder) {
                        // The kill-switch row gets HelpLinkHandler code 13 and the always-on row
                        // gets code 14, both over context2.
                        rememberedValue2 = new HelpLinkHandler(context2, (byte) 13, false);
                        composer5.updateRememberedValue(rememberedValue2);
                    }
                    SplitScreens.settingsRow(killIcon, killTitle, killChecked, (Function0) rememberedValue2, composer5, 0);
                    // The split row reads hasRules from the client on every pass and calls
                    // callback7 directly, with no remembered wrapper.
                    SplitScreens.settingsRow(IconResources.split, CityData.lookupTranslation("split.title"), client.splitState().hasRules(), callback7, composer5, 0);
                    ImageVector alwaysOnIcon = IconResources.alwaysOn;
                    String alwaysOnTitle = CityData.lookupTranslation("settings.alwaysOn");
                    // The always-on value is null when there are no flags, and otherwise the
                    // alwaysOn value alone. It can be true while the kill-switch row shows false.
                    Boolean alwaysOnChecked = settingsFlags != null ? Boolean.valueOf(settingsFlags.alwaysOn) : null;
                    boolean changed2 = composer5.changed(context2);
                    Object rememberedValue3 = composer5.rememberedValue();
                    if (changed2 || rememberedValue3 == defaultPlaceholder) {
                        rememberedValue3 = new HelpLinkHandler(context2, (byte) 14, false);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    SplitScreens.settingsRow(alwaysOnIcon, alwaysOnTitle, alwaysOnChecked, (Function0) rememberedValue3, composer5, 0);
                    // This closes the column node, the only node this case opens.
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // LEFT OUT until the composable this kind restarts (JsonParser.content with JsonSettings and
                // JsonOptions, names of no class in the first commit) comes in; nothing builds kind 10.
                // Function0 callback = (Function0) obj3;
                // ModifierChain modifier = (ModifierChain) obj6;
                // JsonSettings jsonSettings = (JsonSettings) obj4;
                // JsonOptions jsonOptions = (JsonOptions) obj5;
                // Composer composeBase = (Composer) obj;
                // ((Integer) obj2).getClass();
                // JsonParser.content(callback, modifier, jsonSettings, jsonOptions, composeBase, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Kind 11 forwards to drawStampSheet with updateChangedFlags(9). It takes the
            // DemoState from arg2 and a value callback from arg3.
            case 11: {
                ComposeCoroutine client = (ComposeCoroutine) obj6;
                DemoState stamp = (DemoState) obj4;
                Function0 callback = (Function0) obj3;
                Function1 valueCallback = (Function1) obj5;
                Composer composeBase = (Composer) obj;
                ((Integer) obj2).getClass();
                StampCard.drawStampSheet(client, stamp, callback, valueCallback, composeBase, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            // Kind 12 is a plan card with an info row, a manage button, a refresh button and a
            // hint. state6 holds a Boolean that is read on every pass and also captured by
            // RefreshAction.
            case 12: {
                Context context3 = (Context) obj3;
                CoroutineScope scope = (CoroutineScope) obj4;
                ComposeCoroutine client2 = (ComposeCoroutine) obj5;
                MutableState state6 = (MutableState) obj6;
                Composer composeBase = (Composer) obj;
                int intValue6 = (Integer) obj2;
                List list6 = CityData.supportedLanguages;
                boolean z7 = (intValue6 & 3) != 2;
                int i = intValue6 & 1;
                ComposerImpl composer6 = (ComposerImpl) composeBase;
                if (composer6.shouldExecute(i, z7)) {
                    Arrangement columnTop = Arrangement.Top;
                    Alignment columnStart = Alignment.Start;
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(columnTop, columnStart, composer6, 0);
                    int i12 = Long.hashCode(composer6.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocals12 = composer6.currentCompositionLocalMap();
                    ModifierChain materialized = Layouts.materializeModifier(composer6, modifierRoot);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Constructor;
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composer6, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer6, setLocals, currentLocals12);
                    Integer keyHash = i12;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer6, setKeyHash, keyHash);
                    Function1 resetModifier = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer6, resetModifier);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer6, setModifier, materialized);
                    // The info row and manage button sit in this replace group, which is closed by
                    // the end(false) after the 10 gap. The refresh button and hint follow outside
                    // it.
                    composer6.startReplaceGroup(-415676076);
                    Alignment rowTop = Alignment.Top;
                    MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, rowTop, composer6, 48);
                    int i13 = Long.hashCode(composer6.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocals13 = composer6.currentCompositionLocalMap();
                    ModifierChain materialized2 = Layouts.materializeModifier(composer6, modifierRoot);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    ComposeUpdater.set(composer6, setMeasurePolicy, rowPolicy);
                    ComposeUpdater.set(composer6, setLocals, currentLocals13);
                    ComposeUpdater.setCompositeKeyHash(i13, composer6, setKeyHash, composer6, resetModifier);
                    ComposeUpdater.set(composer6, setModifier, materialized2);
                    // A 40 plan icon comes first, then a 12 gap before the weighted text column.
                    ComposeComponentsKt.IconCircle(IconResources.plan, 40.0F, true, composer6, 432, 0);
                    Layouts.spacer(composer6, SizeModifiers.width(modifierRoot, 12.0F));
                    // Weight 1 with fill true gives the title and body the width left after the
                    // icon.
                    WeightModifier weightModifier = new WeightModifier(1.0F, true);
                    MeasurePolicy columnPolicy2 = MeasurePolicy.columnMeasurePolicy(columnTop, columnStart, composer6, 0);
                    int i14 = Long.hashCode(composer6.compoundKeyHash);
                    PersistentCompositionLocalMap currentLocals14 = composer6.currentCompositionLocalMap();
                    ModifierChain materialized3 = Layouts.materializeModifier(composer6, weightModifier);
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    ComposeUpdater.set(composer6, setMeasurePolicy, columnPolicy2);
                    ComposeUpdater.set(composer6, setLocals, currentLocals14);
                    ComposeUpdater.setCompositeKeyHash(i14, composer6, setKeyHash, composer6, resetModifier);
                    ComposeUpdater.set(composer6, setModifier, materialized3);
                    ComposeComponentsKt.AppText(CityData.lookupTranslation("plan.manageTitle"), TextStyleDefaults.label, null, 0L, null, 0, 0L, null, composer6, 0, 252);
                    String manageBody = AuthScreens.spacerThenText(modifierRoot, 4.0F, composer6, "plan.manageBody");
                    TextStyle body = TextStyleDefaults.body;
                    ComposeComponentsKt.AppText(manageBody, body, null, 0L, null, 0, 0L, null, composer6, 0, 252);
                    // The first end closes the text column and the second closes the row.
                    composer6.end(true);
                    composer6.end(true);
                    Layouts.spacer(composer6, SizeModifiers.height(modifierRoot, 14.0F));
                    String lookupTranslation = CityData.lookupTranslation("plan.manageButton");
                    // The manage handler is rebuilt when context3 changes. It uses HelpLinkHandler
                    // code 16, and the button shows the external-link icon.
                    boolean changed = composer6.changed(context3);
                    Object rememberedValue10 = composer6.rememberedValue();
                    if (changed || rememberedValue10 == defaultPlaceholder) {
                        rememberedValue10 = new HelpLinkHandler(context3, (byte) 16, false);
                        composer6.updateRememberedValue(rememberedValue10);
                    }
                    ComposeComponentsKt.AppButton(lookupTranslation, (Function0) rememberedValue10, null, null, false, IconResources.openExternal, false, 0.0F, composer6, 0, 220);
                    Layouts.spacer(composer6, SizeModifiers.height(modifierRoot, 10.0F));
                    composer6.end(false);
                    String lookupTranslation2 = CityData.lookupTranslation("plan.refresh");
                    // The refresh action is rebuilt when scope or client2 changes, and both checks
                    // run because | does not short-circuit. state6 is not checked, so a different
                    // holder passed with the same scope and client leaves the first captured
                    // holder in place.
                    boolean changed2 = composer6.changed(scope) | composer6.changed(client2);
                    Object rememberedValue11 = composer6.rememberedValue();
                    if (changed2 || rememberedValue11 == defaultPlaceholder) {
                        rememberedValue11 = new RefreshAction(scope, state6, client2);
                        composer6.updateRememberedValue(rememberedValue11);
                    }
                    // The Boolean in state6 goes to the fifth AppButton argument, the slot the
                    // other buttons fill with false. A new value is picked up on the next pass
                    // even though the cached action stays.
                    ComposeComponentsKt.AppButton(lookupTranslation2, (Function0) rememberedValue11, null, ColituButtonKind.Secondary, (Boolean) state6.getValue(), null, false, 0.0F, composer6, 3072, 228);
                    // The hint fills the width and sits under a 10 gap.
                    ComposeComponentsKt.AppText(AuthScreens.spacerThenText(modifierRoot, 10.0F, composer6, "plan.refreshHint"), body, SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 0L, new TextAlign(3), 0, 0L, null, composer6, 384, 232);
                    // This closes the outer column node.
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // LEFT OUT until DetailScreens.detail and DetailItem (a detail screen the first commit does not
                // show) come in; nothing builds a kind that lands here.
                // ComposeCoroutine client = (ComposeCoroutine) obj6;
                // String s = (String) obj4;
                // DetailItem detailItem = (DetailItem) obj5;
                // Function0 callback = (Function0) obj3;
                // Composer composeBase = (Composer) obj;
                // ((Integer) obj2).getClass();
                // // Any kind without its own case lands here, so a wrong kind surfaces as a cast
                // // failure on these four fields.
                // DetailScreens.detail(client, s, detailItem, callback, composeBase, RecomposeScopeImplKt.updateChangedFlags(521));
                return unit;
            }
        }
    }

    /**
     * Captures for kind 0. callback closes the card, state holds the DuelPassport or null, state2
     * the mode, and state3 whether the camera preview may be shown. The slot order must follow
     * case 0's casts.
     */
    public ScreenLambda2(Function0 callback, MutableState state, MutableState state2, MutableState state3) {
        this.kind = 0;
        List languages = CityData.supportedLanguages;
        this.arg0 = callback;
        this.arg1 = state;
        this.arg2 = state2;
        this.arg3 = state3;
    }

    /**
     * Captures for kind 1: the icon in arg1, the ConfigItem row data in arg2, callback for the
     * activate link in arg0 and callback2 for the remove button in arg3.
     */
    public ScreenLambda2(ImageVector configValueProvider, ConfigItem configItem, Function0 callback, Function0 callback2) {
        this.kind = 1;
        List languages = CityData.supportedLanguages;
        this.arg1 = configValueProvider;
        this.arg2 = configItem;
        this.arg0 = callback;
        this.arg3 = callback2;
    }

    /**
     * This explicit-kind form stores the kind byte as given. Its slot order fits the reads of
     * kinds 4 and 11: client in arg1, value in arg2, callback in arg0 and lambda in arg3.
     */
    public ScreenLambda2(ComposeCoroutine client, Object value, Function0 callback, Object lambda, int flags, byte kind) {
        this.kind = kind;
        this.arg1 = client;
        this.arg2 = value;
        this.arg0 = callback;
        this.arg3 = lambda;
    }

    public ScreenLambda2(ModifierChain modifier, MutableState state, Function2 content, Object actionDispatch) {
        this.kind = 3;
        this.arg0 = modifier;
        this.arg1 = state;
        this.arg2 = content;
        this.arg3 = actionDispatch;
    }

    /**
     * Captures for kind 12, with slots as case 12 reads them: Context in arg0, state in arg1,
     * scope in arg2 and client in arg3.
     */
    public ScreenLambda2(Context context, CoroutineScope scope, ComposeCoroutine client, MutableState state) {
        this.kind = 12;
        List languages = CityData.supportedLanguages;
        this.arg0 = context;
        this.arg2 = scope;
        this.arg3 = client;
        this.arg1 = state;
    }

    /**
     * This explicit-kind form puts the callback in arg0 and the first value in arg1, an order that
     * fits the reads of kinds 6 and 8.
     */
    public ScreenLambda2(Object value, Function0 callback, Object value2, Object value3, int flags, byte kind) {
        this.kind = kind;
        this.arg1 = value;
        this.arg0 = callback;
        this.arg2 = value2;
        this.arg3 = value3;
    }

    public ScreenLambda2(Object value, Object value2, Object value3, Object value4, int flags, byte kind) {
        this.kind = kind;
        this.arg0 = value;
        this.arg1 = value2;
        this.arg2 = value3;
        this.arg3 = value4;
    }

    /**
     * This explicit-kind form puts the text in arg2 and the callback in arg0. Kind 4 reads its
     * slots in this order too.
     */
    public ScreenLambda2(Object value, String text, Object value2, Function0 callback, int flags, byte kind) {
        this.kind = kind;
        this.arg1 = value;
        this.arg2 = text;
        this.arg3 = value2;
        this.arg0 = callback;
    }

    /**
     * Captures for kind 7. title and message become the card's headline and body, callback serves
     * both buttons, and context goes to UpsellAction.
     */
    public ScreenLambda2(String title, String message, Function0 callback, Context context) {
        this.kind = 7;
        List languages = CityData.supportedLanguages;
        this.arg1 = title;
        this.arg2 = message;
        this.arg0 = callback;
        this.arg3 = context;
    }
}
