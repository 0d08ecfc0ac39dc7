/*
 * Callback whose invoke does one of four jobs chosen by kind, which the constructor sets. Kinds 0
 * and 2 reset a stream with CANCEL through the connection's writer, then remove its id from
 * currentPushRequests under the connection's monitor. Kind 1 only removes the id. Kind 3 comes
 * from the GapBuffer constructor and reads an entry from the buffer source's content, using
 * streamId as the index.
 */
package unnamed;
import kotlin.Unit;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask2 implements Callback {
   public final byte kind;
   public final Object target;
   public final int streamId;

   public StreamCancelTask2(int streamId, GapBuffer buffer) {
      this.kind = 3;
      this.target = buffer;
      this.streamId = streamId;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            StreamConnection connection = (StreamConnection) this.target;
            int id = this.streamId;
            try {
               // lets the compiler accept the IOException handler below
               if (false) {
                  throw (IOException) null;
               }
               // If rstStream throws IOException, control jumps to the catch and the id stays in
               // currentPushRequests.
               connection.writer.rstStream(id, StreamErrorCode.CANCEL);
               synchronized (connection) {
                  connection.currentPushRequests.remove(id);
               }
            } catch (IOException e) {
               // a failed reset is ignored
            }
            return Unit.INSTANCE;
         }
         case 1: {
            StreamConnection connection = (StreamConnection) this.target;
            int id = this.streamId;
            // This synchronizes on the connection itself, the same monitor the other kinds hold
            // when touching this map.
            synchronized (connection) {
               connection.currentPushRequests.remove(id);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            StreamConnection connection = (StreamConnection) this.target;
            int id = this.streamId;
            try {
               // lets the compiler accept the IOException handler below
               if (false) {
                  throw (IOException) null;
               }
               connection.writer.rstStream(id, StreamErrorCode.CANCEL);
               synchronized (connection) {
                  connection.currentPushRequests.remove(id);
               }
            } catch (IOException e) {
               // a failed reset is ignored
            }
            return Unit.INSTANCE;
         }
         default: {
            GapBuffer buffer = (GapBuffer) this.target;
            int index = this.streamId;
            // Returns the value at position index of the source's content instead of Unit; the
            // cast requires source to be a BufferSource.
            return ((BufferSource) buffer.source).content.valueAt(index);
         }
      }
   }

   /**
    * extra is not stored; only kind decides what invoke does.
    */
   public StreamCancelTask2(StreamConnection connection, int streamId, Object extra, byte kind) {
      this.kind = kind;
      this.target = connection;
      this.streamId = streamId;
   }

   /**
    * headers and finished are not stored; this constructor always selects kind 2.
    */
   public StreamCancelTask2(StreamConnection connection, int streamId, List headers, boolean finished) {
      this.kind = 2;
      this.target = connection;
      this.streamId = streamId;
   }
}
