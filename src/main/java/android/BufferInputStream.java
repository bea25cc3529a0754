/*
 * Adapts a RealBufferedSource into a java.io.InputStream. Every read first serves bytes already
 * held in the source's Buffer2, and only when that buffer is empty does it ask the upstream source
 * to refill up to 8192 bytes. Each operation first checks the source's closed flag and reports
 * "closed" through ThrowUtils when it is set. transferTo drains the buffer segment by segment
 * straight into the output stream, refilling until the upstream returns -1.
 */
package android;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BufferInputStream extends InputStream {
    public final RealBufferedSource source;

    public BufferInputStream(RealBufferedSource source) {
        this.source = source;
    }

    @Override
    public final int available() {
        boolean closed = this.source.closed;

        if (!closed)
            return (int) Math.min(this.source.mp.size, 2147483647L);

        ThrowUtils.throwSneakyIOMessage("closed");

        return 0;
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final int read() {
        RealBufferedSource realBufferedSource = this.source;
        Buffer2 buffer2 = realBufferedSource.mp;
        boolean closed = realBufferedSource.closed;

        if (closed) {
            ThrowUtils.throwSneakyIOMessage("closed");

            return 0;
        }

        // A refill happens only when nothing is buffered, and a -1 from the upstream read means
        // end of stream, which InputStream reports as -1.
        if (buffer2.size == 0L)
            if (realBufferedSource.du_3.rl(8192L, buffer2) == -1L)
                return -1;

        // Masking with 255 maps the signed byte into 0..255, so a byte of -1 returns 255 and
        // cannot be mistaken for the end-of-stream -1.
        return buffer2.readByte() & 255;
    }

    @Override
    public final int read(byte[] bytes, int offset, int byteCount) {
        bytes.getClass();
        RealBufferedSource realBufferedSource = this.source;
        Buffer2 buffer2 = realBufferedSource.mp;
        boolean closed = realBufferedSource.closed;

        if (closed) {
            ThrowUtils.throwSneakyIOMessage("closed");

            return 0;
        }

        // Bounds are validated before any refill, so a bad offset or count fails without pulling
        // data from upstream.
        Util.checkOffsetAndCount(bytes.length, offset, byteCount);

        if (buffer2.size == 0L)
            if (realBufferedSource.du_3.rl(8192L, buffer2) == -1L)
                return -1;

        return buffer2.read(bytes, offset, byteCount);
    }

    @Override
    public final String toString() {
        return source + ".inputStream()";
    }

    @Override
    public final long transferTo(OutputStream out) throws IOException {
        out.getClass();
        RealBufferedSource realBufferedSource = this.source;
        Buffer2 buffer2 = realBufferedSource.mp;

        boolean closed = realBufferedSource.closed;

        if (closed) {
            ThrowUtils.throwSneakyIOMessage("closed");

            return 0;
        }

        // total accumulates every byte handed to out across all refills and becomes the return
        // value once the upstream reports -1.
        long total = 0;
        while (true) {
            if (buffer2.size != 0L || realBufferedSource.du_3.rl(8192L, buffer2) != -1) {
                long size = buffer2.size;
                total += size;
                // size is a snapshot of what is buffered now, so the inner loop writes exactly
                // those bytes before the next refill is attempted.
                Util.checkOffsetAndCount(size, 0L, size);
                Segment segment = buffer2.head;

                // Write each segment straight out and release the drained ones.
                while (size > 0) {
                    segment.getClass();
                    int min = (int) Math.min(size, segment.limit - segment.pos);
                    out.write(segment.data, segment.pos, min);
                    int i = segment.pos + min;
                    segment.pos = i;
                    long written = min;
                    buffer2.size -= written;
                    size -= written;

                    // A segment whose pos has reached its limit is fully drained: the head moves
                    // to pop()'s result and the emptied segment goes back to SegmentPool, so it
                    // must not be used after this point.
                    if (i == segment.limit) {
                        Segment pop = segment.pop();
                        buffer2.head = pop;
                        SegmentPool.recycle(segment);
                        segment = pop;
                    }
                }
            } else {
                return total;
            }
        }
    }
}
