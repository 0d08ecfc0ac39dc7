/*
 * invoke is the entry point. It builds a fresh copy through create, which stores the scope and
 * keeps the same requester and mode, then runs invokeSuspend on that copy with Unit. The two mode
 * values take identical steps in every method; mode is only carried into the copies. invokeSuspend
 * checks the resumption value, calls FocusRequesterState.visitChildren once and returns Unit
 * without suspending.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

// Suspend lambda that runs the requester's child traversal and ignores any failure.
public final class FocusRequestLambda extends SuspendLambda2 implements Function2 {

    /**
     * Set by create to the scope passed to invoke; invokeSuspend never reads it.
     */
    public Object scope;

    public final byte mode;

    public final FocusRequesterState requester;

    public FocusRequestLambda(FocusRequesterState requester, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.requester = requester;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                Unit unit = Unit.INSTANCE;
                ((FocusRequestLambda) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                Unit unit2 = Unit.INSTANCE;
                ((FocusRequestLambda) create(continuation2, coroutineScope2)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // unnamed.SuspendLambda2
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                FocusRequestLambda focusRequestLambda = new FocusRequestLambda(this.requester, continuation, (byte) 0);
                focusRequestLambda.scope = obj;
                return focusRequestLambda;
            default:
                FocusRequestLambda focusRequestLambda2 = new FocusRequestLambda(this.requester, continuation, (byte) 1);
                focusRequestLambda2.scope = obj;
                return focusRequestLambda2;
        }
    }

    @Override // unnamed.SuspendLambda2
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // The resumption value is checked before the traversal runs.
                ResultKt.throwOnFailure(obj);
                try {
                    FocusRequesterState.visitChildren(this.requester);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                try {
                    FocusRequesterState.visitChildren(this.requester);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
        }
    }
}
