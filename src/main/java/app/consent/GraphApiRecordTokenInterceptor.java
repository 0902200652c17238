/*
 * Interceptor that adds a record-token header, read from a system property, to requests whose host
 * passes OnDemandHostGate while RecordTokenGate reports that recording is on. All other requests
 * proceed unchanged.
 */
package app.consent;

public final class GraphApiRecordTokenInterceptor implements Interceptor {
    public GraphApiRecordTokenInterceptor() {
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        NullChecks.checkParameterNotNull(chain, 0);
        Request request = chain.request;
        String host = request.url.host;
        NullChecks.checkNotNull(host);
        if (OnDemandHostGate.isHostEligible(host) && RecordTokenGate.shouldRecordToken()) {
            RequestBuilder newBuilder = new RequestBuilder(request);
            HeaderUtils.addHeader("X-FB-GRAPH-API-RECORD-TOKEN", ScalarHelpers.getSystemProperty("debug.oculus.record-graphapi-token"), newBuilder);
            request = newBuilder.build();
        }
        return chain.proceed(request);
    }

    public GraphApiRecordTokenInterceptor(int i) {
    }
}
