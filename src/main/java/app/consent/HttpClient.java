package app.consent;

import java.io.IOException;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The app's HTTP client: runs each request through its interceptors, in order, and then sends it
 * over an HttpURLConnection with the client's timeouts, proxy, TLS spec and certificate pins
 * (HttpNetwork). Clients are immutable; HttpClientBuilder(client) derives a new one.
 */
public final class HttpClient {
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final int writeTimeoutMs;
    public final List<Interceptor> interceptors;
    public final CertificatePinning certificatePinner;
    public final List<TlsSpec> connectionSpecs;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    public final HostnameVerifier hostnameVerifier;
    public final Proxy proxy;
    public final ProxyAuthenticator proxyAuthenticator;
    public final ConnectionTracker connectionTracker;
    final HttpNetwork network;

    public HttpClient() {
        this(new HttpClientBuilder());
    }

    public HttpClient(HttpClientBuilder builder) {
        connectTimeoutMs = builder.connectTimeoutMs;
        readTimeoutMs = builder.readTimeoutMs;
        writeTimeoutMs = builder.writeTimeoutMs;
        interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        certificatePinner = builder.certificatePinner == null ? CertificatePinning.none : builder.certificatePinner;
        List<TlsSpec> specs = new ArrayList<>();
        if (builder.connectionSpecs != null) {
            for (TlsSpec spec : builder.connectionSpecs) {
                if (spec != null) {
                    specs.add(spec);
                }
            }
        }
        connectionSpecs = Collections.unmodifiableList(specs);
        sslSocketFactory = builder.sslSocketFactory;
        trustManager = builder.trustManager;
        hostnameVerifier = builder.hostnameVerifier;
        proxy = builder.proxy;
        proxyAuthenticator = builder.proxyAuthenticator;
        connectionTracker = builder.connectionTracker;
        network = new HttpNetwork(this);
    }

    /** Sends the request through the interceptors and the network; the body is read whole. */
    public Response execute(Request request) throws IOException {
        return new Chain(this, interceptors, 0, request).proceed(request);
    }

    public HttpClientBuilder newBuilder() {
        return new HttpClientBuilder(this);
    }
}
