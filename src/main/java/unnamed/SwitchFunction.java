/*
 * Packs several unrelated one-argument callbacks into one class, with kind picking the body:
 * cancelling a task, mapping key presses, setting a flag, indexing a list, or transforming a
 * drawer node. The target is not final, so it can be assigned after construction.
 */
package unnamed;
import kotlin.Function;

import android.view.KeyEvent;

import java.util.ArrayList;

// The kind chosen at construction selects which callback body runs.
public final class SwitchFunction implements Function {
    public final byte kind;
    public Object target;

    public SwitchFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte action = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (action) {
            case 0:
                {
                    // The throwable is cast but ignored; the task is cancelled whatever the cause.
                    Throwable cause = (Throwable) obj;
                    ((TaskHandle) this.target).cancel();
                    return unit;
                }
            case 1:
                {
                    KeyEvent keyEvent = ((KeyInput) obj).event;
                    KeyboardController keyboard = (KeyboardController) this.target;
                    Boolean resultValue;
                    // Only events of type 2 are handled. NEXT maps to handle(6, true), PREVIOUS to
                    // handle(5, true), and every other key or event type yields false.
                    if (KeyEvents.type(keyEvent) == 2) {
                        long key = KeyCodes.toKey(keyEvent.getKeyCode());
                        resultValue = Keys.matches(key, Keys.NEXT) ? ((KeyboardHandler) keyboard).handle(6, true) : Keys.matches(key, Keys.PREVIOUS) ? ((KeyboardHandler) keyboard).handle(5, true) : false;
                    } else {
                        resultValue = Boolean.FALSE;
                    }
                    return resultValue;
                }
            case 2:
                {
                    boolean flag = (Boolean) obj;
                    FlagHolder holder = (FlagHolder) this.target;
                    // With the no-argument constructor, target starts null, so this case does
                    // nothing until a FlagHolder is assigned.
                    if (holder != null) {
                        holder.value = flag;
                    }
                    return unit;
                }
            case 3:
                {
                    int idx = ((Number) obj).intValue();
                    ((ArrayList) this.target).get(idx);
                    return null;
                }
            default:
                {
                    float[] values = ((MatrixValue) obj).values;
                    Drawer manager = (Drawer) this.target;
                    // A detached drawer is skipped, so its owner is never looked up.
                    if (manager.isAttached()) {
                        NodeOwners.ownerOf(manager).transform(manager, values);
                    }
                    return unit;
                }
        }
    }

    public SwitchFunction() {
        this.kind = 2;
    }
}
