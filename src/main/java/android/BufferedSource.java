/*
 * Declares a byte source that reads typed values, strings and lines from its buffer and can also
 * be read as an InputStream or as an NIO channel.
 */
package android;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Buffered byte source that also works as an NIO ReadableByteChannel. buffer() exposes its
 * underlying okio.Buffer.
 */
public interface BufferedSource extends ReadableSource, ReadableByteChannel {
    okio.Buffer buffer();

    boolean exhausted();

    void require(long byteCount);

    boolean request(long byteCount);

    byte readByte();

    short readShort();

    int readInt();

    void skip(long byteCount);

    InputStream inputStream();

    String readString(Charset charset);

    /**
     * These two reads declare EOFException; the other methods here declare no checked exceptions.
     */
    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    int select(okio.Options options);

    byte[] readByteArray();

    long size();

    okio.ByteString peek(long byteCount);
}
