package app.consent;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds fixed headers to every request that doesn't carry them yet.
 */
public final class HeadersInterceptor implements Interceptor {
    public final Map<String, String> headers;

    public HeadersInterceptor(Map<String, String> headers) {
        this.headers = new LinkedHashMap<>(headers);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request;
        RequestBuilder builder = null;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null && request.header(header.getKey()) == null) {
                if (builder == null) {
                    builder = request.newBuilder();
                }
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder == null ? request : builder.build());
    }
}
