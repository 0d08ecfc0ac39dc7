/*
 * Immutable holder that carries one VpnCoreHelper in its request field.
 */
package unnamed;

public final class RequestHolder {
    public final VpnCoreHelper request;

    public RequestHolder(VpnCoreHelper request) {
        this.request = request;
    }
}
