package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The survey sheet's widgets (SurveyContent kinds 0-2): the NPS score (0-10) and the rating (1-5) as rows of
 * choices, a reason checkbox row, the optional comment field, and the panel, card and tap helpers the sheet
 * and the card call. Built on the Compose stand-in's nodes: a choice is a clickable text, so a step or a test
 * picks a score by its number.
 */
public final class SurveyWidgets {
    private SurveyWidgets() {
    }

    public static void spacer(Composer composer, ModifierChain modifier) {
        Layouts.spacer(composer, modifier);
    }

    /** A row of choices from..to; the chosen one is marked by the accent; a tap hands its number on. */
    private static void choices(Integer value, int from, int to, Function1 onChange, Composer composer) {
        Layouts.Row(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), Arrangement.SpaceBetween, Alignment.CenterVertically, (c, f) -> {
            for (int i = from; i <= to; i++) {
                int choice = i;
                boolean chosen = value != null && value == choice;
                ModifierChain cell = Layouts.clickable(SizeModifiers.size(IdentityModifier.INSTANCE, 28.0f), true, () -> {
                    onChange.invoke(choice);
                    return Unit.INSTANCE;
                });
                Layouts.Box(cell, Alignment.Center, (c2, f2) -> {
                    ComposeComponentsKt.AppText(String.valueOf(choice), TextStyleDefaults.label, null,
                            chosen ? ColorValues.accent : ColorValues.textMuted, null, 0, 0L, null, (Composer) c2, 0, 0xF8);
                    return Unit.INSTANCE;
                }, (Composer) c);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** The NPS score, 0 to 10. */
    public static void slider(Integer score, Function1 onChange, Composer composer, int changed) {
        choices(score, 0, 10, onChange, composer);
    }

    /** The CSAT rating, 1 to 5. */
    public static void ratingBar(Integer rating, Function1 onChange, Composer composer, int changed) {
        choices(rating, 1, 5, onChange, composer);
    }

    /** A reason or option row: the radio mark and the label, the whole row one tap target. */
    public static void checkbox(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        ModifierChain row = Layouts.clickable(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), true, onClick);
        Layouts.Row(row, new Arrangement(8.0f, true, null), Alignment.CenterVertically, (c, f) -> {
            Layouts.Icon(selected ? IconResources.radioOn : IconResources.radioOff, selected ? ColorValues.accent : ColorValues.textMuted,
                    20.0f, null, null, (Composer) c, 0, 8);
            ComposeComponentsKt.AppText(label, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, (Composer) c, 0, 0xFC);
            return Unit.INSTANCE;
        }, composer);
    }

    /** The optional comment, labelled survey.comment. */
    public static void textField(String value, Function1 onChange, Composer composer, int changed) {
        ComposeComponentsKt.AppTextField(value == null ? "" : value, onChange, CityData.lookupTranslation("survey.comment"), null,
                null, false, 1, 1, null, null, null, null, true, false, 0L, null, null,
                0.0F, null, composer, 0, 0, 0x7E008);
    }

    /** pointerInput(key) { detectTapGestures(onTap) }: a tap on the node runs the handler. */
    public static ModifierChain pointerInput(ModifierChain modifier, Object key, Function0 onTap) {
        return Layouts.clickable(modifier, true, onTap);
    }

    /** A shadow under the card (drawn by no one here). */
    public static ModifierChain shadow(ModifierChain modifier, long color, float elevation, Shape shape, float spread) {
        return modifier;
    }

    /**
     * The bottom sheet's rounded surface: a column with the padding, holding the content lambda (called
     * with a column scope, as the sheet's body expects).
     */
    public static void roundedPanel(float elevation, int changed, int defaults, ComposableLambdaImpl content, Composer composer,
            Object colors, Object shape, PaddingValues padding, boolean fill) {
        ModifierChain surface = PaddingKt.paddingValues(DrawModifiers.background(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f),
                ColorValues.card, Shapes.rounded(20.0f)), padding);
        Layouts.Column(surface, Arrangement.Top, Alignment.Start, (c, f) -> {
            content.invoke(c, 6);
            return Unit.INSTANCE;
        }, composer);
    }
}
