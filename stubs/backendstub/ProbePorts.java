// Stand-in for the VPN servers themselves (not in this code base): a TCP listener per loopback port the
// server data names, so that a delay probe of a live server connects and one of an offline server fails.
package backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each port a server's data names (its latency_port and the 127.0.0.1:PORT of its configs) is given a free
 * loopback port of this machine, so that parallel runs never collide, and the data is rewritten to it. A
 * server's listeners accept and close every connection; a server marked "offline": true gets a port that
 * was free a moment ago and nothing listens on it. A Gecko server's SOCKS placeholder 127.0.0.1:9 stays.
 */
final class ProbePorts implements AutoCloseable {
    private static final Pattern LOOPBACK_PORT = Pattern.compile("127\\.0\\.0\\.1:(\\d+)");
    /** The SOCKS placeholder a Gecko server's config names (gecko-client stands for it): kept as it is, unheard. */
    private static final int GECKO_PLACEHOLDER = 9;
    private final List<ServerSocket> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** What keeps each blocked port's backlog full (see block). */
    private final Map<Integer, List<Closeable>> blocked = new java.util.concurrent.ConcurrentHashMap<>();
    /** The blocked ports whose listener has stopped accepting (see block). */
    private final java.util.Set<Integer> parked = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Opens the listeners and returns [catalog] with its ports rewritten to them. */
    JsonObject open(JsonObject catalog) throws IOException {
        Map<Integer, Integer> ports = new LinkedHashMap<>();
        for (JsonElement e : catalog.getAsJsonArray("servers")) {
            JsonObject server = e.getAsJsonObject();
            boolean offline = server.has("offline") && server.get("offline").getAsBoolean();
            List<Integer> named = new ArrayList<>();
            if (server.has("latency_port")) named.add(server.get("latency_port").getAsInt());
            Matcher m = LOOPBACK_PORT.matcher(String.valueOf(server.get("configs")));
            while (m.find()) named.add(Integer.parseInt(m.group(1)));
            for (int port : named) if (port != GECKO_PLACEHOLDER && !ports.containsKey(port)) ports.put(port, offline ? closedPort() : listen());
        }
        String text = catalog.toString();
        Matcher m = LOOPBACK_PORT.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) m.appendReplacement(out, "127.0.0.1:" + ports.getOrDefault(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(1))));
        m.appendTail(out);
        JsonObject rewritten = JsonParser.parseString(out.toString()).getAsJsonObject();
        for (JsonElement e : rewritten.getAsJsonArray("servers")) {
            JsonObject server = e.getAsJsonObject();
            if (server.has("latency_port")) server.addProperty("latency_port", ports.get(server.get("latency_port").getAsInt()));
        }
        return rewritten;
    }

    /** How many connects a listener queues before it drops the next (block fills it). */
    private static final int BACKLOG = 50;

    private int listen() throws IOException {
        return listen(0);
    }

    /** A listener on [port] of the loopback address (0: a free one) that accepts and closes every connection; its port. */
    int listen(int port) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), BACKLOG);
        listeners.add(socket);
        int bound = socket.getLocalPort();
        Thread t = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket ignored = socket.accept()) {
                    // accepted: the probe measured its connect
                } catch (IOException closed) {
                    return;
                }
                synchronized (blocked) {
                    while (blocked.containsKey(bound) && !socket.isClosed()) {
                        parked.add(bound);
                        blocked.notifyAll();
                        try { blocked.wait(); } catch (InterruptedException stop) { return; }
                    }
                    parked.remove(bound);
                }
            }
        }, "probe-port-" + bound);
        t.setDaemon(true);
        t.start();
        return bound;
    }

    private static int closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    /**
     * Blocks [port] as a filtering network does: its listener stops accepting and its backlog is filled, so a
     * connect's SYN is dropped and the connect times out. The port stays bound all along (a port let go could be
     * handed out as a connection's own port, and a connect to it would then reach itself, or a new bind fail).
     * The listener may take one more connection before it stops, so the backlog is filled again once it has.
     */
    void block(int port) throws IOException {
        List<Closeable> held = new ArrayList<>();
        synchronized (blocked) {
            blocked.put(port, held);
        }
        fill(port, held);
        long end = System.currentTimeMillis() + 2000;
        synchronized (blocked) {
            while (!parked.contains(port) && System.currentTimeMillis() < end) {
                try { blocked.wait(100); } catch (InterruptedException stop) { Thread.currentThread().interrupt(); return; }
            }
        }
        fill(port, held);
    }

    /** Connects to [port] until a connect gets no answer: its backlog is full. */
    private static void fill(int port, List<Closeable> held) {
        for (int i = 0; i < BACKLOG + 8; i++) {
            Socket filler = new Socket();
            held.add(filler);
            try {
                filler.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 200);
            } catch (IOException full) {
                break;
            }
        }
    }

    /** Opens a blocked [port] again: it accepts every connect. */
    void unblock(int port) throws IOException {
        List<Closeable> held;
        synchronized (blocked) {
            held = blocked.remove(port);
            blocked.notifyAll();
        }
        if (held != null) {
            for (Closeable c : held) {
                try { c.close(); } catch (IOException ignored) { }
            }
        }
    }

    @Override public void close() {
        for (ServerSocket s : listeners) {
            try { s.close(); } catch (IOException ignored) { }
        }
        synchronized (blocked) {
            blocked.notifyAll();
        }
        for (List<Closeable> held : blocked.values()) {
            for (Closeable c : held) {
                try { c.close(); } catch (IOException ignored) { }
            }
        }
    }
}
