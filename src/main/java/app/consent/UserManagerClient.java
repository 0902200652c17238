package app.consent;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.lorletix.userserver.managerservice.aidl.IOculusUserManagerStable;
import com.lorletix.userserver.managerservice.aidl.IOculusUserManagerStable$Stub$Proxy;

import java.util.concurrent.CountDownLatch;

/**
 * The connection to the OS user server: connected opens once the bind has an answer (stable is
 * then the service, or null when the bind failed or gave no binder).
 */
public final class UserManagerClient implements ServiceConnection {
    public final CountDownLatch connected = new CountDownLatch(1);
    public volatile IOculusUserManagerStable stable;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service == null) {
            connected.countDown();
            return;
        }
        IOculusUserManagerStable$Stub$Proxy proxy = new IOculusUserManagerStable$Stub$Proxy();
        proxy.remote = service;
        try {
            service.linkToDeath(new UserManagerDeathRecipient(this), 0);
        } catch (RemoteException e) {
            Log.e("OculusUserManager", "Remote service already died", e);
        }
        this.stable = proxy;
        connected.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.stable = null;
    }

    @Override
    public void onBindingDied(ComponentName name) {
        this.stable = null;
        connected.countDown();
    }

    @Override
    public void onNullBinding(ComponentName name) {
        connected.countDown();
    }

    /** The bind was refused: nothing will connect. */
    public void bindFailed() {
        connected.countDown();
    }
}
