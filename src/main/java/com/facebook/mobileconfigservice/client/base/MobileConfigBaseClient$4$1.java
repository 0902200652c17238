/*
 * Binder object that receives subscribe-callback transactions and turns them into client work.
 * Code 1 starts a StartTask and code 2 reads a string into a ReadStringTask, each on a new thread.
 * Code 3 reads a list of config names and passes them to the device config's handler as an
 * AIDL-sourced change. That handoff is wrapped in a trace section. The descriptor is attached in
 * the no-argument constructor, which the two-argument constructor calls first.
 */
package com.facebook.mobileconfigservice.client.base;

import app.consent.ConfigSource;
import app.consent.DeviceConfig;
import app.consent.MobileConfigClient;
import app.consent.ObjectFactories;
import app.consent.ReadStringTask;
import app.consent.StartTask;
import app.consent.SubscriptionHandler;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Trace;

import com.facebook.mobileconfigservice.service.IMobileConfigSubscribeCallback;

import java.util.AbstractCollection;
import java.util.HashSet;

public final class MobileConfigBaseClient$4$1 extends Binder implements IMobileConfigSubscribeCallback {
	public MobileConfigClient client;
	public SubscriptionHandler listener;

	public MobileConfigBaseClient$4$1(
		final MobileConfigClient client,
		final SubscriptionHandler listener
	) {
		// Runs the no-argument constructor first so the descriptor is attached before the client
		// and listener fields are set.
		this();
		this.client = client;
		this.listener = listener;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
		Runnable runnable;
		if (code >= 1 && code <= 16777215) {
			// Rejects a parcel whose interface token differs from this descriptor, before any
			// arguments are read.
			parcel.enforceInterface("com.facebook.mobileconfigservice.service.IMobileConfigSubscribeCallback");
			if (code != 1) {
				if (code != 2) {
					if (code == 3) {
						AbstractCollection stringArrayList = parcel.createStringArrayList();
						DeviceConfig deviceConfig = this.client.deviceConfig;
						Trace.beginSection("DeviceConfig.onConfigsChanged(AIDL)");
						HashSet hashSet = ObjectFactories.newHashSet();
						// Copying into a set drops duplicate config names, so ["a","a","b"] is
						// passed on as {a, b}.
						for (Object add : stringArrayList) {
							hashSet.add(add);
						}
						deviceConfig.subscriptions.handler.configs.onConfigsChanged(ConfigSource.AIDL, hashSet);
						Trace.endSection();
						return true;
					}
					// Codes in range that this interface does not define fall back to Binder's
					// default handling.
					return super.onTransact(code, parcel, reply, flags);
				}
				String readString = parcel.readString();
				runnable = new ReadStringTask(this, readString);
			} else {
				runnable = new StartTask(this);
			}
			// Running the task on its own thread lets the transaction return immediately rather
			// than waiting for the work.
			new Thread(runnable).start();
			return true;
		} else if (code != 1598968902) {
			return super.onTransact(code, parcel, reply, flags);
		} else {
			// Interface descriptor query: reply with the descriptor
			reply.writeString("com.facebook.mobileconfigservice.service.IMobileConfigSubscribeCallback");
			return true;
		}
	}

	public MobileConfigBaseClient$4$1() {
		super();
		// Registering this object under the descriptor lets in-process lookups of the interface
		// return it directly.
		attachInterface(this, "com.facebook.mobileconfigservice.service.IMobileConfigSubscribeCallback");
	}
}
