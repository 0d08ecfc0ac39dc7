/*
 * Lazy-list item callback. Given an index, it looks up the matching ConfigKey and draws it as an
 * elevated panel, followed by a small vertical gap. It first works out change bits for the item
 * scope and the index, then either skips the group or builds the panel. The row content gets the
 * selection list, callbacks and four shared text states, and is told whether this key's id is
 * currently selected.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class ItemListRenderer implements QuadFunction {
    public final List items;
    public final Settings2 onSelect;
    public final TaskScope onAction;
    public final ServiceClient palette;
    public final List selectedIds;
    public final StateHolder titleState;
    public final StateHolder subtitleState;
    public final StateHolder trailingState;
    public final StateHolder badgeState;

    public ItemListRenderer(List list, List list2, Settings2 settings, TaskScope taskScope, ServiceClient serviceClient, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4) {
        this.items = list;
        this.selectedIds = list2;
        this.onSelect = settings;
        this.onAction = taskScope;
        this.palette = serviceClient;
        this.titleState = stateHolder;
        this.subtitleState = stateHolder2;
        this.trailingState = stateHolder3;
        this.badgeState = stateHolder4;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        ComposeBase composeBase = (ComposeBase) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 1 to 3 describe the item scope (4 means changed, 2 means unchanged). Bits 4 to 6
        // describe the index (32 means changed, 16 means unchanged). An incoming 0 with both
        // unchanged becomes 2 | 16 = 18.
        int i = (intValue2 & 6) == 0 ? intValue2 | (composeBase.changed(itemScope) ? 4 : 2) : intValue2;
        if ((intValue2 & 48) == 0) {
            i |= composeBase.changedInt(intValue) ? 32 : 16;
        }
        // The body is skipped only when (i & 147) is exactly 146. With i = 18 the result is 18, so
        // the body runs.
        if (composeBase.shouldExecute(i & 1, (i & 147) != 146)) {
            // The index must lie within the items list, or get throws.
            ConfigKey configKey = (ConfigKey) this.items.get(intValue);
            composeBase.startGroup(577395172);
            // Selection is decided by membership of the key's id in selectedIds. Duplicates in
            // that list make no difference.
            boolean contains = this.selectedIds.contains(configKey.id);
            PaddingMask padding = new PaddingMask(14.0f, 12.0f, 14.0f, 12.0f);
            ComposeComponentsKt.showElevatedPanel(0.0f, 196992, 27, RuntimeHelpers.rememberLambda(-1381004486, new ItemRowContent(contains, this.onSelect, this.onAction, this.palette, this.selectedIds, configKey, this.titleState, this.subtitleState, this.trailingState, this.badgeState), composeBase), composeBase, null, null, padding, false);
            // A 6-unit spacer follows every panel, including the last one.
            PathRoundRect.verticalSpace(IdentityModifier.INSTANCE, 6.0f, composeBase, false);
        } else {
            composeBase.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
