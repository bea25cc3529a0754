/*
 * Wraps an upstream DataSource and runs VideoCrypto.crypt over media that begins with a
 * VideoCrypto header. open first reads a short prefix through a probe connection and checks it
 * with VideoCrypto.hasHeader. It then reopens the upstream either on the original spec or at a
 * derived position, using a key that VideoCrypto.stripHeader extracts from the prefix. read passes
 * bytes through and, for headed streams, transforms each chunk in place at the tracked position.
 * close clears the key and may close the upstream.
 */
package android;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.TransferListener;

import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.utils.aes.VideoCrypto;

import java.io.IOException;
import java.util.Map;

public final class EncryptedDataSource implements DataSource {
    public final DataSource upstream;
    /**
     * Set after the final upstream open succeeds, and consulted by close before it closes the
     * upstream.
     */
    public boolean opened;
    /**
     * Uri of the last spec given to open. getUri returns it or falls back to the upstream uri,
     * depending on JniBridge.jo.
     */
    public Uri dataUri;
    /**
     * Key from the header, or null for plain streams and after close.
     */
    public byte[] key;
    /**
     * Offset passed to VideoCrypto.crypt. It starts at the caller's requested position and
     * advances with each transformed chunk.
     */
    public long position;
    public boolean encrypted;

    public EncryptedDataSource(DefaultDataSource defaultDataSource) {
        this.upstream = defaultDataSource;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() throws IOException {
        int x2 = JniBridge.x2(-1532813366);
        if (x2 == 0) {
            this.key = null;
            if (JniBridge.ji(this.opened ? 1 : 0, -1926271493, 2017591269, -1575128316) != 0) {
                this.opened = false;
                this.upstream.close();
                return;
            }
            return;
        } else if (x2 == 1) {
            StateLogger.log();
        } else if (x2 == 2) {
            Dispatcher.dispatch();
        } else if (x2 != 3) {
            ErrorHandler.handle();
        } else {
            StateLogger.logFallback();
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return JniBridge.jo(this.dataUri, 1770859499, -729150055, -361445528) != null ? this.dataUri : this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        DataSource dataSource = this.upstream;
        // Stored before any upstream I/O, so it is already set even if the probe fails.
        this.dataUri = dataSpec.uri;
        byte[] bArr = new byte[ConstEncrypt.a(-624054449, -1916907963)];
        int i = 0;
        try {
            // Read the leading bytes to detect an encryption header
            dataSource.open(dataSpec.buildUpon().setPosition(ConstEncrypt.b(4909550663253971188L, -4671629546922266130L)).setLength(ConstEncrypt.b(6542167810934732956L, -6790512297229837930L)).build());
            // The loop continues short reads, with i counting the bytes gathered, until the
            // JniBridge checks stop it or upstream returns -1 for end of input.
            while (true) {
                if (JniBridge.jge(i, ConstEncrypt.a(1569879844, 182556206), -2080979485, 55770013, -673718428)) {
                    break;
                }
                int read = dataSource.read(bArr, i, JniBridge.g(ConstEncrypt.a(-325701967, -1142566981), i));
                if (JniBridge.jeq(read, -1, 1940999007, -1004157555, -521703480)) {
                    break;
                }
                i = JniBridge.f(i, read);
            }
        } finally {
            // The probe connection is closed even when a read throws, before the real open below.
            dataSource.close();
        }
        // Only the i bytes actually read are checked, so a short file is judged on what arrived.
        boolean hasHeader = VideoCrypto.hasHeader(bArr, i);
        this.encrypted = hasHeader;
        if (JniBridge.ji(hasHeader ? 1 : 0, 986550344, 1110848898, 797459664) == 0) {
            this.key = null;
            // Without a header, the original spec is reopened unchanged and no key is kept.
            long open = dataSource.open(dataSpec);
            this.opened = true;
            return open;
        }
        this.key = VideoCrypto.stripHeader(bArr);
        // The crypto position starts at the requested position, while the upstream opens at a
        // position computed from it.
        this.position = dataSpec.position;
        long open2 = dataSource.open(dataSpec.buildUpon()
                .setPosition(JniBridge.u(ConstEncrypt.b(-5582504680300410698L, 5300673467602889148L), dataSpec.position))
                .build());
        this.opened = true;
        return open2;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int x = JniBridge.x(1140990508);
        // A non-zero result sends control to StateLogger, Dispatcher or ErrorHandler and reports 0
        // bytes without touching the upstream.
        if (x != 0) {
            if (x == 1) {
                StateLogger.log();
            } else if (x == 2) {
                Dispatcher.dispatch();
            } else if (x != 3) {
                ErrorHandler.handle();
            } else {
                StateLogger.logFallback();
            }
            return 0;
        } else if (JniBridge.ji(i2, -368639384, -1268533774, 152524416) == 0) {
            return 0;
        } else {
            DataSource dataSource = this.upstream;
            int read = dataSource.read(bArr, i, i2);
            // End of input is passed on as -1 before any transformation.
            if (JniBridge.jeq(read, -1, -233128822, 2144564791, -625333337)) {
                return -1;
            }
            // Only positive reads of a headed stream that holds a key are transformed, and the
            // bytes change in place in the caller's buffer.
            if (JniBridge.ji(this.encrypted ? 1 : 0, -303581131, -552154926, 1703055869) != 0 &&
                JniBridge.jo(this.key, 1676015292, 883833123, 3681925) != null &&
                read > 0) {
                VideoCrypto.crypt(this.key, this.position, bArr, i, read);
                // Keeps chunks contiguous; for example, a 4096-byte read at position 0 makes the
                // next chunk start at 4096.
                this.position += (long)read;
            }
            return read;
        }
    }
}
