/*
 * Draws a survey overlay with Compose through one Function2, whose behaviour is picked by the kind
 * byte that each constructor fixes. Kind 0 emits a full-screen backdrop with a bottom-anchored
 * panel and hands the panel body to a kind-1 instance built from the same text, survey, callback
 * and three MutableStates. Kind 1 lays out a heading, a close control and a body chosen by the
 * survey's kind string, binding inputs to the shared states and wiring send actions. Kind 2 draws
 * a separate card with two texts and a two-item action row. Every branch expects a ComposerImpl
 * and a changed-flags Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Calling invoke emits layout nodes into the composer rather than computing a value, and every
 * branch returns Unit. Remembered slots are read by position, so each branch must call
 * rememberedValue() in the same order on every composition for its cached callbacks to line up.
 */
public final class SurveyContent implements Function2 {
    /**
     * Holds 0, 1 or 2 depending on the constructor; invoke treats 2 as its default branch.
     */
    public final byte kind;
    public final String text;
    /**
     * subject, primary, secondary and tertiary are untyped holders. Kinds 0 and 1 store a
     * SurveyInfo and three MutableStates in them, kind 2 stores title and hint strings and a
     * confirm callback, and invoke casts them back in each branch.
     */
    public final Object subject;
    public final Object primary;
    /**
     * In kinds 0 and 1 this callback goes into the scrim, close, send and pmf handlers; kind 2
     * wires it to the first item of its action row.
     */
    public final Function0 action;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Builds the kind-0 overlay; the three states are forwarded unchanged to the kind-1 panel body
     * it creates.
     */
    public SurveyContent(SurveyInfo surveyInfo, Function0 clickAction, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, String str) {
        this.kind = 0;
        this.subject = surveyInfo;
        this.action = clickAction;
        this.primary = mutableState2;
        this.secondary = mutableState22;
        this.tertiary = mutableState23;
        this.text = str;
    }

    /**
     * obj is the composer and obj2 the changed-flags Integer; obj must be a ComposerImpl or the
     * cast fails. DefaultPlaceholder is what rememberedValue() yields for a slot never written,
     * and every cache check compares against it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Object composeStateKey = DefaultPlaceholder.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.tertiary;
        Object obj4 = this.secondary;
        Object obj5 = this.primary;
        Object obj6 = this.subject;
        switch (kind) {
            case 0: {
                SurveyInfo info = (SurveyInfo) obj6;
                MutableState state = (MutableState) obj5;
                MutableState state2 = (MutableState) obj4;
                MutableState state3 = (MutableState) obj3;
                Composer column = (Composer) obj;
                int intValue = (Integer) obj2;
                // A value of 2 in the low two bits reports unchanged parameters. This test and bit
                // 0 go to shouldExecute, and when it declines, skipToGroupEnd keeps the previous
                // output.
                boolean shouldRender = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) column;
                if (composer.shouldExecute(intValue & 1, shouldRender)) {
                    // The backdrop fills the whole screen with a fixed ARGB colour on a plain
                    // rectangle, so no corner is left uncovered.
                    ModifierChain backdrop = DrawModifiers.background(SizeModifiers.fillMaxSize, ColorValue.argbLong(2566914048L), Shape.RectangleShape);
                    boolean changed = composer.changed(info);
                    Function0 clickAction = this.action;
                    // The scrim tap handler is rebuilt only when the survey or the callback
                    // changes, or on first composition while the slot still holds the placeholder;
                    // otherwise the same instance is reused. It receives the survey, the callback
                    // and all three states.
                    boolean changed2 = changed | composer.changedInstance(clickAction);
                    Object nextSlot = composer.rememberedValue();
                    if (changed2 || nextSlot == composeStateKey) {
                        ScrimTapHandler tapHandler = new ScrimTapHandler(info, clickAction, state, state2, state3);
                        composer.updateRememberedValue(tapHandler);
                        nextSlot = tapHandler;
                    }
                    // Modifier order matters here. Background and tap detection are attached
                    // before the IME, navigation-bar and system-bar paddings, so they cover the
                    // full screen while the panel inside is inset from the keyboard and system
                    // bars.
                    ModifierChain sheet = WindowInsetsPaddingKt.systemBarsPadding(WindowInsetsPaddingKt.navigationBarsPadding(WindowInsetsPaddingKt.imePadding(SurveyWidgets.pointerInput(backdrop, unit, (Function0) nextSlot))));
                    // BottomCenter alignment pins the panel to the bottom edge of the backdrop.
                    MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.BottomCenter, false);
                    // The key hash, current composition locals and materialized modifier are
                    // captured before the node opens, then written into it by the setters that
                    // follow.
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    ModifierChain materialize = Layouts.materializeModifier(composer, sheet);
                    ComposeUiNode.Companion.getClass();
                    Function0 applier = ComposeUiNode.Constructor;
                    // startReusableNode opens the node group. A fresh node is created only while
                    // the composer is inserting; otherwise the existing node is reused and only
                    // the setters below update it. Each opening is balanced by a later end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    Function2 composeSetter = ComposeUiNode.SetMeasurePolicy;
                    // Setters run in a fixed order: measure policy, composition locals, key hash,
                    // reconcile with the deactivated-node assertion, then modifier. Later nodes
                    // pass the key-hash setter and the reconcile function together to
                    // setCompositeKeyHash instead.
                    ComposeUpdater.set(composer, composeSetter, boxPolicy);
                    Function2 composeSetter2 = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap);
                    Integer hash = currentCompositeKeyHash;
                    Function2 composeSetter3 = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, composeSetter3, hash);
                    Function1 composeReset = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, composeReset);
                    Function2 composeSetter4 = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer, composeSetter4, materialize);
                    // Padding values 12, 0, 12, 12 inset the panel within the bottom-aligned box.
                    ModifierChain contentPadding = PaddingKt.paddingEachDefault(IdentityModifier.INSTANCE, 12.0f, 0.0f, 12.0f, 12.0f, 2);
                    Object nextSlot2 = composer.rememberedValue();
                    // This handler has no keys, so it is created once for its slot and then reused
                    // for the life of the composition.
                    if (nextSlot2 == composeStateKey) {
                        nextSlot2 = NoOpPointerHandler.INSTANCE;
                        composer.updateRememberedValue(nextSlot2);
                    }
                    // Taps inside the panel are handled here so they do not reach the backdrop
                    ModifierChain content = SurveyWidgets.pointerInput(contentPadding, unit, (Function0) nextSlot2);
                    MeasurePolicy boxPolicy2 = MeasurePolicy.boxMeasurePolicy(Alignment.TopCenter, false);
                    int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    ModifierChain materialize2 = Layouts.materializeModifier(composer, content);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, composeSetter, boxPolicy2);
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap2);
                    ComposeUpdater.setCompositeKeyHash(currentCompositeKeyHash2, composer, composeSetter3, composer, composeReset);
                    ComposeUpdater.set(composer, composeSetter4, materialize2);
                    // Panel content padding is start 18, top 14, end 12 and bottom 18.
                    PaddingValues padding = new PaddingValues(18.0f, 14.0f, 12.0f, 18.0f);
                    // The panel body is a kind-1 SurveyContent carrying the same text, survey,
                    // callback and states. rememberComposableLambda wraps it under a fixed key so
                    // the same wrapper is found again on recomposition.
                    SurveyWidgets.roundedPanel(0.0f, 1572912, 61, ComposableLambdaImpl.rememberComposableLambda(-270357680, new SurveyContent(this.text, info, clickAction, state, state2, state3), composer), composer, null, null, padding, false);
                    // These two ends close the inner padded box and then the outer backdrop box,
                    // matching the two startReusableNode calls above.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // A skipped pass emits nothing, and the nodes built earlier stay in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SurveyInfo info2 = (SurveyInfo) obj6;
                MutableState state = (MutableState) obj5;
                MutableState state2 = (MutableState) obj4;
                MutableState state3 = (MutableState) obj3;
                Composer column2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean shouldRender = (intValue2 & 3) != 2;
                ComposerImpl composer = (ComposerImpl) column2;
                if (composer.shouldExecute(intValue2 & 1, shouldRender)) {
                    // The scroll state is remembered by the composer, so the scroll position
                    // survives recomposition while verticalScroll lets a long body scroll inside
                    // the panel.
                    ScrollState scheme = ScrollKt.rememberScrollState(composer);
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    ModifierChain scrollable = ScrollKt.verticalScroll(modifier, scheme, true);
                    Arrangement alignment = Arrangement.Top;
                    Alignment arrangement = Alignment.Start;
                    // The outer column is top-arranged and start-aligned and holds the heading row
                    // followed by the body column.
                    MeasurePolicy column3 = MeasurePolicy.columnMeasurePolicy(alignment, arrangement, composer, 0);
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    ModifierChain materialize = Layouts.materializeModifier(composer, scrollable);
                    ComposeUiNode.Companion.getClass();
                    Function0 applier = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    Function2 composeSetter = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composer, composeSetter, column3);
                    Function2 composeSetter2 = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap);
                    Integer hash = currentCompositeKeyHash;
                    Function2 composeSetter3 = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, composeSetter3, hash);
                    Function1 composeReset = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, composeReset);
                    Function2 composeSetter4 = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer, composeSetter4, materialize);
                    Alignment rowAlignment = Alignment.CenterVertically;
                    Arrangement alignmentHolder2 = Arrangement.Start;
                    // The heading row centres its children vertically: a weighted title first,
                    // then the round close control.
                    MeasurePolicy row2 = MeasurePolicy.rowMeasurePolicy(alignmentHolder2, rowAlignment, composer, 48);
                    int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    ModifierChain materialize2 = Layouts.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, composeSetter, row2);
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap2);
                    ComposeUpdater.setCompositeKeyHash(currentCompositeKeyHash2, composer, composeSetter3, composer, composeReset);
                    ComposeUpdater.set(composer, composeSetter4, materialize2);
                    TextStyle headingStyle = TextStyleDefaults.headline;
                    // Weight 1 lets the heading take all the width the 40-unit close control
                    // leaves, and its padding separates the text from the control.
                    ModifierChain headingPadding = PaddingKt.paddingEachDefault(WeightModifier.weight(IdentityModifier.INSTANCE, 1.0f), 0.0f, 8.0f, 8.0f, 0.0f, 9);
                    ComposeComponentsKt.AppText(this.text, headingStyle, headingPadding, 0L, null, 0, 0L, null, composer, 0, 248);
                    // The close control is a 40-unit square clipped to a circle before pressable
                    // is applied.
                    ModifierChain withClipShape = AppScreens.withClipShape(SizeModifiers.size(modifier, 40.0f), Shapes.circle);
                    boolean changed = composer.changed(info2);
                    Function0 clickAction = this.action;
                    boolean changed2 = composer.changedInstance(clickAction) | changed;
                    Object nextSlot = composer.rememberedValue();
                    // The close handler is keyed on the survey and callback like the scrim
                    // handler, and it receives the same three states as the send handlers.
                    if (changed2 || nextSlot == composeStateKey) {
                        nextSlot = new SubmitAction(info2, clickAction, state, state2, state3, (byte) 4);
                        composer.updateRememberedValue(nextSlot);
                    }
                    ModifierChain scaleOnPress = ComposeComponentsKt.pressable(withClipShape, (Function0) nextSlot, 0.0f, 0.0f, composer, 0, 30);
                    MeasurePolicy boxMeasurePolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                    int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                    ModifierChain materialize3 = Layouts.materializeModifier(composer, scaleOnPress);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, composeSetter, boxMeasurePolicy);
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap3);
                    ComposeUpdater.setCompositeKeyHash(currentCompositeKeyHash3, composer, composeSetter3, composer, composeReset);
                    ComposeUpdater.set(composer, composeSetter4, materialize3);
                    // The icon's content description comes from the survey.close translation.
                    Layouts.Icon(IconResources.close, ColorValues.textMuted, 18.0f, null, CityData.lookupTranslation("survey.close"), composer, 384, 8);
                    // These ends close the icon box and then the heading row; the outer column
                    // stays open until after the body.
                    composer.end(true);
                    composer.end(true);
                    ModifierChain padding = PaddingKt.paddingEachDefault(modifier, 0.0f, 0.0f, 6.0f, 0.0f, 11);
                    MeasurePolicy column4 = MeasurePolicy.columnMeasurePolicy(alignment, arrangement, composer, 0);
                    int currentCompositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                    ModifierChain materialize4 = Layouts.materializeModifier(composer, padding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, composeSetter, column4);
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap4);
                    ComposeUpdater.setCompositeKeyHash(currentCompositeKeyHash4, composer, composeSetter3, composer, composeReset);
                    ComposeUpdater.set(composer, composeSetter4, materialize4);
                    // An 8-unit gap separates the heading row from the survey body.
                    SurveyWidgets.spacer(composer, SizeModifiers.height(modifier, 8.0f));
                    // A Java string switch throws NullPointerException if the kind is null. csat,
                    // pmf and nps each get their own body, and any other value gets the reason
                    // list in the default branch.
                    String surveyType = info2.kind;
                    switch (surveyType) {
                        case "csat": {
                            // Each branch opens a replace group with its own key, so a survey
                            // whose kind changes gets fresh slots instead of reusing another
                            // branch's remembered callbacks.
                            composer.startReplaceGroup(27412166);
                            // Reading the state during composition subscribes this body to it, so
                            // a rating change recomposes and re-evaluates the send condition
                            // below.
                            Integer rating = (Integer) state.getValue();
                            Object nextSlot2 = composer.rememberedValue();
                            if (nextSlot2 == composeStateKey) {
                                // This callback is remembered without keys, so it is created on
                                // first composition only and keeps the state object it first
                                // received.
                                nextSlot2 = new StateCallback(state, (byte) 9);
                                composer.updateRememberedValue(nextSlot2);
                            }
                            SurveyWidgets.ratingBar(rating, (Function1) nextSlot2, composer, 48);
                            SurveyWidgets.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                            String comment = (String) state3.getValue();
                            Object nextSlot3 = composer.rememberedValue();
                            if (nextSlot3 == composeStateKey) {
                                nextSlot3 = new StateCallback(state3, (byte) 10);
                                composer.updateRememberedValue(nextSlot3);
                            }
                            // The comment text is bound to the third state, the same state object
                            // the default branch uses for its comment field.
                            SurveyWidgets.textField(comment, (Function1) nextSlot3, composer, 48);
                            String sendLabel = AuthScreens.spacerThenText(modifier, 14.0f, composer, "survey.send");
                            Function0 onSend;
                            // Send gets no callback until a rating exists. The two replace-group
                            // keys differ, so the remembered SubmitAction slot exists only in the
                            // non-null branch, while the null branch opens and closes an empty
                            // group.
                            if ((Integer) state.getValue() == null) {
                                composer.startReplaceGroup(27743586);
                                composer.end(false);
                                onSend = null;
                            } else {
                                composer.startReplaceGroup(27743587);
                                // The send action is rebuilt when the survey or the outer callback
                                // changes; the three states are passed in as objects.
                                boolean changed3 = composer.changed(info2) | composer.changedInstance(clickAction);
                                Object nextSlot4 = composer.rememberedValue();
                                if (changed3 || nextSlot4 == composeStateKey) {
                                    SubmitAction submitAction = new SubmitAction(info2, clickAction, state, state2, state3, (byte) 0);
                                    composer.updateRememberedValue(submitAction);
                                    nextSlot4 = submitAction;
                                }
                                onSend = (Function0) nextSlot4;
                                composer.end(false);
                            }
                            ComposeComponentsKt.AppButton(sendLabel, onSend, null, null, false, null, false, 0.0f, composer, 0, 252);
                            composer.end(false);
                            break;
                        }
                        case "pmf": {
                            composer.startReplaceGroup(693658927);
                            MeasurePolicy column6 = MeasurePolicy.columnMeasurePolicy(new Arrangement(8.0f, true, null), arrangement, composer, 6);
                            int currentCompositeKeyHash6 = Long.hashCode(composer.compoundKeyHash);
                            PersistentCompositionLocalMap currentCompositionLocalMap6 = composer.currentCompositionLocalMap();
                            ModifierChain materialize6 = Layouts.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(applier);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, composeSetter, column6);
                            ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap6);
                            ComposeUpdater.setCompositeKeyHash(currentCompositeKeyHash6, composer, composeSetter3, composer, composeReset);
                            ComposeUpdater.set(composer, composeSetter4, materialize6);
                            composer.startReplaceGroup(-1723105269);
                            // The loop runs inside its own replace group so the number of
                            // remembered slots can follow the option list. Each option's handler
                            // is keyed on the survey, the callback and the option string, so
                            // changing any of them rebuilds only that handler.
                            for (String option2 : (List<String>) SurveyInfo.pmfOptions) {
                                String label = CityData.lookupTranslation("survey.pmf." + option2);
                                boolean changed5 = composer.changed(info2) | composer.changedInstance(clickAction) | composer.changedInstance(option2);
                                Object nextSlot7 = composer.rememberedValue();
                                if (changed5 || nextSlot7 == composeStateKey) {
                                    PmfOption pmfOption = new PmfOption(option2, info2, clickAction, state, state2, state3);
                                    composer.updateRememberedValue(pmfOption);
                                    nextSlot7 = pmfOption;
                                }
                                // Every pmf option is drawn with false as its selected flag, and
                                // its handler receives the option together with all three states
                                // and the callback.
                                SurveyWidgets.checkbox(label, false, (Function0) nextSlot7, composer, 48);
                            }
                            // These ends close, in order, the loop group, the option column node
                            // and the pmf replace group.
                            composer.end(false);
                            composer.end(true);
                            composer.end(false);
                            break;
                        }
                        case "nps": {
                            composer.startReplaceGroup(27874996);
                            // The score is held in the first state, the same state csat uses for
                            // its rating, and the slider gets a keyless remembered callback bound
                            // to that state.
                            Integer score = (Integer) state.getValue();
                            Object nextSlot8 = composer.rememberedValue();
                            if (nextSlot8 == composeStateKey) {
                                nextSlot8 = new StateCallback(state, (byte) 7);
                                composer.updateRememberedValue(nextSlot8);
                            }
                            SurveyWidgets.slider(score, (Function1) nextSlot8, composer, 48);
                            SurveyWidgets.spacer(composer, SizeModifiers.height(modifier, 6.0f));
                            ModifierChain fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                            // A full-width row places the low and high captions under the slider,
                            // each weighted 1, so they split the width equally.
                            MeasurePolicy row3 = MeasurePolicy.rowMeasurePolicy(alignmentHolder2, rowAlignment, composer, 0);
                            int currentCompositeKeyHash7 = Long.hashCode(composer.compoundKeyHash);
                            PersistentCompositionLocalMap currentCompositionLocalMap7 = composer.currentCompositionLocalMap();
                            ModifierChain materialize7 = Layouts.materializeModifier(composer, fullWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(applier);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, composeSetter, row3);
                            ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap7);
                            ComposeUpdater.setCompositeKeyHash(currentCompositeKeyHash7, composer, composeSetter3, composer, composeReset);
                            ComposeUpdater.set(composer, composeSetter4, materialize7);
                            String lowLabel = CityData.lookupTranslation("survey.nps.low");
                            TextStyle captionStyle = TextStyleDefaults.caption;
                            ComposeComponentsKt.AppText(lowLabel, captionStyle, WeightModifier.weight(IdentityModifier.INSTANCE, 1.0f), 0L, null, 0, 0L, null, composer, 0, 248);
                            // Both captions share the caption style; the high caption differs only
                            // by an explicit text alignment.
                            ComposeComponentsKt.AppText(CityData.lookupTranslation("survey.nps.high"), captionStyle, WeightModifier.weight(IdentityModifier.INSTANCE, 1.0f), 0L, new TextAlign(6), 0, 0L, null, composer, 0, 232);
                            Layouts.endNodeWithSpacer(composer, true, modifier, 14.0f, composer);
                            String sendLabel = CityData.lookupTranslation("survey.send");
                            Function0 onSend;
                            // As with csat, send gets a callback only once a score is set.
                            if ((Integer) state.getValue() == null) {
                                composer.startReplaceGroup(28469730);
                                composer.end(false);
                                onSend = null;
                            } else {
                                composer.startReplaceGroup(28469731);
                                boolean changed6 = composer.changed(info2) | composer.changedInstance(clickAction);
                                Object nextSlot9 = composer.rememberedValue();
                                if (changed6 || nextSlot9 == composeStateKey) {
                                    nextSlot9 = new SubmitAction(info2, clickAction, state, state2, state3, (byte) 1);
                                    composer.updateRememberedValue(nextSlot9);
                                }
                                onSend = (Function0) nextSlot9;
                                composer.end(false);
                            }
                            ComposeComponentsKt.AppButton(sendLabel, onSend, null, null, false, null, false, 0.0f, composer, 0, 252);
                            composer.end(false);
                            break;
                        }
                        default: {
                            // The default branch stacks the reason options in a column, then adds
                            // a comment field and a send button.
                            composer.startReplaceGroup(28979402);
                            MeasurePolicy column5 = MeasurePolicy.columnMeasurePolicy(new Arrangement(8.0f, true, null), arrangement, composer, 6);
                            int currentCompositeKeyHash5 = Long.hashCode(composer.compoundKeyHash);
                            PersistentCompositionLocalMap currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
                            ModifierChain materialize5 = Layouts.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(applier);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, composeSetter, column5);
                            ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap5);
                            ComposeUpdater.setCompositeKeyHash(currentCompositeKeyHash5, composer, composeSetter3, composer, composeReset);
                            ComposeUpdater.set(composer, composeSetter4, materialize5);
                            composer.startReplaceGroup(-2035919163);
                            for (String option : (List<String>) SurveyInfo.churnOptions) {
                                String label = CityData.lookupTranslation("survey.churn." + option);
                                // An option shows as checked only when it equals the second
                                // state's current string, and a null state matches no non-null
                                // option.
                                boolean selected = Intrinsics.areEqual((String) state2.getValue(), option);
                                boolean changed4 = composer.changedInstance(option);
                                Object nextSlot5 = composer.rememberedValue();
                                if (changed4 || nextSlot5 == composeStateKey) {
                                    // ReasonClick is keyed only on the option and closes over the
                                    // second state, so it is not rebuilt when the survey or
                                    // callback changes.
                                    nextSlot5 = new ReasonClick(option, state2, (byte) 2);
                                    composer.updateRememberedValue(nextSlot5);
                                }
                                SurveyWidgets.checkbox(label, selected, (Function0) nextSlot5, composer, 0);
                            }
                            // These ends close the loop group and then the option column node; the
                            // default replace group stays open until after the send button.
                            composer.end(false);
                            composer.end(true);
                            SurveyWidgets.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                            String comment = (String) state3.getValue();
                            Object nextSlot6 = composer.rememberedValue();
                            if (nextSlot6 == composeStateKey) {
                                nextSlot6 = new StateCallback(state3, (byte) 8);
                                composer.updateRememberedValue(nextSlot6);
                            }
                            SurveyWidgets.textField(comment, (Function1) nextSlot6, composer, 48);
                            String sendLabel = AuthScreens.spacerThenText(modifier, 14.0f, composer, "survey.send");
                            Function0 onSend;
                            // Here send depends on a chosen reason in the second state rather than
                            // on the first state.
                            if ((String) state2.getValue() == null) {
                                composer.startReplaceGroup(29614498);
                                composer.end(false);
                                onSend = null;
                            } else {
                                composer.startReplaceGroup(29614499);
                                boolean changed7 = composer.changed(info2) | composer.changedInstance(clickAction);
                                Object nextSlot10 = composer.rememberedValue();
                                if (changed7 || nextSlot10 == composeStateKey) {
                                    SubmitAction submitAction = new SubmitAction(info2, clickAction, state, state2, state3, (byte) 2);
                                    composer.updateRememberedValue(submitAction);
                                    nextSlot10 = submitAction;
                                }
                                onSend = (Function0) nextSlot10;
                                composer.end(false);
                            }
                            ComposeComponentsKt.AppButton(sendLabel, onSend, null, null, false, null, false, 0.0f, composer, 0, 252);
                            composer.end(false);
                            break;
                        }
                    }
                    // These ends close the body column and then the outer scrolling column.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Kind 2 reads the holder fields as title, back hint, confirm hint and confirm
                // callback, while this.text becomes the small label above the title.
                String title = (String) obj6;
                String backHint = (String) obj5;
                String confirmHint = (String) obj4;
                Function0 onConfirm = (Function0) obj3;
                Composer column7 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                boolean shouldRender = (intValue5 & 3) != 2;
                int i = intValue5 & 1;
                ComposerImpl composer = (ComposerImpl) column7;
                if (composer.shouldExecute(i, shouldRender)) {
                    // One rounded shape with a radius of 20 drives the shadow, the clip and the
                    // border, so all three follow the same corners.
                    Shape roundedShape = Shapes.rounded(20.0f);
                    IdentityModifier modifier3 = IdentityModifier.INSTANCE;
                    // The chain applies full width first, then a shadow, then the clip; the
                    // background and border added next are drawn inside that clip.
                    ModifierChain clip = AppScreens.withClipShape(SurveyWidgets.shadow(SizeModifiers.fillMaxWidth(modifier3, 1.0f), ColorValue.argbLong(3003121664L), 20.0f, roundedShape, 10.0f), roundedShape);
                    long backgroundColor = ColorValue.argbLong(4279966500L);
                    Shape shape = Shape.RectangleShape;
                    // The background uses a rectangle because the clip already rounds it, while
                    // the 1-unit outline border takes the rounded shape.
                    ModifierChain bordered = DrawModifiers.border(DrawModifiers.background(clip, backgroundColor, shape), 1.0f, ColorValues.outline, roundedShape);
                    Arrangement vertical = Arrangement.Top;
                    MeasurePolicy column8 = MeasurePolicy.columnMeasurePolicy(vertical, Alignment.Start, composer, 0);
                    int currentCompositeKeyHash8 = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap8 = composer.currentCompositionLocalMap();
                    ModifierChain materialize8 = Layouts.materializeModifier(composer, bordered);
                    ComposeUiNode.Companion.getClass();
                    Function0 applier2 = ComposeUiNode.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier2);
                    } else {
                        composer.useNode();
                    }
                    Function2 composeSetter = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(composer, composeSetter, column8);
                    Function2 composeSetter2 = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap8);
                    Integer hash = currentCompositeKeyHash8;
                    Function2 composeSetter3 = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(composer, composeSetter3, hash);
                    Function1 composeReset2 = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composer, composeReset2);
                    Function2 composeSetter4 = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(composer, composeSetter4, materialize8);
                    // The text area is padded by 20 on three sides and 18 on the fourth.
                    ModifierChain padding2 = PaddingKt.paddingEach(modifier3, 20.0f, 20.0f, 20.0f, 18.0f);
                    MeasurePolicy column9 = MeasurePolicy.columnMeasurePolicy(vertical, Alignment.Start, composer, 48);
                    int currentCompositeKeyHash9 = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap9 = composer.currentCompositionLocalMap();
                    ModifierChain materialize9 = Layouts.materializeModifier(composer, padding2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, composeSetter, column9);
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap9);
                    ComposeUpdater.setCompositeKeyHash(currentCompositeKeyHash9, composer, composeSetter3, composer, composeReset2);
                    ComposeUpdater.set(composer, composeSetter4, materialize9);
                    TextStyle labelStyle = TextStyleDefaults.label;
                    TextAlign insets = new TextAlign(3);
                    // The label and the title use the same explicit alignment value and are
                    // separated by an 8-unit spacer.
                    ComposeComponentsKt.AppText(this.text, labelStyle, null, 0L, insets, 0, 0L, null, composer, 0, 236);
                    SurveyWidgets.spacer(composer, SizeModifiers.height(modifier3, 8.0f));
                    ComposeComponentsKt.AppText(title, TextStyleDefaults.headline, null, 0L, new TextAlign(3), 0, 0L, null, composer, 0, 236);
                    // The text column closes before the divider, so the divider and the action row
                    // are children of the card column and sit outside the 20-unit padding.
                    composer.end(true);
                    ComposeComponentsKt.Divider(null, composer, 0);
                    // The action row is full width and 50 units tall, so the separator's
                    // fillMaxSize fills exactly that height.
                    ModifierChain height = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier3, 1.0f), 50.0f);
                    MeasurePolicy row4 = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0);
                    int currentCompositeKeyHash10 = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap10 = composer.currentCompositionLocalMap();
                    ModifierChain materialize10 = Layouts.materializeModifier(composer, height);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(applier2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, composeSetter, row4);
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap10);
                    ComposeUpdater.setCompositeKeyHash(currentCompositeKeyHash10, composer, composeSetter3, composer, composeReset2);
                    ComposeUpdater.set(composer, composeSetter4, materialize10);
                    long j = ColorValues.textMuted;
                    ModifierChain modifier4 = WeightModifier.weight(IdentityModifier.INSTANCE, 1.0f);
                    // The back hint uses the muted colour and this.action, and the confirm hint
                    // uses the accent colour and the tertiary callback. Both have weight 1, so
                    // they split the row around the 1-unit separator.
                    AppScreens.showStatusRow(backHint, j, this.action, modifier4, composer, 0);
                    Layouts.Box(DrawModifiers.background(SizeModifiers.width(modifier3, 1.0f).then(SizeModifiers.fillMaxSize), ColorValues.divider, shape), composer, 0);
                    AppScreens.showStatusRow(confirmHint, ColorValues.accent, onConfirm, WeightModifier.weight(IdentityModifier.INSTANCE, 1.0f), composer, 0);
                    // These ends close the action row and then the card column.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The kind-1 constructor, which kind 0 uses for its panel body; the text becomes the heading.
     */
    public SurveyContent(String str, SurveyInfo surveyInfo, Function0 clickAction, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23) {
        this.kind = 1;
        this.text = str;
        this.subject = surveyInfo;
        this.action = clickAction;
        this.primary = mutableState2;
        this.secondary = mutableState22;
        this.tertiary = mutableState23;
    }

    /**
     * The kind-2 constructor takes, in order, the label, title, back hint, back callback, confirm
     * hint and confirm callback.
     */
    public SurveyContent(String str, String str2, String str3, Function0 clickAction, String str4, Function0 clickAction2) {
        this.kind = 2;
        this.text = str;
        this.subject = str2;
        this.primary = str3;
        this.action = clickAction;
        this.secondary = str4;
        this.tertiary = clickAction2;
    }
}
