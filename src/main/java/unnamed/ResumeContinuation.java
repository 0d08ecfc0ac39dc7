/*
 * Continuation that stores the resumed result, sets the sign bit of label, and re-enters
 * ComposeUi.perform with null and zero arguments plus itself, returning its result unchanged.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public ScopeRecord scopeMap;
    public float progress;
    public FloatHolder holder;


    public ResumeContinuation(cq0 completion) {
        super(completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ComposeUi.perform(null, 0.0f, null, null, null, this);
    }
}
