package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The object StateUpdater kind 6 makes around a one-argument function held in a state. No file in
 * the build calls anything on it (its users, AppScreens' remembered lambdas, are not in yet), so it
 * only keeps the function.
 */
public final class LambdaHolder {
    public final Function1 function;

    public LambdaHolder(Function1 function) {
        this.function = function;
    }
}
