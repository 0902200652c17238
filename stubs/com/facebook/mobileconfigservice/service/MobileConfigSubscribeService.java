// Host stand-in: the headset OS mobile-config service's subscription side, which calls a client's IMobileConfigSubscribeCallback binder.
package com.facebook.mobileconfigservice.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the subscribers' callback binders and calls them as the service does: code 1 when the
 * subscription starts, 2 with a message string, 3 with the names of the configs that changed.
 */
public final class MobileConfigSubscribeService {
    private final List<IBinder> subscribers = new ArrayList<>();

    public synchronized void subscribe(IBinder callback) throws RemoteException {
        subscribers.add(callback);
        transact(callback, 1, null, null);
    }

    public synchronized void sendMessage(String message) throws RemoteException {
        for (IBinder callback : subscribers) {
            transact(callback, 2, message, null);
        }
    }

    public synchronized void configsChanged(List<String> configNames) throws RemoteException {
        for (IBinder callback : subscribers) {
            transact(callback, 3, null, configNames);
        }
    }

    private static void transact(IBinder callback, int code, String message, List<String> names) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(IMobileConfigSubscribeCallback.DESCRIPTOR);
            if (code == 2) {
                data.writeString(message);
            } else if (code == 3) {
                data.writeStringList(names);
            }
            callback.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
