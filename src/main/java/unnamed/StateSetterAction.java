/*
 * Zero-argument action that writes a preset pair of values into two state cells, choosing the pair
 * by kind, and returns VoidResult.INSTANCE.
 */
package unnamed;

public final class StateSetterAction implements Action0 {

    public final byte kind;

    public final StateCell flagState;
    public final StateCell screenState;

    public StateSetterAction(StateCell flagState, StateCell screenState, byte kind) {
        this.kind = kind;
        this.flagState = flagState;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        // flagState is always written before screenState. Kind 0 sets false and null; 1 sets null
        // and true; 2, 3 and 4 set LoginStage Shell, Mfa and Verify with flags null, null and
        // true; 5 sets true and ProfileSection.Account; 6 sets true and null; any other kind sets
        // null and the integer 1.
        switch (kind) {
            case 0 -> {
                flagState.setValue(false);
                screenState.setValue(null);
            }
            case 1 -> {
                flagState.setValue(null);
                screenState.setValue(true);
            }
            case 2 -> {
                flagState.setValue(null);
                screenState.setValue(LoginStage.Shell);
            }
            case 3 -> {
                flagState.setValue(null);
                screenState.setValue(LoginStage.Mfa);
            }
            case 4 -> {
                flagState.setValue(true);
                screenState.setValue(LoginStage.Verify);
            }
            case 5 -> {
                flagState.setValue(true);
                screenState.setValue(ProfileSection.Account);
            }
            case 6 -> {
                flagState.setValue(true);
                screenState.setValue(null);
            }
            default -> {
                flagState.setValue(null);
                screenState.setValue(1);
            }
        }
        return VoidResult.INSTANCE;
    }

}
