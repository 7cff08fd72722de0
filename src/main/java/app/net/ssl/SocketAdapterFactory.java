/*
 * Accepts sockets by passing their class name and the com.google.android.gms.org.conscrypt. prefix
 * to y_2.s. It then wraps the OpenSSLSocketImpl class from the socket's class hierarchy in a
 * SocketImplAdapter.
 */
package app.net.ssl;

import javax.net.ssl.SSLSocket;

import app.regex.y_2;

public final class SocketAdapterFactory implements SocketAdapter {
    @Override // app.net.ssl.SocketAdapter
    public boolean isSupportedSocket(SSLSocket s) {
        return y_2.s(s.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override // app.net.ssl.SocketAdapter
    public ProtocolAdapter createAdapter(SSLSocket s) throws NoSuchMethodException {
        Class socketClass = s.getClass();
        Class current = socketClass;
        // walk up the hierarchy to the OpenSSLSocketImpl class
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            // A null superclass means the hierarchy has run out with no match.
            if (current == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new SocketImplAdapter(current);
    }
}
