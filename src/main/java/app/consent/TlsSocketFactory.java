/*
 * A socket factory that wraps another factory and narrows the TLS settings of each socket it
 * creates to a TlsSpec. Every createSocket overload asks the delegate for a socket and passes it
 * through apply before returning it.
 */
package app.consent;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Applies a TlsSpec to the sockets of another factory: only the spec's versions and cipher
 * suites that the socket supports stay enabled.
 */
final class TlsSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;
    private final TlsSpec spec;

    TlsSocketFactory(SSLSocketFactory delegate, TlsSpec spec) {
        this.delegate = delegate;
        this.spec = spec;
    }

    /**
     * Sockets that are not SSLSocket come back untouched, and a null list in the spec leaves that
     * setting as the socket had it.
     */
    private Socket apply(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket ssl = (SSLSocket) socket;
            if (spec.tlsVersions != null) {
                String[] versions = intersect(spec.tlsVersions, ssl.getSupportedProtocols());
                // An empty intersection keeps the socket's own enabled protocols instead of
                // enabling none; for example, wanted [TLSv1.3] on a socket supporting only TLSv1.2
                // changes nothing.
                if (versions.length > 0) {
                    ssl.setEnabledProtocols(versions);
                }
            }
            if (spec.cipherSuites != null) {
                String[] suites = intersect(spec.cipherSuites, ssl.getSupportedCipherSuites());
                if (suites.length > 0) {
                    ssl.setEnabledCipherSuites(suites);
                }
            }
        }
        return socket;
    }

    /**
     * Keeps the wanted names that appear in supported, in wanted's order; for example, wanted
     * [TLSv1.3, TLSv1.2] against supported [TLSv1, TLSv1.2] gives [TLSv1.2].
     */
    private static String[] intersect(String[] wanted, String[] supported) {
        List<String> supportedList = Arrays.asList(supported);
        List<String> result = new ArrayList<>();
        for (String name : wanted) {
            if (supportedList.contains(name)) {
                result.add(name);
            }
        }
        return result.toArray(new String[0]);
    }

    /**
     * Gives a clone of the spec's suites, so a caller can't alter the spec's array; without spec
     * suites it falls back to the delegate's defaults.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return spec.cipherSuites != null ? spec.cipherSuites.clone() : delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return apply(delegate.createSocket(socket, host, port, autoClose));
    }

    /**
     * Also applies to unconnected sockets, so the settings are in place before any later connect.
     */
    @Override
    public Socket createSocket() throws IOException {
        return apply(delegate.createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return apply(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return apply(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return apply(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return apply(delegate.createSocket(address, port, localAddress, localPort));
    }
}
