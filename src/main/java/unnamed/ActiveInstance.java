/*
 * Holds one static atomic reference that starts out as ClientDefaults.sharedLock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ActiveInstance {
    public static final AtomicReference instance = new AtomicReference<>(ClientDefaults.sharedLock);
}
