/*
 * Runs as a callback that discards bytes from a buffer, sends a reset frame with CANCEL for one
 * stream, and then drops that stream from the connection's stream table.
 */
package unnamed;
import kotlin.Unit;

import java.io.IOException;

public final class StreamCancelTask implements Callback {
    public final Connection connection;
    public final int streamId;
    public final Buffer sink;
    public final int errorCode;

    public StreamCancelTask(Connection connection, int streamId, Buffer sink, int errorCode, boolean isPing) {
        this.connection = connection;
        this.streamId = streamId;
        this.sink = sink;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        Connection conn = connection;
        int streamId = this.streamId;
        Buffer sink = this.sink;
        int errorCode = this.errorCode;
        // An IOException from the skip or the write is swallowed and also skips the table removal;
        // the callback returns Unit either way.
        try {
            // Drop the buffered data, then cancel the stream.
            sink.skip(errorCode);
            conn.frameWriter.rstStream(streamId, ErrorCode.CANCEL);
            // The stream table is changed only while holding the connection's monitor.
            synchronized (conn) {
                conn.streams.remove(streamId);
            }
        } catch (IOException unused) {
        }
        return Unit.INSTANCE;
    }
}
