/*
 * Adapts the platform SSL socket API to the SocketPlatform interface. It reports whether a socket
 * is supported, reads the negotiated application protocol, and writes a protocol list into the
 * socket's SSL parameters. isSupported accepts only API level 29 and above.
 */
package android;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSslPlatform implements SocketPlatform {

    @Override
    public final String getApplicationProtocol(SSLSocket sslSocket) {
        try {
            String alpnProtocol = sslSocket.getApplicationProtocol();
            // A null or empty protocol becomes null, so callers see a single "none negotiated"
            // value. A socket that throws UnsupportedOperationException is treated the same way.
            if (alpnProtocol != null && !alpnProtocol.equals("")) {
                return alpnProtocol;
            }
            return null;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    @Override
    public final boolean isSupportedSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String str, List list) throws IOException {
        try {
            SslSocketCompat.prepare(sslSocket);
            // The parameters are read, changed and then written back with setSSLParameters. The
            // protocol list only takes effect on the socket through that last call.
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            okhttp3.internal.platform.mp platform = okhttp3.internal.platform.mp.qx_3;
            Object[] array = okhttp3.internal.platform.mp.qx.qx(list).toArray(new String[0]);
            sslParameters.setApplicationProtocols((String[]) array);
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // IllegalArgumentException from the socket is rewrapped so that callers only handle
            // the declared IOException.
            throw new IOException("Android internal error", e);
        }
    }

    @Override
    public final boolean isSupported() {
        okhttp3.internal.platform.mp platform = okhttp3.internal.platform.mp.qx_3;
        return Build.VERSION.SDK_INT >= 29;
    }

    public static final class Holder {

    }
}
