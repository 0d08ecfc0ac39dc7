/*
 * Stand-in for a Material picker's state: what picking an item does (TaskRunner kind 13).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemPickerState {
    public final Function1 onSelect;

    public ItemPickerState(Function1 onSelect) {
        this.onSelect = onSelect;
    }
}
