/*
 * Buffers outgoing bytes in an ir buffer and writes them to a kn1 stream in chunks, each capped by
 * how far the stream's P counter is below its Q limit. p appends and keeps writing while 16384 or
 * more bytes are held, and flush writes until the buffer is empty. close does the same with the
 * final flag requested, or sends an empty final write, then marks the sink closed, wakes waiters,
 * flushes and calls the stream's a(). Waiting and counter updates happen under the stream's
 * monitor, while the write itself runs outside it between W.h() and W.k().
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class OutputSink implements ed3 {
    public boolean closed;
    public final kn1 stream;
    public final boolean outFinished;
    public final ir buffer;

    public OutputSink(kn1 stream, boolean z) {
        this.stream = stream;
        this.outFinished = z;
        this.buffer = new ir();
    }

    public final void writeFrames(boolean z) {
        try {
            kn1 http2Stream = this.stream;
            long min;
            boolean lastFrame;
            synchronized (http2Stream) {
                http2Stream.W.h();
                try {
                    // Blocks on the stream's monitor while P has reached Q, unless this sink is
                    // finished or closed or g() returns non-null. The notifyAll in close wakes
                    // such a waiter.
                    while (http2Stream.P >= http2Stream.Q && !this.outFinished && !this.closed && http2Stream.g() == null) {
                        try {
                            http2Stream.wait();
                        } catch (InterruptedException e) {
                            // The interrupt flag is restored on the thread and the interruption is
                            // reported as an InterruptedIOException.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    // k() runs in finally so that every h() is matched, even when the wait throws.
                    http2Stream.W.k();
                }
                http2Stream.c();
                // Example: Q 100, P 40 and a buffer L of 500 send 60 and leave P at 100, so the
                // next call waits.
                min = Math.min(http2Stream.Q - http2Stream.P, this.buffer.L);
                http2Stream.P += min;
                // Only a write that empties the buffer carries the final flag, and only when the
                // caller asked for it.
                lastFrame = z && min == this.buffer.L;
            }
            this.stream.W.h();
            try {
                kn1 writingStream = this.stream;
                // Runs after the synchronized block, so the stream's monitor is not held during
                // the write.
                writingStream.L.l(writingStream.H, lastFrame, this.buffer, min);
            } finally {
                this.stream.W.k();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override // unnamed.ed3
    public final void close() {
        kn1 http2Stream = this.stream;
        TimeZone utc = u74.a;
        boolean z;
        synchronized (http2Stream) {
            // A second close returns at once.
            if (this.closed) {
                return;
            }
            // Records whether g() was null; this decides whether an empty final write is sent when
            // nothing is buffered.
            z = http2Stream.g() == null;
        }
        kn1 http2Stream2 = this.stream;
        if (!http2Stream2.U.outFinished) {
            if (this.buffer.L > 0L) {
                // Loops because each writeFrames call may send only part of the buffer.
                while (this.buffer.L > 0L) {
                    writeFrames(true);
                }
            } else if (z) {
                // With an empty buffer, a zero-length write with the final flag still goes out,
                // but only when g() was null.
                http2Stream2.L.l(http2Stream2.H, true, null, 0L);
            }
        }
        kn1 http2Stream3 = this.stream;
        synchronized (http2Stream3) {
            // Setting closed under the monitor and notifying releases any writer blocked in
            // writeFrames.
            this.closed = true;
            http2Stream3.notifyAll();
        }
        this.stream.L.flush();
        this.stream.a();
    }

    @Override // unnamed.ed3
    public final gt3 d() {
        return this.stream.W;
    }

    @Override // unnamed.ed3
    public final void flush() {
        kn1 http2Stream = this.stream;
        TimeZone utc = u74.a;
        synchronized (http2Stream) {
            http2Stream.c();
        }
        // Each chunk is flushed on the stream's L right after it is written.
        while (this.buffer.L > 0L) {
            writeFrames(false);
            this.stream.L.flush();
        }
    }

    @Override // unnamed.ed3
    public final void p(long j, ir source) {
        TimeZone utc = u74.a;
        ir buffer = this.buffer;
        buffer.p(j, source);
        // Example: appending until 20000 bytes are held calls writeFrames(false) until fewer than
        // 16384 remain. A call may block when P has reached Q.
        while (buffer.L >= 16384L) {
            writeFrames(false);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
