/*
 * Defers one call to KeyboardLayoutActions.perform until evaluate runs. It captures a keyboard
 * controller, a task scope, nine state holders and three providers at construction. Every kind
 * forwards the same captured arguments in the same order and returns the unit value, so the class
 * only packages those arguments for later use.
 */
package unnamed;

import java.util.List;

public final class DeferredLayoutAction implements ValueProvider {
    public final byte kind;
    public final KeyboardController keyboard;
    public final TaskScope scope;
    public final StateHolder state1;
    public final StateHolder state2;
    public final StateHolder state3;
    public final StateHolder state4;
    public final StateHolder state5;
    public final StateHolder state6;
    public final StateHolder state7;
    public final StateHolder state8;
    public final StateHolder state9;
    public final ValueProvider supplier1;
    public final ValueProvider supplier2;
    public final ValueProvider supplier3;

    /**
     * The constructor maps its parameters to the fields by position. The first provider becomes
     * supplier1, and the two parameters named supplier3 and supplier31 become supplier2 and
     * supplier3.
     */
    public DeferredLayoutAction(KeyboardController keyboard, TaskScope scope, StateHolder first, StateHolder second, StateHolder third, StateHolder fourth, StateHolder fifth, StateHolder sixth, StateHolder seventh, StateHolder eighth, StateHolder ninth, ValueProvider provider, ValueProvider supplier3, ValueProvider supplier31, byte b) {
        this.kind = b;
        // The switch has only a default branch, so every kind assigns the fields the same way.
        switch (b) {
            default:
                // LayoutDefaults.entries is read here and in evaluate but never used. Only the
                // static access itself happens.
                List defaults = LayoutDefaults.entries;
                this.keyboard = keyboard;
                this.scope = scope;
                this.state1 = first;
                this.state2 = second;
                this.state3 = third;
                this.state4 = fourth;
                this.state5 = fifth;
                this.state6 = sixth;
                this.state7 = seventh;
                this.state8 = eighth;
                this.state9 = ninth;
                this.supplier1 = provider;
                this.supplier2 = supplier3;
                this.supplier3 = supplier31;
                break;
        }
    }

    @Override
    public final Object evaluate() {
        UnitValue result;
        byte b = this.kind;
        result = UnitValue.INSTANCE;
        // Case 0 and the default make the same call, so kind does not change behavior.
        switch (b) {
            case 0: {
                List defaults = LayoutDefaults.entries;
                ValueProvider supplier2 = this.supplier2;
                ValueProvider supplier3 = this.supplier3;
                // The arguments go in the order the fields were assigned. Reordering the holders
                // or providers here would hand perform the wrong state.
                KeyboardLayoutActions.perform(this.keyboard, this.scope, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.supplier1, supplier2, supplier3);
                return result;
            }
            default: {
                List defaults = LayoutDefaults.entries;
                ValueProvider supplier2 = this.supplier2;
                ValueProvider supplier3 = this.supplier3;
                KeyboardLayoutActions.perform(this.keyboard, this.scope, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.supplier1, supplier2, supplier3);
                return result;
            }
        }
    }
}
