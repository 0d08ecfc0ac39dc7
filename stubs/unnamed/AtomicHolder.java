/*
 * Stand-in for the holder of androidx.lifecycle.Lifecycle.internalScopeRef
 * (androidx.lifecycle:lifecycle-common): an AtomicReference that publishes a lifecycle's coroutine
 * scope once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final Object reference = new AtomicReference<Object>();
}
