/*
 * Binder stub for the ConsentServiceHost AIDL interface, which ConsentService returns from onBind.
 * onTransact reads each call's arguments from the Parcel in a fixed order and turns each callback
 * binder into either the caller's local object or a Stub$Proxy. It then checks that no bytes
 * remain before acting. Codes 1 to 5 go through the interface methods, while 6 to 8 do their work
 * inline: 6 triggers with the flag set to true, and 7 and 8 launch coroutines on a freshly created
 * context. Every path reaches the shared ResourceMap through the service's consentState, and six
 * of the eight codes call editState for the caller's uid first.
 */
package com.meta.rl.trust.service.consent;

import app.consent.Checks;
import app.ConsentCoroutineContext;
import app.consent.ConsentFlowCoroutine;
import app.ConsentLauncher;
import app.consent.ConsentSuspendLambda;
import app.consent.EditState;
import app.consent.ListUtils;
import app.consent.ResourceMap;
import app.consent.ScopeFactory;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.meta.rl.consent.api.aidl.ConsentDataChangeListener;
import com.meta.rl.consent.api.aidl.ConsentDataChangeListener$Stub$Proxy;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryCallback;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryCallback$Stub$Proxy;
import com.meta.rl.consent.api.aidl.ConsentFlowQueryParams;
import com.meta.rl.consent.api.aidl.ConsentRevokeRequestCallback$Stub$Proxy;
import com.meta.rl.consent.api.aidl.ConsentRevokeRequestParams;
import com.meta.rl.consent.api.aidl.ConsentServiceHost;
import com.meta.rl.consent.api.aidl.ConsentServiceInitParams;
import com.meta.rl.consent.api.aidl.ConsentStatusQueryCallback;
import com.meta.rl.consent.api.aidl.ConsentStatusQueryCallback$Stub$Proxy;
import com.meta.rl.consent.api.aidl.ConsentStatusQueryParams;
import com.meta.rl.consent.api.aidl.ConsentTriggerCallback;
import com.meta.rl.consent.api.aidl.ConsentTriggerCallback$Stub$Proxy;
import com.meta.rl.consent.api.aidl.ConsentTriggerPoint;

import java.util.ArrayList;
import java.util.List;

public final class ConsentService$binder$1 extends Binder implements ConsentServiceHost {
  /**
   * Set by the one-argument constructor after this() attaches the interface; getManager
   * dereferences it, so it must be set before any transaction arrives.
   */
  public ConsentService service;

  /**
   * Every entry point reaches the manager through this helper, reading the object held by the
   * service's consentState delegate and casting it, because get() is untyped.
   */
  public static ResourceMap getManager(ConsentService$binder$1 binder) {
    return (ResourceMap)binder.service.consentState.delegate.get();
  }

  @Override 
  public final void triggerConsent(ConsentTriggerCallback callback, ConsentTriggerPoint point, String uid) {
    // False here distinguishes the plain trigger path from transaction 6, which passes true to the
    // same ResourceMap.trigger call.
    boolean z = false;
    Checks.checkNotNullsAt(uid, point, callback);
    ResourceMap manager = ConsentService$binder$1.getManager(this);
    // The returned EditState is discarded; only the call's effect on the manager for this uid is
    // wanted, and it must happen before trigger runs.
    ResourceMap.editState(manager, uid);
    ResourceMap.trigger(callback, point, manager, uid, z);
  }

  public ConsentService$binder$1(ConsentService service) {
    // this() runs attachInterface first, so the descriptor is registered before the service
    // reference is stored.
    this();
    this.service = service;
  }

  @Override 
  public final String initConsent(ConsentServiceInitParams initParams) {
    Checks.checkNotNullAt(initParams, 0);
    ResourceMap manager = ConsentService$binder$1.getManager(this);
    // The manager's string is returned unchanged; for code 1, onTransact writes it into the reply
    // after writeNoException.
    return manager.init(initParams);
  }

  @Override 
  public final void queryConsentFlow(ConsentFlowQueryCallback callback, ConsentFlowQueryParams params, String uid) {
    Checks.checkNotNullsAt(uid, params, callback);
    ResourceMap manager = ConsentService$binder$1.getManager(this);
    manager.query(callback, params, uid);
  }

  @Override 
  public final void registerDataChangeListener(ConsentDataChangeListener listener, String uid,List<String> rids) {
    Checks.checkNotNullsAt(uid, rids, listener);
    ResourceMap manager = ConsentService$binder$1.getManager(this);
    EditState editState = ResourceMap.editState(manager, uid);
    // Keys and listener are set together here, and unregisterDataChangeListener clears both
    // together.
    editState.keys = ListUtils.copyOf(rids);
    editState.listener = listener;
  }

  @Override 
  public final void unregisterDataChangeListener(String uid) {
    Checks.checkNotNullAt(uid, 0);
    ResourceMap manager = ConsentService$binder$1.getManager(this);
    EditState editState = ResourceMap.editState(manager, uid);
    // Only the two fields are nulled; the EditState itself is still fetched through editState
    // rather than removed.
    editState.keys = null;
    editState.listener = null;
  }

  @Override 
  public final IBinder asBinder() {
    // Returning this lets a caller in the same process get this object back through
    // queryLocalInterface instead of a proxy.
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    String declared;
    declared = "com.meta.rl.consent.api.aidl.ConsentServiceHost";
        // 1 to 16777215 (0x00FFFFFF) is the range Binder reserves for user-defined transaction
        // codes; anything outside it skips enforceInterface.
        if (code >= 1) {
          if (code <= 16777215) {
            // A parcel whose interface token differs from the descriptor is rejected here, before
            // any argument is read.
            data.enforceInterface(declared);
            switch (code) {
              case 1: {
                // readTypedObject yields null when the sender wrote a null marker, so initParams
                // can be null; initConsent's check then rejects it.
                ConsentServiceInitParams initParams = data.readTypedObject(ConsentServiceInitParams.CREATOR);
                // This throws if unread bytes remain, which catches a caller whose argument layout
                // differs from what is read above.
                data.enforceNoDataAvail();
                String initResult = initConsent(initParams);
                // The exception header must come before the result, because that is the order in
                // which the proxy reads the reply.
                reply.writeNoException();
                reply.writeString(initResult);
                return true;
              }
              case 2: {
                // The read order of uid, params and then binder must match the write order on the
                // proxy side; reordering would misread every field.
                String uid = data.readString();
                ConsentFlowQueryParams queryParams = data.readTypedObject(ConsentFlowQueryParams.CREATOR);
                IBinder callbackBinder = data.readStrongBinder();
                ConsentFlowQueryCallback callback = null;
                  // A null binder leaves callback null, and the null check in queryConsentFlow
                  // then rejects the call.
                  if (callbackBinder != null) {
                    IInterface local = callbackBinder.queryLocalInterface("com.meta.rl.consent.api.aidl.ConsentFlowQueryCallback");
                    // A same-process caller receives its own callback object directly; otherwise a
                    // proxy is wrapped around the remote binder so calls go back across Binder.
                    if (local != null && local instanceof ConsentFlowQueryCallback) {
                      callback = (ConsentFlowQueryCallback)local;
                    } else {
                      ConsentFlowQueryCallback$Stub$Proxy proxy = new ConsentFlowQueryCallback$Stub$Proxy();
                      proxy.remote = callbackBinder;
                      callback = proxy;
                    }
                  }
                data.enforceNoDataAvail();
                queryConsentFlow(callback, queryParams, uid);
                reply.writeNoException();
                return true;
              }
              case 3: {
                String uid = data.readString();
                // createStringArrayList returns null when the sender wrote a null list, and
                // registerDataChangeListener's null check then catches it.
                ArrayList<String> rids = data.createStringArrayList();
                IBinder callbackBinder = data.readStrongBinder();
                ConsentDataChangeListener listener = null;
                  if (callbackBinder != null) {
                    IInterface local = callbackBinder.queryLocalInterface("com.meta.rl.consent.api.aidl.ConsentDataChangeListener");
                    if (local != null && local instanceof ConsentDataChangeListener) {
                      listener = (ConsentDataChangeListener)local;
                    } else {
                      ConsentDataChangeListener$Stub$Proxy proxy = new ConsentDataChangeListener$Stub$Proxy();
                      proxy.remote = callbackBinder;
                      listener = proxy;
                    }
                  }
                data.enforceNoDataAvail();
                registerDataChangeListener(listener, uid, rids);
                reply.writeNoException();
                return true;
              }
              case 4: {
                String uid = data.readString();
                data.enforceNoDataAvail();
                unregisterDataChangeListener(uid);
                reply.writeNoException();
                return true;
              }
              case 5: {
                String uid = data.readString();
                ConsentTriggerPoint triggerPoint = data.readTypedObject(ConsentTriggerPoint.CREATOR);
                IBinder callbackBinder = data.readStrongBinder();
                ConsentTriggerCallback callback = null;
                  if (callbackBinder != null) {
                    IInterface local = callbackBinder.queryLocalInterface("com.meta.rl.consent.api.aidl.ConsentTriggerCallback");
                    if (local != null && local instanceof ConsentTriggerCallback) {
                      callback = (ConsentTriggerCallback)local;
                    } else {
                      ConsentTriggerCallback$Stub$Proxy proxy = new ConsentTriggerCallback$Stub$Proxy();
                      proxy.remote = callbackBinder;
                      callback = proxy;
                    }
                  }
                data.enforceNoDataAvail();
                triggerConsent(callback, triggerPoint, uid);
                reply.writeNoException();
                return true;
              }
              case 6: {
                // The parcel layout is the same as case 5, but this case inlines triggerConsent's
                // steps and passes true instead of false as the last trigger argument.
                String uid = data.readString();
                ConsentTriggerPoint triggerPoint = data.readTypedObject(ConsentTriggerPoint.CREATOR);
                IBinder callbackBinder = data.readStrongBinder();
                ConsentTriggerCallback callback = null;
                  if (callbackBinder != null) {
                    IInterface local = callbackBinder.queryLocalInterface("com.meta.rl.consent.api.aidl.ConsentTriggerCallback");
                    if (local != null && local instanceof ConsentTriggerCallback) {
                      callback = (ConsentTriggerCallback)local;
                    } else {
                      ConsentTriggerCallback$Stub$Proxy proxy = new ConsentTriggerCallback$Stub$Proxy();
                      proxy.remote = callbackBinder;
                      callback = proxy;
                    }
                  }
                data.enforceNoDataAvail();
                // uid is checked on its own, and triggerPoint and callback are checked together
                // afterwards, all before the manager is fetched.
                Checks.checkNotNullAt(uid, 0);
                Checks.checkNotNullsFrom(triggerPoint, 1, callback);
                ResourceMap manager = ConsentService$binder$1.getManager(this);
                ResourceMap.editState(manager, uid);
                ResourceMap.trigger(callback, triggerPoint, manager, uid, true);
                reply.writeNoException();
                return true;
              }
              case 7: {
                String uid = data.readString();
                ConsentStatusQueryParams queryParams = data.readTypedObject(ConsentStatusQueryParams.CREATOR);
                IBinder callbackBinder = data.readStrongBinder();
                ConsentStatusQueryCallback callback = null;
                  if (callbackBinder != null) {
                    IInterface local = callbackBinder.queryLocalInterface("com.meta.rl.consent.api.aidl.ConsentStatusQueryCallback");
                    if (local != null && local instanceof ConsentStatusQueryCallback) {
                      callback = (ConsentStatusQueryCallback)local;
                    } else {
                      ConsentStatusQueryCallback$Stub$Proxy proxy = new ConsentStatusQueryCallback$Stub$Proxy();
                      proxy.remote = callbackBinder;
                      callback = proxy;
                    }
                  }
                data.enforceNoDataAvail();
                Checks.checkNotNullAt(uid, 0);
                Checks.checkNotNullsFrom(queryParams, 1, callback);
                ResourceMap manager = ConsentService$binder$1.getManager(this);
                ResourceMap.editState(manager, uid);
                // The reply carries no result, so whatever the launched coroutine produces can
                // only reach the caller through callback.
                ConsentCoroutineContext context = ScopeFactory.createContext();
                ConsentLauncher.launch(new ConsentFlowCoroutine(manager, queryParams, callback, null, 10), context);
                reply.writeNoException();
                return true;
              }
              case 8: {
                String uid = data.readString();
                ConsentRevokeRequestParams revokeParams = data.readTypedObject(ConsentRevokeRequestParams.CREATOR);
                IBinder callbackBinder = data.readStrongBinder();
                IInterface callback = null;
                  if (callbackBinder != null) {
                    callback = callbackBinder.queryLocalInterface("com.meta.rl.consent.api.aidl.ConsentRevokeRequestCallback");
                    if (callback == null || !(callback instanceof ConsentRevokeRequestCallback$Stub$Proxy)) {
                      ConsentRevokeRequestCallback$Stub$Proxy proxy = new ConsentRevokeRequestCallback$Stub$Proxy();
                      proxy.remote = callbackBinder;
                      callback = proxy;
                    }
                  }
                data.enforceNoDataAvail();
                Checks.checkNotNullAt(uid, 0);
                Checks.checkNotNullsFrom(revokeParams, 1, callback);
                ResourceMap manager = ConsentService$binder$1.getManager(this);
                ResourceMap.editState(manager, uid);
                ConsentCoroutineContext context = ScopeFactory.createContext();
                ConsentLauncher.launch(new ConsentSuspendLambda(manager, revokeParams, callback, null, 6, 42), context);
                reply.writeNoException();
                return true;
              }
            }
            // Codes inside the user range but not 1 to 8 fall through to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
          }
          // Interface descriptor query
          if (code == 1598968902) {
            // 1598968902 is IBinder.INTERFACE_TRANSACTION, which lies above the user range and so
            // is tested only after the range check fails; the reply holds just the descriptor.
            reply.writeString(declared);
            return true;
          }
        }
        // Codes below 1 and any other system codes above the user range are passed to Binder's
        // default handling.
        return super.onTransact(code, data, reply, flags);
  }

  public ConsentService$binder$1() {
    // Registering this object under the descriptor is what lets queryLocalInterface in the same
    // process return it, and what makes enforceInterface's token match.
    attachInterface(this, "com.meta.rl.consent.api.aidl.ConsentServiceHost");
  }
}
