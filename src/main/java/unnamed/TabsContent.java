/*
 * Composable content lambda that lays the options out in a full-width row. Each option becomes a
 * clipped, weighted, clickable Box whose label comes from labelOf, and a cell counts as selected
 * by its position against selectedIndex. Tapping a cell calls onSelect with that option; nothing
 * here changes selectedIndex, so the caller must feed the new index back.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The content of SegmentedTabs: one equal-width cell per option in a row, the selected one
 * filled with the selected-chip gradient; tapping a cell reports its option. Each cell shows the
 * option's label, centred on one line.
 */
public final class TabsContent implements Function3 {
    public final List options;
    public final int selectedIndex;
    public final Shape shape;
    public final Object selected;
    public final Function1 onSelect;
    public final Function1 labelOf;

    public TabsContent(List options, int selectedIndex, Shape shape, Object selected, Function1 onSelect, Function1 labelOf) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.shape = shape;
        this.selected = selected;
        this.onSelect = onSelect;
        this.labelOf = labelOf;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        ((Integer) flags).intValue();
        Layouts.Row(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), Arrangement.Start, Alignment.CenterVertically,
                (c, f) -> {
                    ComposerImpl impl = (ComposerImpl) c;
                    // With an empty list the row is composed with no cells. With three options and
                    // selectedIndex 1, only the middle cell gets the gradient and the onAccent
                    // label colour, and the other two use textMuted.
                    for (int index = 0; index < options.size(); index++) {
                        Object option = options.get(index);
                        boolean isSelected = index == selectedIndex;
                        // A movable group keyed by the option lets Compose keep each cell's state
                        // with its option if the list is reordered.
                        impl.startMovableGroup(-1071403001, option);
                        // Weight 1 with fill gives every cell the same width, and clipping first
                        // makes the later background follow the shape.
                        ModifierChain cell = DrawModifiers.clip(new WeightModifier(1.0F, true), shape);
                        if (isSelected) {
                            cell = DrawModifiers.backgroundBrush(cell, Brushes.chipSelected, 0.0F, 6);
                        }
                        cell = Layouts.clickable(cell, true, () -> {
                            onSelect.invoke(option);
                            return Unit.INSTANCE;
                        });
                        Layouts.Box(cell, Alignment.Center, (c2, f2) -> {
                            // Defaults 0x44: no modifier of its own and the style's font size.
                            ComposeComponentsKt.AppText((String) labelOf.invoke(option), TextStyleDefaults.body, null,
                                    isSelected ? ColorValues.onAccent : ColorValues.textMuted, new TextAlign(3), 1, 0L,
                                    FontWeight.SemiBold, (Composer) c2, 0, 0x44);
                            return Unit.INSTANCE;
                        }, impl);
                        impl.endMovableGroup();
                    }
                    return Unit.INSTANCE;
                }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
