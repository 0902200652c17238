package com.meta.rl.consent.api.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the decisions found by a status query, or the reason none could be given.
 */
public interface ConsentStatusQueryCallback extends IInterface {
  String DESCRIPTOR = "com.meta.rl.consent.api.aidl.ConsentStatusQueryCallback";

  void onSuccess(ConsentDecision[] decisions) throws RemoteException;

  void onFailure(String message) throws RemoteException;
}
