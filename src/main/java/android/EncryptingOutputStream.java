/*
 * An OutputStream that runs every written byte through VideoCrypto.crypt before passing it on to
 * the wrapped file stream. Each crypt call receives the key and the current position, and position
 * is updated after each write. Chunks therefore reach crypt with offsets that depend on everything
 * written before them, in order. flush forwards directly, while close first goes through a check.
 */
package android;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.utils.aes.VideoCrypto;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class EncryptingOutputStream extends OutputStream {

    public final FileOutputStream out;
    public final byte[] key;
    /**
     * Passed to every crypt call and updated after each write, in both write overloads.
     */
    public long position;
    /**
     * A reused one-byte buffer, so write(int) allocates nothing per call.
     */
    public final byte[] singleByte = new byte[1];

    public EncryptingOutputStream(FileOutputStream fileOutputStream, byte[] keyBytes) {
        out = fileOutputStream;
        key = keyBytes;
    }

    @Override
    public final void close() throws IOException {
        // Only check code 0 closes the underlying stream; other codes run a guard handler and
        // leave it open.
        switch (JniBridge.x(1063031865)) {
            case 0:
                out.close();
                return;
            case 1:
                GuardActions.onFirstCode();
                return;
            case 2:
                GuardAlert.raise();
                return;
            case 3:
                GuardActions.onThirdCode();
                return;
            default:
                GuardFallback.trigger();
                return;
        }
    }

    @Override
    public final void flush() throws IOException {
        out.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        switch (JniBridge.x(1097837913)) {
            case 0: {
                singleByte[0] = (byte) b;
                VideoCrypto.crypt(key, position, singleByte, 0, 1);
                out.write(JniBridge.l(
                            singleByte[0],
                            ConstEncrypt.a(-955388415, -1870786588)
                        ));
                position = position + ConstEncrypt.b(5739124361474935768L, -5427887798244676925L);
                return;
            }
            case 1: GuardActions.onFirstCode(); return;
            case 2: GuardAlert.raise(); return;
            case 3: GuardActions.onThirdCode(); return;
            default: GuardFallback.trigger(); return;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int count) throws IOException {
        // A zero or negative count returns before anything is written or position is touched.
        if (count <= 0) { return; }
        // crypt is given this copy, and the copy is what gets written, so the caller's buffer is
        // left untouched.
        byte[] working = new byte[count];
        System.arraycopy(buffer, offset, working, 0, count);
        VideoCrypto.crypt(key, position, working, 0, count);
        out.write(working, 0, count);
        position = JniBridge.u(position, count);
    }
}
