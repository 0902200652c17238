/*
 * Serves a Binder interface tied to one BinderSession and its host provider. Its only call (code
 * 1) stops that session by running a blocking cleanup body (tag 43) with the host and session. It
 * always replies with a Status: Success, or ErrorUnspecified with the error text if the cleanup
 * throws. Like the provider binder, it also answers the interface-descriptor query.
 */
package horizon.platform.service.provider.binding;

import app.consent.BasePlatformServiceProvider;
import app.consent.BinderSession;
import app.consent.EmptyContext2;
import app.consent.StatusCode;
import app.consent.StringFormatter;
import app.consent.TrustCoroutineBody;
import app.consent.CoroutineRunner;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import horizon.platform.service.aidl.IHzPlatformRemoteSession;
import horizon.platform.service.aidl.Status;

import java.util.Set;

public final class BasePlatformServiceProvider$SessionInfo$aidlSession$1 extends Binder implements IHzPlatformRemoteSession {
    public BasePlatformServiceProvider host;
    /**
     * The session this binder stops; it is fixed at construction, so each instance can act on only
     * one session.
     */
    public BinderSession sessionInfo;

    /**
     * Chains to the no-argument constructor first so the interface descriptor is attached.
     */
    public BasePlatformServiceProvider$SessionInfo$aidlSession$1(BinderSession sessionInfo, BasePlatformServiceProvider host) {
        this();
        this.host = host;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Status st2;
        // Codes outside the user call range skip the token check and go straight to the descriptor
        // or default handling.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("horizon.platform.service.aidl.IHzPlatformRemoteSession");
            if (code == 1) {
                try {
                    BinderSession info = this.sessionInfo;
                    BasePlatformServiceProvider self = this.host;
                    TrustCoroutineBody stopBody = new TrustCoroutineBody(self, info, null, 43);
                    EmptyContext2 context = EmptyContext2.INSTANCE;
                    // Blocks the Binder thread until cleanup finishes, so the Success reply is
                    // sent only after the session is stopped.
                    CoroutineRunner.runBlocking(context, stopBody);
                    Status statusReply = new Status();
                    statusReply.statusCode = StatusCode.Success.ordinal();
                    st2 = statusReply;
                } catch (Exception e) {
                    Set<Integer> sc = BasePlatformServiceProvider.validStatusCodes;
                    Log.e("BasePlatformServiceProvider", "Failed to process stop session", e);
                    Status statusReply2 = new Status();
                    // As in the provider binder, the status is the enum ordinal and depends on
                    // StatusCode's order.
                    statusReply2.statusCode = StatusCode.ErrorUnspecified.ordinal();
                    statusReply2.message = StringFormatter.formatError("Unspecified error: ", e);
                    st2 = statusReply2;
                }
                reply.writeNoException();
                reply.writeTypedObject(st2, 1);
                return true;
            }
        }
        if (code == 1598968902) {
            reply.writeString("horizon.platform.service.aidl.IHzPlatformRemoteSession");
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    public BasePlatformServiceProvider$SessionInfo$aidlSession$1() {
        // Attaching the descriptor lets a same-process caller get this object back from
        // queryLocalInterface.
        attachInterface(this, "horizon.platform.service.aidl.IHzPlatformRemoteSession");
    }
}
