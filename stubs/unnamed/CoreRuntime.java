/*
 * Stand-in for the Go runtime loader of the VPN core's gomobile AAR (libv2ray), whose static
 * initialization loads the native library before the first core controller is made; initialized
 * says it is loaded. The stand-in core needs no native code, so it is ready at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CoreRuntime {
    public static final AtomicBoolean initialized = new AtomicBoolean(true);

    private CoreRuntime() {
    }
}
