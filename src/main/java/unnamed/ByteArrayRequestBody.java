/*
 * HTTP request body backed by a byte array. writeTo hands length and bytes to an open sink's
 * buffer and then emits complete segments. contentLength reports the length field rather than
 * bytes.length.
 */
package unnamed;

public final class ByteArrayRequestBody extends HttpBody {
   public final MediaTypeInfo contentType;
   public final int length;
   public final byte[] bytes;

   public ByteArrayRequestBody(MediaTypeInfo contentType, int length, byte[] bytes) {
      this.contentType = contentType;
      this.length = length;
      this.bytes = bytes;
   }

   @Override
   public final long contentLength() {
      return this.length;
   }

   @Override
   public final MediaTypeInfo getContentType() {
      return this.contentType;
   }

   @Override
   public final void writeTo(RealSink sink) {
      // A closed sink is never written to; it gets an illegal-state error with the message
      // "closed" instead.
      if (!sink.closed) {
         sink.buffer.write(this.length, this.bytes);
         sink.emitCompleteSegments();
         return;
      }
      SwitchHelper.throwIllegalState("closed");
   }
}
