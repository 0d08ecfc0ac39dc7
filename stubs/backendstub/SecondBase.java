// Stand-in for a second address of the app's API server (the backend is not part of this code base):
// another loopback listener serving the same state, which a step can take down and bring back.
package backendstub;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * The stand-in's first API base in its endpoint list: a listener on its own port of 127.0.0.1 that
 * hands every request to the stand-in. Down, the port is closed (a connect is refused, as with a
 * blocked or dead address); up again, it listens on the same port.
 */
final class SecondBase {
    private final HttpHandler handler;
    private HttpServer server;
    private final int port;

    SecondBase(HttpHandler handler) throws IOException {
        this.handler = handler;
        this.server = listen(0);
        this.port = server.getAddress().getPort();
    }

    private HttpServer listen(int onPort) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), onPort), 0);
        s.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub-2"); t.setDaemon(true); return t; }));
        s.createContext("/", handler);
        s.start();
        return s;
    }

    String root() { return "http://127.0.0.1:" + port; }

    synchronized boolean isUp() { return server != null; }

    synchronized void setUp(boolean up) {
        if (up && server == null) {
            try { server = listen(port); } catch (IOException e) { throw new UncheckedIOException(e); }
        } else if (!up && server != null) {
            server.stop(0);
            server = null;
        }
    }

    synchronized void close() { setUp(false); }
}
