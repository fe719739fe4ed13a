/*
 * Defers building a real socket adapter until the factory matches a socket, then uses that one
 * adapter for all later calls. Matching always goes to the factory; protocol lookup and TLS setup
 * go to the created delegate, or do nothing when there is none yet.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements SocketAdapter {
    /**
     * Set at most once, under this object's lock, and null until a matching socket arrives.
     */
    public SocketAdapter delegate;
    public final SocketAdapterFactory provider;

    public LazySocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.provider = socketAdapterFactory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.provider.matchesSocket(sslSocket);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter socketAdapter;
        synchronized (this) {
            // The lock keeps concurrent callers from creating two delegates; the delegate itself
            // is then called outside the lock.
            if (this.delegate == null && this.provider.matchesSocket(sslSocket)) {
                this.delegate = this.provider.create(sslSocket);
            }
            socketAdapter = this.delegate;
        }
        // Without a delegate, because no socket has matched yet, no protocol is reported and null
        // is returned.
        if (socketAdapter == null) {
            return null;
        }
        return socketAdapter.getSelectedProtocol(sslSocket);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String str, List protocols) {
        SocketAdapter socketAdapter;
        Intrinsics.checkNotNullParameter("protocols", protocols);
        synchronized (this) {
            if (this.delegate == null && this.provider.matchesSocket(sslSocket)) {
                this.delegate = this.provider.create(sslSocket);
            }
            socketAdapter = this.delegate;
        }
        if (socketAdapter != null) {
            socketAdapter.configureTlsExtensions(sslSocket, str, protocols);
        }
    }
}
