package app.consent;

import java.io.IOException;

/**
 * End-to-end tests: sends every request to the sandbox host instead (same path and query), and
 * names the x2p proxy, if any, in X-X2P-Proxy-Url.
 */
public final class SandboxRedirectInterceptor implements Interceptor {
    public final RequestUrl sandbox;
    public final String x2pProxyUrl;

    public SandboxRedirectInterceptor(String sandboxUrl, String x2pProxyUrl) {
        this.sandbox = RequestUrl.parse(sandboxUrl.contains("://") ? sandboxUrl : "https://" + sandboxUrl);
        this.x2pProxyUrl = x2pProxyUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request;
        RequestUrl url = request.url.newBuilder()
                .scheme(sandbox.scheme).host(sandbox.host).port(sandbox.port).build();
        RequestBuilder builder = request.newBuilder().url(url);
        if (x2pProxyUrl != null && !x2pProxyUrl.isEmpty()) {
            builder.header("X-X2P-Proxy-Url", x2pProxyUrl);
        }
        return chain.proceed(builder.build());
    }
}
