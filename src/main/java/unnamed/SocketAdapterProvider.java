/*
 * Adapter factory whose matches returns false for any socket, while create ignores its socket and
 * returns a new TlsSocketAdapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterProvider implements SocketAdapterFactory {
    @Override
    public final boolean matches(final SSLSocket sSLSocket) {
        final boolean available = TlsSocketAdapter.available;
        return false;
    }

    @Override
    public final gf3 create(SSLSocket sSLSocket) {
        return new TlsSocketAdapter();
    }
}
