/*
 * Byte input that is also a ReadableByteChannel, exposing an InputStream, a ReadBuffer and a
 * request for a byte total.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface ByteSource extends ByteInput, ReadableByteChannel {
    InputStream getInputStream();

    ReadBuffer getBuffer();

    boolean request(long total);
}
