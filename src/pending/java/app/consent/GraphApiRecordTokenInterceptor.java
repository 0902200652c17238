package app.consent;

public final class GraphApiRecordTokenInterceptor implements Interceptor {
    public GraphApiRecordTokenInterceptor() {
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        NullChecks.checkParameterNotNull(chain, 0);
        HttpRequest request = chain.request;
        String host = request.url.host;
        NullChecks.checkNotNull(host);
        // Both gates must pass, otherwise the original request proceeds untouched. The header
        // value comes straight from the system property.
        if (OnDemandHostGate.isHostEligible(host) && RecordTokenGate.shouldRecordToken()) {
            HttpRequestBuilder newBuilder = new HttpRequestBuilder(request);
            HeaderUtils.addHeader("X-FB-GRAPH-API-RECORD-TOKEN", ScalarHelpers.getSystemProperty("debug.oculus.record-graphapi-token"), newBuilder);
            request = newBuilder.build();
        }
        return chain.proceed(request);
    }

    public GraphApiRecordTokenInterceptor(int i) {
    }
}
