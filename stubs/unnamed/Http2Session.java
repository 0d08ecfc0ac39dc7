/*
 * Stand-in for okhttp3.internal.http2.Http2Connection (OkHttp 4), whose members the kinds use are
 * internal there: its name, listener, writer, the peer's settings, the open streams, the queue the
 * listener hears settings on, and the close of the whole connection.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.ErrorCode;

public final class Http2Session {
    public final String connectionName;
    public final Listener listener;
    public final Writer writer = new Writer();
    public BitFlagIntArray peerSettings = new BitFlagIntArray();
    public final Map<Integer, Http2Channel> streams = new LinkedHashMap<>();
    public final TaskQueue settingsQueue;
    public ErrorCode closedWith;

    public Http2Session(String connectionName, Listener listener, TaskQueue settingsQueue) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.settingsQueue = settingsQueue;
    }

    public synchronized void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        closedWith = connectionCode;
        for (Http2Channel stream : streams.values()) {
            try {
                stream.close(streamCode, cause);
            } catch (IOException ignored) {
            }
        }
        streams.clear();
    }

    /** Http2Connection.Listener: a new stream from the peer, and the peer's settings. */
    public interface Listener {
        void onStream(Http2Channel stream) throws IOException;

        void onSettings(Http2Session connection, BitFlagIntArray settings);
    }

    /** Http2Writer: the settings acknowledged to the peer (the last applied ones kept). */
    public static final class Writer {
        public BitFlagIntArray applied;

        public synchronized void applySettings(BitFlagIntArray settings) throws IOException {
            applied = settings;
        }
    }
}
