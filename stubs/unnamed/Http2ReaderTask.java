/*
 * Stand-in for okhttp3.internal.http2.Http2Connection.ReaderRunnable (OkHttp 4): the reader of a
 * connection's frames.
 */
package unnamed;

public final class Http2ReaderTask {
    public final Http2Session connection;

    public Http2ReaderTask(Http2Session connection) {
        this.connection = connection;
    }
}
