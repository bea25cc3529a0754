package android;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * An RFC 1952 gzip sink.
 */
public final class GzipWriter implements Sink {
    /** The "deflater" is composed like a sandwich: {@link #deflaterSink} wraps {@link #deflater}. */
    public final RealBufferedSink sink;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public boolean closed;

    /** The CRC32 of the uncompressed input. */
    public final CRC32 crc = new CRC32();

    /**
     * The header written below is ten bytes: 2 ID bytes, CM, FLG, a 4-byte MTIME, XFL and OS.
     */
    public GzipWriter(BufferedSink sink) {
        this.sink = new RealBufferedSink(sink);
        // nowrap makes the Deflater emit raw deflate with no zlib header or checksum, since gzip
        // supplies its own header and a CRC32 trailer.
        this.deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true /* No wrap */);
        this.deflaterSink = new DeflaterSink(this.sink, deflater);

        // Write the Gzip header directly into the buffer.
        okio.Buffer buffer = this.sink.buffer;
        buffer.writeShort(0x1f8b); // ID1, ID2: identify gzip, as opposed to zip, zlib, or other compression.
        buffer.writeByte(0x08);   // CM: compression method deflate is the only gzip-supported method.
        buffer.writeByte(0x00);   // FLG: bonus features like file name and comments. All unnecessary.
        buffer.writeInt(0);      // MTIME: not set.
        buffer.writeByte(0x00);   // XFL: not set.
        buffer.writeByte(0x00);   // OS: not set.
    }

    @Override
    public void write(long byteCount, okio.Buffer source) {
        if (byteCount < 0) {
            Errors.illegalArgument(MessageBuilder.concat(byteCount, "byteCount < 0: "));
            return;
        }
        // Zero-length writes return early and leave the CRC and deflater untouched.
        if (byteCount == 0) return;
        // Must run before deflaterSink.write, which moves past the bytes it compresses.
        updateCrc(source, byteCount);
        deflaterSink.write(byteCount, source);
    }

    @Override
    public void flush() {
        deflaterSink.flush();
    }

    @Override
    public okio.Timeout timeout() {
        return sink.sink.timeout();
    }

    @Override
    public void close() {
        if (closed) return;

        // Every resource is released even if an earlier step fails; the first failure is rethrown.
        Throwable thrown = null;
        try {
            // finish() followed by a last deflate drains the remaining compressed output, so the
            // footer lands after all of it.
            deflaterSink.deflater.finish();
            deflaterSink.deflate(false);
            writeFooter();
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            deflater.end();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        // Set even when a step failed, so a second close is a no-op and never rethrows.
        closed = true;

        if (thrown != null) throw sneakyRethrow(thrown);
    }

    private void updateCrc(okio.Buffer buffer, long byteCount) {
        Segment head = buffer.head;
        while (byteCount > 0) {
            // Takes at most the bytes left in each segment. Assumes the source holds at least
            // byteCount bytes.
            int segmentLength = (int) Math.min(byteCount, head.limit - head.pos);
            crc.update(head.data, head.pos, segmentLength);
            byteCount -= segmentLength;
            head = head.next;
        }
    }

    private void writeFooter() {
        int crcValue = (int) crc.getValue();
        if (sink.closed) {
            throw new IllegalStateException("closed");
        }
        okio.Buffer buffer = sink.buffer;
        buffer.writeInt(LittleEndian.reverseBytes(crcValue));    // CRC of original data.
        sink.emitCompleteSegments();
        // Both trailer fields keep only the low 32 bits, little-endian. For example, 5,000,000,000
        // input bytes are stored as 705,032,704.
        int bytesRead = (int) deflater.getBytesRead();
        if (sink.closed) {
            throw new IllegalStateException("closed");
        }
        buffer.writeInt(LittleEndian.reverseBytes(bytesRead));  // Length of original data.
        sink.emitCompleteSegments();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
