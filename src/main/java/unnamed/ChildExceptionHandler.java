/*
 * Handles an error for a child scope in two steps. It first attaches an ActionClosure over the
 * scope and parent, then passes the error to the parent context's exception handler, or rethrows
 * it when that context has none.
 */
package unnamed;

public final class ChildExceptionHandler extends ContextElementBase implements ExceptionHandler {
    public final TaskScope scope;
    public final ParentScope parent;

    public ChildExceptionHandler(TaskScope scope, ParentScope parent) {
        super(ContextKeys.EXCEPTION_HANDLER);
        this.scope = scope;
        this.parent = parent;
    }

    @Override
    public void handleException(ExecutionContext context, Throwable error) throws Throwable {
        // The attachment happens before the lookup, so it takes effect on both the delegating path
        // and the rethrow path.
        BorderHelper.attach(error, new ActionClosure(this.scope, this.parent, (byte) 10));
        // Delegate to the parent's handler, or rethrow if there is none
        ExceptionHandler handler = (ExceptionHandler)this.parent.context.get(ContextKeys.EXCEPTION_HANDLER);
        if (handler == null) {
            throw error;
        } else {
            handler.handleException(context, error);
        }
    }
}
