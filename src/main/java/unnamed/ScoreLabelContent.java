package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two composable bodies chosen by kind. Kind 0 draws a labelled score row with a progress bar.
 * Kind 1 forwards to renderDots.
 */
public final class ScoreLabelContent implements Function2 {
    public final byte kind;
    public final int score;
    public final long textSpacing;
    public final Object content;

    /**
     * Kind 1 stores the modifier in content. changed is not kept.
     */
    public ScoreLabelContent(int score, long textSpacing, Modifier modifier, int changed) {
        this.kind = 1;
        this.score = score;
        this.textSpacing = textSpacing;
        this.content = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        switch (kind) {
            case 0: {
                String label = (String) content;
                ComposeContext composer = (ComposeContext) first;
                int changed = (Integer) second;
                // Any value other than 2 in the low two bits counts as changed, and bit 0 is
                // passed as the force flag.
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposeBase compose = (ComposeBase) composer;
                if (compose.shouldExecute(forceFlag, parametersChanged)) {
                    // outer column
                    IconResource columnPolicy = ColumnLayout.columnMeasurePolicy(DelayKt.topArrangement,
                            AlignmentDefaults.horizontalStart, compose, 0);
                    int columnKeyHash = Long.hashCode(compose.compoundKeyHash);
                    RuntimeHelper columnLocals = compose.currentLocals();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier columnModifier = BuildersKt.materialize(compose, modifier);
                    NodeFactory constructor = ComposeLocals.constructor;
                    // Each node is created while inserting and reused otherwise. Three nodes open
                    // here (column, row, box), and the closing calls below must stay balanced with
                    // them.
                    compose.startReusableNode();
                    if (compose.inserting) {
                        compose.createNode(constructor);
                    } else {
                        compose.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
                    ComposeUpdater.set(compose, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ComposeLocals.setLocals;
                    ComposeUpdater.set(compose, setLocals, columnLocals);
                    Integer keyHash = columnKeyHash;
                    NodeSetter setKeyHash = ComposeLocals.setKeyHash;
                    ComposeUpdater.set(compose, setKeyHash, keyHash);
                    NodeUpdater keyHashUpdater = ComposeLocals.keyHashUpdater;
                    ComposeUpdater.apply(compose, keyHashUpdater);
                    NodeSetter setModifier = ComposeLocals.setModifier;
                    ComposeUpdater.set(compose, setModifier, columnModifier);

                    // label row: text on the left, score on the right
                    VerticalAlignment verticalAlignment = AlignmentDefaults.centerVertically;
                    MeasuredLayout rowPolicy = RowLayout.rowMeasurePolicy(DelayKt.startArrangement, verticalAlignment,
                            compose, 48);
                    int rowKeyHash = Long.hashCode(compose.compoundKeyHash);
                    RuntimeHelper rowLocals = compose.currentLocals();
                    Modifier rowModifier = BuildersKt.materialize(compose, modifier);
                    compose.startReusableNode();
                    if (compose.inserting) {
                        compose.createNode(constructor);
                    } else {
                        compose.useNode();
                    }
                    ComposeUpdater.set(compose, setMeasurePolicy, rowPolicy);
                    ComposeUpdater.set(compose, setLocals, rowLocals);
                    PathRoundRect.applyKeyHash(rowKeyHash, compose, setKeyHash, compose, keyHashUpdater);
                    ComposeUpdater.set(compose, setModifier, rowModifier);
                    TextStyle style = TextStyleDefaults.defaultStyle;
                    // Weight 1 with fill lets the label take the spare row width, which pushes the
                    // score to the end.
                    ComposeComponentsKt.drawText(label, style, new WeightModifier(1.0F, true), 0L, null, 0, 0L, null,
                            compose, 0, 248);
                    int score = this.score;
                    // For example, score 7 shows as "7/10".
                    String scoreText = score + "/10";
                    // textSpacing is used as the colour of both the score text and the filled bar.
                    long color = textSpacing;
                    ComposeComponentsKt.drawText(scoreText, style, null, color, null, 0, 0L, null, compose, 0, 244);
                    PathRoundRect.endWithSpacer(compose, true, modifier, 10.0F, compose);

                    // progress track with the filled part on top
                    Modifier trackModifier = AppScreens.withClipShape(
                            SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 8.0F),
                            PaddingValues.createShape());
                    // The track is full width and 8 tall, in trackColor. The box inside it holds
                    // the fill.
                    long trackColor = FrameTime.trackColor;
                    ShapeHolder rectangle = DelayKt.rectangle;
                    Modifier trackBackground = EnumEntriesFactory.background(trackModifier, trackColor, rectangle);
                    Alignment boxPolicy = BoxComposable.boxMeasurePolicy(AlignmentDefaults.topStart, false);
                    int boxKeyHash = Long.hashCode(compose.compoundKeyHash);
                    RuntimeHelper boxLocals = compose.currentLocals();
                    Modifier boxModifier = BuildersKt.materialize(compose, trackBackground);
                    compose.startReusableNode();
                    if (compose.inserting) {
                        compose.createNode(constructor);
                    } else {
                        compose.useNode();
                    }
                    ComposeUpdater.set(compose, setMeasurePolicy, boxPolicy);
                    ComposeUpdater.set(compose, setLocals, boxLocals);
                    PathRoundRect.applyKeyHash(boxKeyHash, compose, setKeyHash, compose, keyHashUpdater);
                    ComposeUpdater.set(compose, setModifier, boxModifier);
                    // The fill width is score / 10 of the track, so 7 fills 70%. Scores above 10
                    // give a fraction above 1.
                    BoxComposable.box(EnumEntriesFactory.background(AppScreens.withClipShape(
                            SizeModifiers.fillMaxWidth(modifier, score / 10.0F).then(SizeModifiers.fillMaxHeight),
                            PaddingValues.createShape()), color, rectangle), compose, 0);
                    compose.end(true);
                    compose.end(true);
                } else {
                    // Nothing changed, so the group is skipped.
                    compose.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Modifier modifier = (Modifier) content;
                ComposeContext composer = (ComposeContext) first;
                // These flags are fixed here; the second argument is not read.
                int changed = ComposeUi.updateChangedFlags(385);
                PassportComposeUtils.renderDots(score, textSpacing, modifier, composer, changed);
                return unit;
            }
        }
    }

    /**
     * Kind 0 stores the label in content.
     */
    public ScoreLabelContent(String label, int score, long textSpacing) {
        this.kind = 0;
        this.content = label;
        this.score = score;
        this.textSpacing = textSpacing;
    }
}
