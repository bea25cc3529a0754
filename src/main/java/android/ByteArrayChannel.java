/*
 * Write-only byte channel: fw appends bytes to the public buffer field, and qx rejects every read
 * by throwing lz2.
 */
package android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ByteArrayChannel extends kz2 {

    public ByteArrayOutputStream buffer;

    /**
     * buffer must be assigned before writing; if it is null, lz2 is thrown, and an IOException
     * from the stream is rethrown wrapped in lz2. The call copies len bytes of src, starting at
     * offset.
     */
    @Override
    public final void fw(int offset, byte[] src, int len) throws lz2 {
        OutputStream outputStream = this.buffer;
        if (outputStream == null) {
            throw new lz2("Cannot write to null outputStream");
        }
        try {
            outputStream.write(src, offset, len);
        } catch (IOException e) {
            throw new lz2(e);
        }
    }

    /**
     * Reading is not supported: qx throws lz2 on every call, whatever its arguments.
     */
    @Override
    public final int qx(byte[] src, int offset, int len) throws lz2 {
        throw new lz2("Cannot read from null inputStream");
    }
}
