/*
 * Decides whether an SSL socket is handled and creates a ProtocolAdapter for it.
 */
package app.net.ssl;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    ProtocolAdapter createAdapter(SSLSocket s) throws NoSuchMethodException;

    boolean isSupportedSocket(SSLSocket s);
}
