/*
 * Proxy selector that sends every non-null URI directly, without a proxy, and ignores reported
 * connection failures.
 */
package android;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        // A null URI is logged and gets null back rather than a list.
        if (uri != null) {
            return ErrorLogger.wrap(Proxy.NO_PROXY);
        } else {
            ErrorLogger3.logError("uri must not be null");
            return null;
        }
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException e) {
        // ignored
    }
}
