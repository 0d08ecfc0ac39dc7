/*
 * Continuation state for resuming body: r stores the incoming result, sets the sign bit of label
 * and calls body.invoke(null, this) again with this same object.
 */
package unnamed;

public final class ResumeState extends dq0 {
    public Defaults spilled;
    public Object result;
    public int label;
    public final Defaults body;

    public ResumeState(Defaults body, dq0 completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        // Setting Integer.MIN_VALUE changes only the sign bit, leaving the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
