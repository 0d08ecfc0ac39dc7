/*
 * Stand-in for libv2ray's CoreCallbackHandler (the VPN core's gomobile AAR, which no registry
 * serves): the callback the core calls when it has started, when it has shut down, and to emit a
 * status line.
 */
package libv2ray;

public interface CoreCallbackHandler {
    long startup();

    long shutdown();

    long onEmitStatus(long code, String message);
}
