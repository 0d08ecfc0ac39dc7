/*
 * Composable content with two variants chosen by the constructor. Variant 0 lays out a column
 * holding a row with a label on the left and "score/10" on the right, a 10-unit spacer, and a
 * pill-shaped track whose filled part is score/10 of its width. Variant 1 passes the score, the
 * long value and a modifier to PassportComposeUtils.renderDots. Each layout node follows the same
 * sequence: start a reusable node, create it when inserting or reuse it otherwise, set measure
 * policy, locals, key hash and modifier, then end the node.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScoreLabelContent implements Function2 {
    /**
     * 0 selects the label-and-bar layout, 1 selects the dots delegate; content holds a String for
     * 0 and a ModifierChain for 1.
     */
    public final byte kind;
    public final int score;
    public final long textSpacing;
    public final Object content;

    /**
     * Creates variant 1, whose content is the modifier passed to renderDots.
     */
    public ScoreLabelContent(int score, long textSpacing, ModifierChain modifier, int changed) {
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
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Unless the two low bits of changed equal 2, the parameters count as changed; bit
                // 0 is passed on separately as the force flag.
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl compose = (ComposerImpl) composer;
                // When nothing needs to run, skipToGroupEnd keeps the previously composed output.
                if (compose.shouldExecute(forceFlag, parametersChanged)) {
                    // outer column
                    MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top,
                            Alignment.Start, compose, 0);
                    int columnKeyHash = Long.hashCode(compose.compoundKeyHash);
                    PersistentCompositionLocalMap columnLocals = compose.currentCompositionLocalMap();
                    IdentityModifier modifier = IdentityModifier.INSTANCE;
                    ModifierChain columnModifier = Layouts.materializeModifier(compose, modifier);
                    Function0 constructor = ComposeUiNode.Constructor;
                    compose.startReusableNode();
                    if (compose.inserting) {
                        compose.createNode(constructor);
                    } else {
                        compose.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUpdater.set(compose, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUpdater.set(compose, setLocals, columnLocals);
                    Integer keyHash = columnKeyHash;
                    Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUpdater.set(compose, setKeyHash, keyHash);
                    Function1 keyHashUpdater = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(compose, keyHashUpdater);
                    Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUpdater.set(compose, setModifier, columnModifier);

                    // label row: text on the left, score on the right
                    Alignment verticalAlignment = Alignment.CenterVertically;
                    MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, verticalAlignment,
                            compose, 48);
                    int rowKeyHash = Long.hashCode(compose.compoundKeyHash);
                    PersistentCompositionLocalMap rowLocals = compose.currentCompositionLocalMap();
                    ModifierChain rowModifier = Layouts.materializeModifier(compose, modifier);
                    compose.startReusableNode();
                    if (compose.inserting) {
                        compose.createNode(constructor);
                    } else {
                        compose.useNode();
                    }
                    ComposeUpdater.set(compose, setMeasurePolicy, rowPolicy);
                    ComposeUpdater.set(compose, setLocals, rowLocals);
                    ComposeUpdater.setCompositeKeyHash(rowKeyHash, compose, setKeyHash, compose, keyHashUpdater);
                    ComposeUpdater.set(compose, setModifier, rowModifier);
                    TextStyle style = TextStyleDefaults.body;
                    // Weight 1 makes the label take all spare row width, pushing the score text to
                    // the right edge.
                    ComposeComponentsKt.AppText(label, style, new WeightModifier(1.0F, true), 0L, null, 0, 0L, null,
                            compose, 0, 248);
                    int score = this.score;
                    // For example, a score of 7 shows as "7/10".
                    String scoreText = score + "/10";
                    // The long value stored as textSpacing is used here as a color, both for the
                    // score text and for the filled bar.
                    long color = textSpacing;
                    ComposeComponentsKt.AppText(scoreText, style, null, color, null, 0, 0L, null, compose, 0, 244);
                    // Closes the row node opened above.
                    compose.end(true);
                    Layouts.spacer(compose, SizeModifiers.height(modifier, 10.0F));

                    // progress track with the filled part on top
                    ModifierChain trackModifier = AppScreens.withClipShape(
                            SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 8.0F),
                            Shapes.pill());
                    long trackColor = ColorValues.track;
                    Shape rectangle = Shape.RectangleShape;
                    // The track fills the full width, is 8 units high, is clipped to a pill and
                    // painted in the track color.
                    ModifierChain trackBackground = DrawModifiers.background(trackModifier, trackColor, rectangle);
                    MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false);
                    int boxKeyHash = Long.hashCode(compose.compoundKeyHash);
                    PersistentCompositionLocalMap boxLocals = compose.currentCompositionLocalMap();
                    ModifierChain boxModifier = Layouts.materializeModifier(compose, trackBackground);
                    compose.startReusableNode();
                    if (compose.inserting) {
                        compose.createNode(constructor);
                    } else {
                        compose.useNode();
                    }
                    ComposeUpdater.set(compose, setMeasurePolicy, boxPolicy);
                    ComposeUpdater.set(compose, setLocals, boxLocals);
                    ComposeUpdater.setCompositeKeyHash(boxKeyHash, compose, setKeyHash, compose, keyHashUpdater);
                    ComposeUpdater.set(compose, setModifier, boxModifier);
                    // The fill width fraction is score / 10, so 7 fills 0.7 of the track, in the
                    // same color as the score text.
                    Layouts.Box(DrawModifiers.background(AppScreens.withClipShape(
                            SizeModifiers.fillMaxWidth(modifier, score / 10.0F).then(SizeModifiers.fillMaxHeight),
                            Shapes.pill()), color, rectangle), compose, 0);
                    // The first end closes the track box and the second closes the outer column,
                    // matching the node starts in reverse order.
                    compose.end(true);
                    compose.end(true);
                } else {
                    compose.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ModifierChain modifier = (ModifierChain) content;
                Composer composer = (Composer) first;
                // Here the changed flags come from a fixed value, and the second argument is not
                // read.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                PassportComposeUtils.renderDots(score, textSpacing, modifier, composer, changed);
                return unit;
            }
        }
    }

    /**
     * Creates variant 0, whose content is the label text.
     */
    public ScoreLabelContent(String label, int score, long textSpacing) {
        this.kind = 0;
        this.content = label;
        this.score = score;
        this.textSpacing = textSpacing;
    }
}
