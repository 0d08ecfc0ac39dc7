/*
 * Stand-in for a library holder of a registration handle, released when it is disposed.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class ActionHolder {
    public DisposableHandle handle;
}
