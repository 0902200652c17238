/*
 * Fetches a device auth token and hands it to the futures queued in pendingRequests. fetchToken
 * blocks on the DeviceAuth fetch, stores the token under the object's lock and resolves the lazily
 * held dependency. It then completes each queued future with the token until the deque is empty.
 * On a device-identity, network, backend or interrupt failure it logs the error, calls the
 * interrupt helper for InterruptedException and fails at most one queued future.
 */
package app.consent;

import android.content.Context;

import com.lorletix.os.DeviceAuth;
import com.lorletix.os.DeviceAuthToken;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedDeque;

public final class DeviceAuthTokenStore {
    public final Context context = AppContext.get();
    public final ConcurrentLinkedDeque<CompletableFuture<String>> pendingRequests = new ConcurrentLinkedDeque<>();
    public final ThreadLocalRef dependency = new IntCapacityLazy(Flags.LAZY_DEPENDENCY_ID);
    public final DeviceAuth deviceAuth = ((DeviceAuth) CommonUtils.getFromRegistry(Flags.DEVICE_AUTH_ID));
    /**
     * Null until a fetch succeeds; each later successful fetch overwrites it.
     */
    public String token = null;

    public DeviceAuthTokenStore() {
        int i = Flags.STARTUP_DEPENDENCY_ID;
        try {
            // Any lookup failure is rethrown unchanged, so construction fails with it.
            RegistryLookup.lookup(GlobalRegistry.get(), i);
            System.currentTimeMillis();
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void fetchToken() {
        try {
            // Exceptions other than the four caught below propagate out of fetchToken and leave
            // every waiting future untouched.
            DeviceAuthToken authToken = this.deviceAuth.fetchToken("YOUR_DEVICE_AUTH_APP_ID");
            synchronized (this) {
                this.token = authToken.value();
                authToken.expirationTime();
            }
            this.dependency.get();
            // Hand the fresh token to every caller that is waiting for it.
            while (true) {
                ConcurrentLinkedDeque<CompletableFuture<String>> deque = this.pendingRequests;
                if (!deque.isEmpty()) {
                    deque.remove().complete(this.token);
                } else {
                    return;
                }
            }
        } catch (DeviceAuth.DeviceIdentityException | DeviceAuth.NetworkException | DeviceAuth.BackendException | InterruptedException e) {
            AppLog.logError("DeviceAuthTokenStore", "Error fetching device auth token", e);
            if (e instanceof InterruptedException) {
                ComposeHelpers.interruptCurrentThread();
            }
            // Only the oldest waiting request, if any, receives the error; the others stay in the deque.
            CompletableFuture<String> pending = this.pendingRequests.poll();
            if (pending != null) {
                pending.completeExceptionally(e);
            }
        }
    }
}
