package unnamed;

/**
 * Applies one fixed change to state, chosen by kind. Kind 0 flips a Boolean and throws if state
 * holds null. Kind 1 returns the held sv1, or calls wq1.d and wo0.d when it is null.
 */
public final class StateToggleAction implements ag1 {
    public final byte kind;
    public final od2 state;

    public StateToggleAction(od2 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                od2 reusedValue = this.state;
                reusedValue.setValue(!((Boolean) reusedValue.getValue()).booleanValue());
                return xy3.a;
            case 1:
                sv1 current = (sv1) this.state.getValue();
                if (current != null) {
                    return current;
                } else {
                    wq1.d("Required value was null.");
                    wo0.d();
                    return null;
                }
            case 2:
                this.state.setValue(Boolean.FALSE);
                return xy3.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return xy3.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return xy3.a;
            case 5:
                this.state.setValue(null);
                return xy3.a;
            case 6:
                this.state.setValue(null);
                return xy3.a;
            default:
                this.state.setValue(null);
                return xy3.a;
        }
    }
}
