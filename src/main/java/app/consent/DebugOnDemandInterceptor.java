/*
 * Network interceptor that, when an on-demand debug token is set in a system property, reroutes
 * eligible requests to on-demand hosts and attaches the token as a header. Hosts rejected by
 * OnDemandHostGate, and requests made while the token is empty, pass through unchanged.
 */
package app.consent;

import java.util.NoSuchElementException;

public final class DebugOnDemandInterceptor implements Interceptor {
    public DebugOnDemandInterceptor() {
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        NullChecks.checkParameterNotNull(chain, 0);
        Request request = chain.request;
        RequestUrl requestUrl = request.url;
        String host = requestUrl.host;
        NullChecks.checkNotNull(host);
        if (OnDemandHostGate.isHostEligible(host)) {
            try {
                // A zero-length token turns rerouting off. Lookup failures are rethrown as the
                // exception built by ObjectFactory.newException, which carries the original
                // message.
                if (!NumberUtils.isPositive(ScalarHelpers.getSystemProperty("diagnostics.debug.ondemand_token").length())) {
                    return chain.proceed(request);
                }
            } catch (NullPointerException e) {
                throw ObjectFactory.newException(e.getMessage());
            } catch (NoSuchElementException e) {
                throw ObjectFactory.newException(e.getMessage());
            }
            RequestBuilder newBuilder = new RequestBuilder(request);
            RequestUrlBuilder urlBuilder = requestUrl.newBuilder();
            // Route known hosts to their on-demand counterparts.
            if ("graph.facebook.com".equals(host)) {
                host = "graph.at-od.facebook.com";
            } else if ("graph.lorletix.com".equals(host)) {
                host = "graph.at-od.lorletix.com";
            } else if ("meta.graph.meta.com".equals(host)) {
                host = "meta.at-od.graph.meta.com";
            } else if ("graph.work.meta.com".equals(host)) {
                host = "graph.at-od.work.meta.com";
            } else if ("graph.facebook-hardware.com".equals(host)) {
                host = "graph.at-od.facebook-hardware.com";
            } else if ("graph.workplace.com".equals(host)) {
                host = "graph.at-od.workplace.com";
            } else if ("www.lorletix.com".equals(host)) {
                host = "www.at-od.lorletix.com";
            } else if ("realitylabs-graph.lorletix.com".equals(host)) {
                host = "realitylabs-graph.at-od.lorletix.com";
            } else if ("graph.instagram.com".equals(host)) {
                host = "graph.at-od.instagram.com";
            } else if ("i.instagram.com".equals(host)) {
                host = "i.at-od.instagram.com";
            }
            // Each listed host gains an at-od label after its first label. Other eligible hosts
            // keep their name but still carry the token header.
            urlBuilder.host(host);
            // The property is read a second time here, so the header holds its value at this
            // moment.
            HeaderUtils.addHeader("X-FB-Atod-Token", ScalarHelpers.getSystemProperty("diagnostics.debug.ondemand_token"), newBuilder);
            newBuilder.url = urlBuilder.build();
            Response response = chain.proceed(newBuilder.build());
            // A 401 is only logged as an expired token; the response is still returned to the
            // caller.
            if (response.code == 401) {
                AppLog.warn("DebugOnDemandInterceptor", "The OnDemand auth token has expired. Please re-run `maui debug ondemand --start` again, or run `maui debug ondemand --stop` to disable routing requests to your ondemand");
            }
            return response;
        }
        return chain.proceed(request);
    }

    /**
     * Ignores its argument and behaves like the no-argument constructor.
     */
    public DebugOnDemandInterceptor(int i) {
    }
}
