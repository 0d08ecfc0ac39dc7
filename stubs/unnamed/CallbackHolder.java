/*
 * Stand-in for a holder of a replaceable callback in Compose UI's node copies: TaskRunner kind 4
 * sets the callback it runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder {
    public Function0 onInvoke;
}
