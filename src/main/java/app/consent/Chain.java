/*
 * Each proceed call builds the next Chain with index + 1 and gives it to the interceptor at the
 * current index, which carries the call on by calling proceed again.
 */
package app.consent;

import java.io.IOException;
import java.util.List;

/**
 * One step of a call through the client's interceptors; the last step goes to the network.
 */
public final class Chain {
    public final Request request;
    public final HttpClient client;
    final List<Interceptor> interceptors;
    final int index;

    Chain(HttpClient client, List<Interceptor> interceptors, int index, Request request) {
        this.client = client;
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    public Request request() {
        return request;
    }

    public Response proceed(Request request) throws IOException {
        // Past the last interceptor, the request, which an interceptor may have replaced, goes to
        // the client's network.
        if (index >= interceptors.size()) {
            return client.network.send(request);
        }
        Chain next = new Chain(client, interceptors, index + 1, request);
        Interceptor interceptor = interceptors.get(index);
        Response response = interceptor.intercept(next);
        // A null from an interceptor fails here, with a message that names the interceptor.
        if (response == null) {
            throw new NullPointerException("interceptor " + interceptor + " returned null");
        }
        return response;
    }
}
