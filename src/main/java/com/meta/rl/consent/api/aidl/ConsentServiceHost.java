/*
 * Declares the calls a client makes on the consent service. initConsent returns the client id that
 * the other four take as uid, and the query and trigger calls answer through callbacks passed with
 * the call.
 */
package com.meta.rl.consent.api.aidl;

import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/**
 * The consent service as bound by client apps.
 */
public interface ConsentServiceHost extends IInterface {
  String DESCRIPTOR = "com.meta.rl.consent.api.aidl.ConsentServiceHost";

  String initConsent(ConsentServiceInitParams initParams) throws RemoteException;

  void queryConsentFlow(ConsentFlowQueryCallback callback, ConsentFlowQueryParams params, String uid) throws RemoteException;

  void registerDataChangeListener(ConsentDataChangeListener listener, String uid, List<String> rids) throws RemoteException;

  void unregisterDataChangeListener(String uid) throws RemoteException;

  void triggerConsent(ConsentTriggerCallback callback, ConsentTriggerPoint point, String uid) throws RemoteException;
}
