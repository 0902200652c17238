/*
 * Rebuilds each request with a header holding the package name of the context it was given, then
 * hands it on through chain.proceed and returns what the chain returns.
 */
package app.consent;

import android.content.Context;

import java.io.IOException;

/**
 * Names the app's package on each request (X-OC-Package-Name).
 */
public final class AppContextInterceptor implements Interceptor {
    public final Context context;

    public AppContextInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request.newBuilder().header("X-OC-Package-Name", context.getPackageName()).build());
    }
}
