package app.consent;

import android.app.ActivityManager;
import android.app.Application;

import java.io.IOException;

/**
 * Tells the server whether the app was in the foreground when it sent the request
 * (X-OC-App-State).
 */
public final class AppStateInterceptor implements Interceptor {
    public final Application application;

    public AppStateInterceptor(Application application) {
        this.application = application;
    }

    static String appState() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        try {
            ActivityManager.getMyMemoryState(info);
        } catch (RuntimeException e) {
            // The activity manager could not be reached: the state is not known.
            return "unknown";
        }
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE ? "foreground" : "background";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request.newBuilder().header("X-OC-App-State", appState()).build());
    }
}
