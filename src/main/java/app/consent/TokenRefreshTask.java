/*
 * A Runnable where each run performs one token fetch on the given DeviceAuthTokenStore, which
 * completes or fails its waiting futures.
 */
package app.consent;

public final class TokenRefreshTask implements Runnable {
    public final DeviceAuthTokenStore tokenStore;

    public TokenRefreshTask(DeviceAuthTokenStore deviceAuthTokenStore) {
        this.tokenStore = deviceAuthTokenStore;
    }

    @Override
    public final void run() {
        this.tokenStore.fetchToken();
    }
}
