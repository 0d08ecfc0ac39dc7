/*
 * Sends an HTTP/2 window update of increment bytes for one stream through the connection's writer;
 * if that write fails with IOException, the whole connection is closed with PROTOCOL_ERROR as both
 * codes and the exception passed along.
 */
package unnamed;
import kotlin.Unit;

import java.io.IOException;

public final class ResetStreamCall implements Callback {

  public ResetStreamCall(Http2Connection connection, int streamId, long increment) {
    this.connection = connection;
    this.streamId = streamId;
    this.increment = increment;
  }

  public final Http2Connection connection;
  public final int streamId;
  public final long increment;

  @Override
  public final Object invoke() {
    Http2Connection connection = this.connection;
    int streamId = this.streamId;
    long increment = this.increment;
    try {
      connection.writer.windowUpdate(increment, streamId);
    } catch (IOException error) {
      connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, error);
    }
    return Unit.INSTANCE;
  }
}
