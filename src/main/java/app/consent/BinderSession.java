/*
 * Bundles one client binder with its session state, platform service key and provider, and ties
 * the session to the binder's lifetime. The constructor first assigns every field, because the
 * death recipient and the AIDL session object are both built with this session.
 */
package app.consent;

import android.os.IBinder;
import android.os.RemoteException;

import horizon.platform.service.provider.binding.BasePlatformServiceProvider$SessionInfo$aidlSession$1;

public final class BinderSession {
    public final BasePlatformServiceProvider provider;
    public final JobKey platformService;
    public final IBinder binder;
    public final ConsentRequest sessionState;
    public final IBinder.DeathRecipient deathRecipient;
    public final BasePlatformServiceProvider$SessionInfo$aidlSession$1 aidlSession;

    public BinderSession(IBinder iBinder, ConsentRequest sessionState, JobKey platformService, BasePlatformServiceProvider provider) throws RemoteException {
        this.provider = provider;
        this.platformService = platformService;
        this.binder = iBinder;
        this.sessionState = sessionState;
        this.deathRecipient = new SessionDeathRecipient(this, provider);
        // A binder that is already dead is not linked. A RemoteException from linkToDeath leaves
        // the constructor unfinished and reaches the caller.
        if (iBinder.isBinderAlive()) {
            iBinder.linkToDeath(this.deathRecipient, 0);
        }
        this.aidlSession = new BasePlatformServiceProvider$SessionInfo$aidlSession$1(this, provider);
    }
}
