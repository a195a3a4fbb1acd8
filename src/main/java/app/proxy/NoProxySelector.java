/*
 * A ProxySelector that sends every connection direct. For each non-null URI, select returns a
 * one-item list that holds Proxy.NO_PROXY. connectFailed does nothing.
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
    /**
     * The class holds no state, so a single shared instance serves every caller.
     */
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException e) {
    }

    @Override
    public final List select(URI uri) {
        // A null URI throws here instead of returning a list.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }
}
