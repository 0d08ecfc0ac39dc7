/*
 * Continuation object for AuthConfig.authenticate, keeping its locals (result, names, value)
 * across suspension. Resuming stores the incoming value, sets the top bit of flags and calls
 * authenticate again with this object.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public final AuthConfig owner;
    public int flags;
    public Object value;
    public AuthResponse result;
    public String name;
    public String secondName;

    public SuspendContinuation3(AuthConfig owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) throws Exception {
        this.value = o;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower flag bits as they
        // were.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.authenticate(this);
    }
}
