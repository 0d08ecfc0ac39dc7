/*
 * Coroutine base whose context f always returns l51.H. The constructor rejects a non-null
 * continuation whose context differs from that value.
 */
package unnamed;

public abstract class RestrictedSuspensionCoroutine extends on {
    public RestrictedSuspensionCoroutine(cq0 continuation) {
        super(continuation);
        if (continuation != null && continuation.f() != l51.H) {
            SwitchHelper.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final bs0 f() {
        return l51.H;
    }
}
