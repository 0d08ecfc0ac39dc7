/*
 * Stand-in for okhttp3.internal.http2.Http2Stream (OkHttp 4): a stream's write window (writers
 * wait on the stream while it is used up) and its close with an error code.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class Http2Channel {
    public long writeLimit;
    public ErrorCode closedWith;

    public synchronized void close(ErrorCode code, IOException cause) throws IOException {
        closedWith = code;
        notifyAll();
    }
}
