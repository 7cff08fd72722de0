/*
 * Proxy selector that sends every URI directly, returning a one-element list holding
 * Proxy.NO_PROXY, and ignores connection failures. The private constructor leaves the static
 * instance as the only object.
 */
package app.proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector instance = new NoProxySelector();

    private NoProxySelector() {
    }

    @Override
    public final List select(URI uri) {
        // A null URI is rejected with IllegalArgumentException instead of producing a list.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
