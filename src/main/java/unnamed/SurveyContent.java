package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

/**
 * Renders one of three composables chosen by kind: 0 is the dimmed backdrop that holds the survey
 * sheet, 1 is the survey panel, and 2 is a card with a label, a title and two action rows. The
 * shared fields hold different things for each kind, so each constructor fixes both kind and what
 * the fields mean. Any kind other than 0 or 1 renders as the card.
 */
public final class SurveyContent implements Callback2 {
    public final byte kind;
    public final String text;
    public final Object subject;
    public final Object primary;
    public final ClickAction action;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Kind 0. The three states are read by the panel as follows: primary is an Integer rating or
     * score, secondary is a String reason, and tertiary is a String comment.
     */
    public SurveyContent(SurveyInfo surveyInfo, ClickAction clickAction, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, String str) {
        this.kind = 0;
        List names = Cities.names;
        this.subject = surveyInfo;
        this.action = clickAction;
        this.primary = mutableState2;
        this.secondary = mutableState22;
        this.tertiary = mutableState23;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        ComposeStateKey composeStateKey = ComposeRuntimeHolder.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        Object obj3 = this.tertiary;
        Object obj4 = this.secondary;
        Object obj5 = this.primary;
        Object obj6 = this.subject;
        switch (kind) {
            case 0: {
                SurveyInfo info = (SurveyInfo) obj6;
                MutableState2 state = (MutableState2) obj5;
                MutableState2 state2 = (MutableState2) obj4;
                MutableState2 state3 = (MutableState2) obj3;
                List names = Cities.names;
                ComposerScope column = (ComposerScope) obj;
                int intValue = (Integer) obj2;
                // shouldRender is false only when the low two flag bits equal 2. shouldExecute
                // then decides between running the body and skipToGroupEnd, which keeps the
                // previous output.
                boolean shouldRender = (intValue & 3) != 2;
                ComposerEngine composer = (ComposerEngine) column;
                if (composer.shouldExecute(intValue & 1, shouldRender)) {
                    ModifierChain backdrop = ComposeUtils.background(SizeModifiers.FILL, ColorUtils2.color(2566914048L), LayoutDefaults.shape);
                    boolean changed = composer.changed(info);
                    ClickAction clickAction = this.action;
                    boolean changed2 = changed | composer.changedInstance(clickAction);
                    Object nextSlot = composer.nextSlot();
                    // The tap handler is rebuilt only when info or the click action changed, or on
                    // first composition while the slot still holds the empty marker. Otherwise the
                    // stored instance is reused across recompositions.
                    if (changed2 || nextSlot == composeStateKey) {
                        ScrimTapHandler tapHandler = new ScrimTapHandler(info, clickAction, state, state2, state3);
                        composer.updateValue(tapHandler);
                        nextSlot = tapHandler;
                    }
                    ModifierChain sheet = ComposeUtils.statusBarsPadding(ComposeUtils.navigationBarsPadding(ComposeUtils.imePadding(PointerModifiers.pointerInput(backdrop, unit, (PointerInputEventHandler) nextSlot))));
                    LayoutPolicy boxPolicy = BoxComposable.measurePolicy(AppLogger.ALIGN_BOTTOM_CENTER, false);
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    ModifierChain materialize = ModifierFactory.materialize(composer, sheet);
                    ApplierHolder.instance.getClass();
                    NodeApplier applier = ComposeLocals.APPLIER;
                    // Every layout node below repeats this sequence: startNode, then create the
                    // node on first insertion or reuse the existing one, then set measure policy,
                    // locals, key hash, reset and modifier. Each startNode is closed by one
                    // end(true) further down, and the pairs must nest.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter composeSetter = ComposeLocals.SETTER_PRIMARY;
                    ComposeUpdater.set(composer, composeSetter, boxPolicy);
                    ComposeSetter composeSetter2 = ComposeLocals.SETTER_LOCALS;
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap);
                    Integer hash = currentCompositeKeyHash;
                    ComposeSetter composeSetter3 = ComposeLocals.SETTER_HASH;
                    ComposeUpdater.set(composer, composeSetter3, hash);
                    ComposeReset composeReset = ComposeLocals.RESET_NODE;
                    ComposeUpdater.reset(composer, composeReset);
                    ComposeSetter composeSetter4 = ComposeLocals.SETTER_MODIFIER;
                    ComposeUpdater.set(composer, composeSetter4, materialize);
                    ModifierChain contentPadding = ModifierFactory.padding(IdentityModifier.INSTANCE, 12.0f, 0.0f, 12.0f, 12.0f, 2);
                    Object nextSlot2 = composer.nextSlot();
                    // The no-op handler has no inputs, so it is stored once on first composition
                    // and never replaced.
                    if (nextSlot2 == composeStateKey) {
                        nextSlot2 = NoOpPointerHandler.INSTANCE;
                        composer.updateValue(nextSlot2);
                    }
                    // Taps inside the panel are handled here so they do not reach the backdrop
                    ModifierChain content = PointerModifiers.pointerInput(contentPadding, unit, (PointerInputEventHandler) nextSlot2);
                    LayoutPolicy boxPolicy2 = BoxComposable.measurePolicy(AppLogger.ALIGN_TOP_CENTER, false);
                    int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    ModifierChain materialize2 = ModifierFactory.materialize(composer, content);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, composeSetter, boxPolicy2);
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap2);
                    TextUtils2.setCompositeKeyHash(currentCompositeKeyHash2, composer, composeSetter3, composer, composeReset);
                    ComposeUpdater.set(composer, composeSetter4, materialize2);
                    Padding padding = new Padding(18.0f, 14.0f, 12.0f, 18.0f);
                    // The sheet body is a kind 1 SurveyContent built from this instance's text,
                    // survey, action and states, wrapped as a composable lambda under a fixed key.
                    Buttons.showRoundedPanel(0.0f, 1572912, 61, ComposeUtils.composableLambda(-270357680, new SurveyContent(this.text, info, clickAction, state, state2, state3), composer), composer, null, null, padding, false);
                    // Closes the inner content box first, then the outer backdrop box, in reverse
                    // of their starts.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // Nothing relevant changed, so the whole group is skipped and the last emitted
                    // UI stays.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1: a header row with the text and a close button, then a body chosen by
            // info.type.
            case 1: {
                SurveyInfo info2 = (SurveyInfo) obj6;
                MutableState2 state = (MutableState2) obj5;
                MutableState2 state2 = (MutableState2) obj4;
                MutableState2 state3 = (MutableState2) obj3;
                List names = Cities.names;
                ComposerScope column2 = (ComposerScope) obj;
                int intValue2 = (Integer) obj2;
                boolean shouldRender = (intValue2 & 3) != 2;
                ComposerEngine composer = (ComposerEngine) column2;
                if (composer.shouldExecute(intValue2 & 1, shouldRender)) {
                    ColorSchemeState scheme = ColorUtils2.currentScheme(composer);
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    ModifierChain scrollable = ColorUtils2.surface(modifier, scheme, true);
                    ComposeAlignment alignment = LayoutDefaults.vertical;
                    ColorSpec arrangement = AppLogger.VERTICAL_CENTER;
                    MeasuredLayout column3 = ColumnLayout.column(alignment, arrangement, composer, 0);
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    ModifierChain materialize = ModifierFactory.materialize(composer, scrollable);
                    ApplierHolder.instance.getClass();
                    NodeApplier applier = ComposeLocals.APPLIER;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter composeSetter = ComposeLocals.SETTER_PRIMARY;
                    ComposeUpdater.set(composer, composeSetter, column3);
                    ComposeSetter composeSetter2 = ComposeLocals.SETTER_LOCALS;
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap);
                    Integer hash = currentCompositeKeyHash;
                    ComposeSetter composeSetter3 = ComposeLocals.SETTER_HASH;
                    ComposeUpdater.set(composer, composeSetter3, hash);
                    ComposeReset composeReset = ComposeLocals.RESET_NODE;
                    ComposeUpdater.reset(composer, composeReset);
                    ComposeSetter composeSetter4 = ComposeLocals.SETTER_MODIFIER;
                    ComposeUpdater.set(composer, composeSetter4, materialize);
                    RowAlignment rowAlignment = AppLogger.VERTICAL_SPACED;
                    AlignmentHolder alignmentHolder2 = LayoutDefaults.horizontal;
                    RowMeasuredLayout row2 = RowLayout.row(alignmentHolder2, rowAlignment, composer, 48);
                    int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    ModifierChain materialize2 = ModifierFactory.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, composeSetter, row2);
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap2);
                    TextUtils2.setCompositeKeyHash(currentCompositeKeyHash2, composer, composeSetter3, composer, composeReset);
                    ComposeUpdater.set(composer, composeSetter4, materialize2);
                    TextStyleSpec headingStyle = TextStyleDefaults.heading;
                    // Weight 1 lets the heading take the row's free width beside the 40-unit close
                    // button.
                    ModifierChain headingPadding = ModifierFactory.padding(WeightModifierFactory.weight(1.0f), 0.0f, 8.0f, 8.0f, 0.0f, 9);
                    Buttons.drawText(this.text, headingStyle, headingPadding, 0L, null, 0, 0L, null, composer, 0, 248);
                    ModifierChain withClipShape = ModifierBuilder.withClipShape(SizeModifiers.size(modifier, 40.0f), Shapes.CIRCLE);
                    boolean changed = composer.changed(info2);
                    ClickAction clickAction = this.action;
                    boolean changed2 = composer.changedInstance(clickAction) | changed;
                    Object nextSlot = composer.nextSlot();
                    // The close button uses SubmitAction with variant byte 4 and is rebuilt only
                    // when info or the click action changes.
                    if (changed2 || nextSlot == composeStateKey) {
                        nextSlot = new SubmitAction(info2, clickAction, state, state2, state3, (byte) 4);
                        composer.updateValue(nextSlot);
                    }
                    ModifierChain scaleOnPress = Buttons.scaleOnPress(withClipShape, (ClickAction) nextSlot, 0.0f, 0.0f, composer, 0, 30);
                    LayoutPolicy boxMeasurePolicy = BoxComposable.measurePolicy(AppLogger.ALIGN_CENTER_START, false);
                    int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                    ModifierChain materialize3 = ModifierFactory.materialize(composer, scaleOnPress);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, composeSetter, boxMeasurePolicy);
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap3);
                    TextUtils2.setCompositeKeyHash(currentCompositeKeyHash3, composer, composeSetter3, composer, composeReset);
                    ComposeUpdater.set(composer, composeSetter4, materialize3);
                    ComposeUtils.icon(IconResources.CLOSE, ColorValues.iconTint, 18.0f, null, Cities.localize("survey.close"), composer, 384, 8);
                    // Closes the close-button box, then the header row.
                    composer.end(true);
                    composer.end(true);
                    ModifierChain padding = ModifierFactory.padding(modifier, 0.0f, 0.0f, 6.0f, 0.0f, 11);
                    MeasuredLayout column4 = ColumnLayout.column(alignment, arrangement, composer, 0);
                    int currentCompositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                    ModifierChain materialize4 = ModifierFactory.materialize(composer, padding);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, composeSetter, column4);
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap4);
                    TextUtils2.setCompositeKeyHash(currentCompositeKeyHash4, composer, composeSetter3, composer, composeReset);
                    ComposeUpdater.set(composer, composeSetter4, materialize4);
                    SurveyWidgets.spacer(composer, SizeModifiers.height(modifier, 8.0f));
                    String surveyType = info2.type;
                    // info.type must not be null, because a Java string switch throws
                    // NullPointerException on null. Any type other than csat, pmf or nps gets the
                    // churn-reason body.
                    switch (surveyType) {
                        case "csat": {
                            // Each body opens a replaceable group with its own key, so switching
                            // type never reuses another body's slots.
                            composer.startReplaceableGroup(27412166);
                            Integer rating = (Integer) state.getValue();
                            Object nextSlot2 = composer.nextSlot();
                            // The rating callback depends only on the state object. It is created
                            // once and is not rebuilt when info or the click action change.
                            if (nextSlot2 == composeStateKey) {
                                nextSlot2 = new StateCallback(state, (byte) 9);
                                composer.updateValue(nextSlot2);
                            }
                            SurveyWidgets.ratingBar(rating, (ValueCallback) nextSlot2, composer, 48);
                            SurveyWidgets.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                            // The comment is optional: only the rating decides whether send has an
                            // action.
                            String comment = (String) state3.getValue();
                            Object nextSlot3 = composer.nextSlot();
                            if (nextSlot3 == composeStateKey) {
                                nextSlot3 = new StateCallback(state3, (byte) 10);
                                composer.updateValue(nextSlot3);
                            }
                            SurveyWidgets.textField(comment, (ValueCallback) nextSlot3, composer, 48);
                            String sendLabel = TextUtils2.spacedString(modifier, 14.0f, composer, "survey.send");
                            ClickAction onSend;
                            // Send gets a null action while no rating is chosen. Both branches
                            // open a group with a distinct key, so the remembered submit action
                            // keeps its own slot when the rating goes from null to set.
                            if ((Integer) state.getValue() == null) {
                                composer.startReplaceableGroup(27743586);
                                composer.end(false);
                                onSend = null;
                            } else {
                                composer.startReplaceableGroup(27743587);
                                boolean changed3 = composer.changed(info2) | composer.changedInstance(clickAction);
                                Object nextSlot4 = composer.nextSlot();
                                if (changed3 || nextSlot4 == composeStateKey) {
                                    // SubmitAction gets a different variant byte per body: 0 here,
                                    // 1 for nps, 2 for churn and 4 for the close button.
                                    SubmitAction submitAction = new SubmitAction(info2, clickAction, state, state2, state3, (byte) 0);
                                    composer.updateValue(submitAction);
                                    nextSlot4 = submitAction;
                                }
                                onSend = (ClickAction) nextSlot4;
                                composer.end(false);
                            }
                            Buttons.showButton(sendLabel, onSend, null, null, false, null, false, 0.0f, composer, 0, 252);
                            composer.end(false);
                            break;
                        }
                        case "pmf": {
                            composer.startReplaceableGroup(693658927);
                            MeasuredLayout column6 = ColumnLayout.column(new SpacedAlignedArrangement(8.0f, true, new ArrangementAlignment((byte) 29)), arrangement, composer, 6);
                            int currentCompositeKeyHash6 = Long.hashCode(composer.compoundKeyHash);
                            LocalValues currentCompositionLocalMap6 = composer.currentCompositionLocalMap();
                            ModifierChain materialize6 = ModifierFactory.materialize(composer, modifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(applier);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, composeSetter, column6);
                            ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap6);
                            TextUtils2.setCompositeKeyHash(currentCompositeKeyHash6, composer, composeSetter3, composer, composeReset);
                            ComposeUpdater.set(composer, composeSetter4, materialize6);
                            composer.startReplaceableGroup(-1723105269);
                            // One checkbox per entry of SurveyInfo.pmfOptions, in list order; an
                            // empty list shows none. This body has no send button, and every
                            // checkbox is drawn unselected, so each option's own PmfOption action
                            // is what reacts to a tap.
                            for (String option2 : (List<String>) SurveyInfo.pmfOptions) {
                                // Every option needs a localization key of the form
                                // survey.pmf.<option>.
                                String label = Cities.localize("survey.pmf." + option2);
                                // The key includes the option because each PmfOption captures it
                                // along with info and the click action.
                                boolean changed5 = composer.changed(info2) | composer.changedInstance(clickAction) | composer.changedInstance(option2);
                                Object nextSlot7 = composer.nextSlot();
                                if (changed5 || nextSlot7 == composeStateKey) {
                                    PmfOption pmfOption = new PmfOption(option2, info2, clickAction, state, state2, state3);
                                    composer.updateValue(pmfOption);
                                    nextSlot7 = pmfOption;
                                }
                                SurveyWidgets.checkbox(label, false, (ClickAction) nextSlot7, composer, 48);
                            }
                            // Closes the loop group, then the option column node, then the pmf
                            // body group.
                            composer.end(false);
                            composer.end(true);
                            composer.end(false);
                            break;
                        }
                        case "nps": {
                            composer.startReplaceableGroup(27874996);
                            Integer score = (Integer) state.getValue();
                            Object nextSlot8 = composer.nextSlot();
                            if (nextSlot8 == composeStateKey) {
                                // Like the rating callback, the score callback depends only on its
                                // state and is made once.
                                nextSlot8 = new StateCallback(state, (byte) 7);
                                composer.updateValue(nextSlot8);
                            }
                            SurveyWidgets.slider(score, (ValueCallback) nextSlot8, composer, 48);
                            SurveyWidgets.spacer(composer, SizeModifiers.height(modifier, 6.0f));
                            ModifierChain fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                            // Low and high captions each take weight 1, so they split the row
                            // width evenly under the slider.
                            RowMeasuredLayout row3 = RowLayout.row(alignmentHolder2, rowAlignment, composer, 0);
                            int currentCompositeKeyHash7 = Long.hashCode(composer.compoundKeyHash);
                            LocalValues currentCompositionLocalMap7 = composer.currentCompositionLocalMap();
                            ModifierChain materialize7 = ModifierFactory.materialize(composer, fullWidth);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(applier);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, composeSetter, row3);
                            ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap7);
                            TextUtils2.setCompositeKeyHash(currentCompositeKeyHash7, composer, composeSetter3, composer, composeReset);
                            ComposeUpdater.set(composer, composeSetter4, materialize7);
                            String lowLabel = Cities.localize("survey.nps.low");
                            TextStyleSpec captionStyle = TextStyleDefaults.caption;
                            Buttons.drawText(lowLabel, captionStyle, WeightModifierFactory.weight(1.0f), 0L, null, 0, 0L, null, composer, 0, 248);
                            Buttons.drawText(Cities.localize("survey.nps.high"), captionStyle, WeightModifierFactory.weight(1.0f), 0L, new Insets2(6), 0, 0L, null, composer, 0, 232);
                            TextUtils2.spacer(composer, true, modifier, 14.0f, composer);
                            String sendLabel = Cities.localize("survey.send");
                            ClickAction onSend;
                            // No score yet means a null send action, the same rule as the csat
                            // body.
                            if ((Integer) state.getValue() == null) {
                                composer.startReplaceableGroup(28469730);
                                composer.end(false);
                                onSend = null;
                            } else {
                                composer.startReplaceableGroup(28469731);
                                boolean changed6 = composer.changed(info2) | composer.changedInstance(clickAction);
                                Object nextSlot9 = composer.nextSlot();
                                if (changed6 || nextSlot9 == composeStateKey) {
                                    nextSlot9 = new SubmitAction(info2, clickAction, state, state2, state3, (byte) 1);
                                    composer.updateValue(nextSlot9);
                                }
                                onSend = (ClickAction) nextSlot9;
                                composer.end(false);
                            }
                            Buttons.showButton(sendLabel, onSend, null, null, false, null, false, 0.0f, composer, 0, 252);
                            composer.end(false);
                            break;
                        }
                        // Churn body, also used for any unrecognised type: single-choice reasons,
                        // an optional comment and send.
                        default: {
                            composer.startReplaceableGroup(28979402);
                            MeasuredLayout column5 = ColumnLayout.column(new SpacedAlignedArrangement(8.0f, true, new ArrangementAlignment((byte) 29)), arrangement, composer, 6);
                            int currentCompositeKeyHash5 = Long.hashCode(composer.compoundKeyHash);
                            LocalValues currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
                            ModifierChain materialize5 = ModifierFactory.materialize(composer, modifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(applier);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, composeSetter, column5);
                            ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap5);
                            TextUtils2.setCompositeKeyHash(currentCompositeKeyHash5, composer, composeSetter3, composer, composeReset);
                            ComposeUpdater.set(composer, composeSetter4, materialize5);
                            composer.startReplaceableGroup(-2035919163);
                            // One checkbox per entry of SurveyInfo.churnOptions, in list order,
                            // each needing a survey.churn.<option> key.
                            for (String option : (List<String>) SurveyInfo.churnOptions) {
                                String label = Cities.localize("survey.churn." + option);
                                // An option shows selected when it equals the reason stored in
                                // secondary state. If churnOptions held duplicates, they would all
                                // show selected together.
                                boolean selected = ObjectEquality.areEqual((String) state2.getValue(), option);
                                boolean changed4 = composer.changedInstance(option);
                                Object nextSlot5 = composer.nextSlot();
                                // Rebuilt only when the option changes; the reason state captured
                                // at first creation is kept.
                                if (changed4 || nextSlot5 == composeStateKey) {
                                    nextSlot5 = new ReasonClick(option, state2, (byte) 2);
                                    composer.updateValue(nextSlot5);
                                }
                                SurveyWidgets.checkbox(label, selected, (ClickAction) nextSlot5, composer, 0);
                            }
                            // Closes the loop group, then the reason column node.
                            composer.end(false);
                            composer.end(true);
                            SurveyWidgets.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                            String comment = (String) state3.getValue();
                            Object nextSlot6 = composer.nextSlot();
                            if (nextSlot6 == composeStateKey) {
                                nextSlot6 = new StateCallback(state3, (byte) 8);
                                composer.updateValue(nextSlot6);
                            }
                            SurveyWidgets.textField(comment, (ValueCallback) nextSlot6, composer, 48);
                            String sendLabel = TextUtils2.spacedString(modifier, 14.0f, composer, "survey.send");
                            ClickAction onSend;
                            // Send stays without an action until a reason is picked; the comment
                            // is not required.
                            if ((String) state2.getValue() == null) {
                                composer.startReplaceableGroup(29614498);
                                composer.end(false);
                                onSend = null;
                            } else {
                                composer.startReplaceableGroup(29614499);
                                boolean changed7 = composer.changed(info2) | composer.changedInstance(clickAction);
                                Object nextSlot10 = composer.nextSlot();
                                if (changed7 || nextSlot10 == composeStateKey) {
                                    SubmitAction submitAction = new SubmitAction(info2, clickAction, state, state2, state3, (byte) 2);
                                    composer.updateValue(submitAction);
                                    nextSlot10 = submitAction;
                                }
                                onSend = (ClickAction) nextSlot10;
                                composer.end(false);
                            }
                            Buttons.showButton(sendLabel, onSend, null, null, false, null, false, 0.0f, composer, 0, 252);
                            composer.end(false);
                            break;
                        }
                    }
                    // Closes the body column, then the outer surface column opened for kind 1.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Card for kind 2 and any other kind. subject is the title, primary the back hint,
            // secondary the confirm hint, tertiary the confirm action, and action the back action.
            default: {
                String title = (String) obj6;
                String backHint = (String) obj5;
                String confirmHint = (String) obj4;
                ClickAction onConfirm = (ClickAction) obj3;
                ComposerScope column7 = (ComposerScope) obj;
                int intValue5 = (Integer) obj2;
                boolean shouldRender = (intValue5 & 3) != 2;
                int i = intValue5 & 1;
                ComposerEngine composer = (ComposerEngine) column7;
                if (composer.shouldExecute(i, shouldRender)) {
                    RoundedShape roundedShape = Shapes.rounded(20.0f);
                    IdentityModifier modifier3 = IdentityModifier.INSTANCE;
                    // The shadow comes before the clip in the chain, and the background and border
                    // reuse the same 20-unit rounded shape.
                    ModifierChain clip = ModifierBuilder.withClipShape(Buttons.shadow(SizeModifiers.fillMaxWidth(modifier3, 1.0f), ColorUtils2.color(3003121664L), 20.0f, roundedShape, 10.0f), roundedShape);
                    long backgroundColor = ColorUtils2.color(4279966500L);
                    ShapeHolder shape = LayoutDefaults.shape;
                    ModifierChain bordered = ObjectEquality.border(ComposeUtils.background(clip, backgroundColor, shape), 1.0f, ColorValues.border, roundedShape);
                    ComposeAlignment vertical = LayoutDefaults.vertical;
                    MeasuredLayout column8 = ColumnLayout.column(vertical, AppLogger.VERTICAL_CENTER, composer, 0);
                    int currentCompositeKeyHash8 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues currentCompositionLocalMap8 = composer.currentCompositionLocalMap();
                    ModifierChain materialize8 = ModifierFactory.materialize(composer, bordered);
                    ApplierHolder.instance.getClass();
                    NodeApplier applier2 = ComposeLocals.APPLIER;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier2);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter composeSetter = ComposeLocals.SETTER_PRIMARY;
                    ComposeUpdater.set(composer, composeSetter, column8);
                    ComposeSetter composeSetter2 = ComposeLocals.SETTER_LOCALS;
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap8);
                    Integer hash = currentCompositeKeyHash8;
                    ComposeSetter composeSetter3 = ComposeLocals.SETTER_HASH;
                    ComposeUpdater.set(composer, composeSetter3, hash);
                    ComposeReset composeReset2 = ComposeLocals.RESET_NODE;
                    ComposeUpdater.reset(composer, composeReset2);
                    ComposeSetter composeSetter4 = ComposeLocals.SETTER_MODIFIER;
                    ComposeUpdater.set(composer, composeSetter4, materialize8);
                    ModifierChain padding2 = ModifierFactory.paddingEdges(modifier3, 20.0f, 20.0f, 20.0f, 18.0f);
                    MeasuredLayout column9 = ColumnLayout.column(vertical, AppLogger.ALIGN_BOTTOM, composer, 48);
                    int currentCompositeKeyHash9 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues currentCompositionLocalMap9 = composer.currentCompositionLocalMap();
                    ModifierChain materialize9 = ModifierFactory.materialize(composer, padding2);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, composeSetter, column9);
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap9);
                    TextUtils2.setCompositeKeyHash(currentCompositeKeyHash9, composer, composeSetter3, composer, composeReset2);
                    ComposeUpdater.set(composer, composeSetter4, materialize9);
                    TextStyleSpec labelStyle = TextStyleDefaults.label;
                    Insets2 insets = new Insets2(3);
                    Buttons.drawText(this.text, labelStyle, null, 0L, insets, 0, 0L, null, composer, 0, 236);
                    SurveyWidgets.spacer(composer, SizeModifiers.height(modifier3, 8.0f));
                    Buttons.drawText(title, TextStyleDefaults.title, null, 0L, new Insets2(3), 0, 0L, null, composer, 0, 236);
                    // Closes only the padded text column; the card column stays open for the
                    // divider and the action row.
                    composer.end(true);
                    Buttons.showDivider(null, composer, 0);
                    ModifierChain height = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier3, 1.0f), 50.0f);
                    RowMeasuredLayout row4 = RowLayout.row(LayoutDefaults.horizontal, AppLogger.VERTICAL_SPACED, composer, 0);
                    int currentCompositeKeyHash10 = Long.hashCode(composer.compoundKeyHash);
                    LocalValues currentCompositionLocalMap10 = composer.currentCompositionLocalMap();
                    ModifierChain materialize10 = ModifierFactory.materialize(composer, height);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, composeSetter, row4);
                    ComposeUpdater.set(composer, composeSetter2, currentCompositionLocalMap10);
                    TextUtils2.setCompositeKeyHash(currentCompositeKeyHash10, composer, composeSetter3, composer, composeReset2);
                    ComposeUpdater.set(composer, composeSetter4, materialize10);
                    long j = ColorValues.secondaryText;
                    ModifierChain modifier4 = WeightModifierFactory.weight(1.0f);
                    // The back row runs this.action and the confirm row runs tertiary. Each has
                    // weight 1 on either side of a 1-unit divider, so the two halves are equal.
                    ModifierBuilder.showStatusRow(backHint, j, this.action, modifier4, composer, 0);
                    BoxComposable.box(ComposeUtils.background(SizeModifiers.width(modifier3, 1.0f).then(SizeModifiers.FILL), ColorValues.divider, shape), composer, 0);
                    ModifierBuilder.showStatusRow(confirmHint, ColorValues.accent, onConfirm, WeightModifierFactory.weight(1.0f), composer, 0);
                    // Closes the action row, then the card column.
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
     * Kind 1 takes the same values as kind 0, but with the text first.
     */
    public SurveyContent(String str, SurveyInfo surveyInfo, ClickAction clickAction, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23) {
        this.kind = 1;
        List names = Cities.names;
        this.text = str;
        this.subject = surveyInfo;
        this.action = clickAction;
        this.primary = mutableState2;
        this.secondary = mutableState22;
        this.tertiary = mutableState23;
    }

    /**
     * Kind 2. The arguments map to fields in a different order from their names: str2 goes to
     * subject, str3 to primary, the first action to action, str4 to secondary and the second
     * action to tertiary.
     */
    public SurveyContent(String str, String str2, String str3, ClickAction clickAction, String str4, ClickAction clickAction2) {
        this.kind = 2;
        this.text = str;
        this.subject = str2;
        this.primary = str3;
        this.action = clickAction;
        this.secondary = str4;
        this.tertiary = clickAction2;
    }
}
