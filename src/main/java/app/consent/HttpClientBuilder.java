package app.consent;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Configures an HttpClient; made empty (10 s timeouts, no pinning, the default TLS spec) or from
 * a client to derive another from.
 */
public final class HttpClientBuilder {
    public int connectTimeoutMs = 10_000;
    public int readTimeoutMs = 10_000;
    /** Kept for the callers; the URL connection has no write timeout of its own. */
    public int writeTimeoutMs = 10_000;
    public final List<Interceptor> interceptors = new ArrayList<>();
    public CertificatePinning certificatePinner = CertificatePinning.none;
    public List<TlsSpec> connectionSpecs = Collections.singletonList(TlsSpec.defaultSpec);
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public HostnameVerifier hostnameVerifier;
    public Proxy proxy;
    public ProxyAuthenticator proxyAuthenticator;
    public ConnectionTracker connectionTracker;

    public HttpClientBuilder() {
    }

    public HttpClientBuilder(HttpClient client) {
        connectTimeoutMs = client.connectTimeoutMs;
        readTimeoutMs = client.readTimeoutMs;
        writeTimeoutMs = client.writeTimeoutMs;
        interceptors.addAll(client.interceptors);
        certificatePinner = client.certificatePinner;
        connectionSpecs = client.connectionSpecs;
        sslSocketFactory = client.sslSocketFactory;
        trustManager = client.trustManager;
        hostnameVerifier = client.hostnameVerifier;
        proxy = client.proxy;
        proxyAuthenticator = client.proxyAuthenticator;
        connectionTracker = client.connectionTracker;
    }

    public HttpClientBuilder addInterceptor(Interceptor interceptor) {
        if (interceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        interceptors.add(interceptor);
        return this;
    }

    public HttpClientBuilder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
        if (factory == null || trustManager == null) {
            throw new NullPointerException("sslSocketFactory == null || trustManager == null");
        }
        this.sslSocketFactory = factory;
        this.trustManager = trustManager;
        return this;
    }

    public HttpClient build() {
        return new HttpClient(this);
    }
}
