/*
 * Binds an action runner to a callback, scope and target, and on invoke hands all three to
 * runAction and returns the shared VoidResult. The arguments are fixed at construction, so each
 * instance repeats the same call.
 */
package unnamed;

public final class LambdaAction extends SuspendLambda2 implements Callback {
    public final ActionRunner runner;
    public final Callback callback;
    public final ActionScope scope;
    public final ActionTarget direction;

    public LambdaAction(ActionRunner runner, Callback callback, ActionScope scope, ActionTarget direction) {
        super(0);
        this.runner = runner;
        this.callback = callback;
        this.scope = scope;
        this.direction = direction;
    }

    @Override
    public final Object invoke() {
        ActionScope actionScope = this.scope;
        ActionTarget target = this.direction;
        this.runner.runAction(this.callback, actionScope, target);
        return VoidResult.INSTANCE;
    }
}
