/*
 * Works on one SSL socket: reports whether it is supported and matches a socket, sets up a socket
 * with a hostname and protocol list, and reads back the selected protocol.
 */
package app.net.ssl;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface ProtocolAdapter {
    String getSelectedProtocol(SSLSocket s) throws NoSuchMethodException;

    boolean isSupported();

    boolean matchesSocket(SSLSocket s);

    void configureProtocols(SSLSocket socket, String sniHostname, List protocols) throws IOException, NoSuchMethodException;
}
