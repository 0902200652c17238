/*
 * Declares the result callback for revoke requests, whose proxy sends each call one-way.
 */
package com.meta.rl.consent.api.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the outcome of a revoke request.
 */
public interface ConsentRevokeRequestCallback extends IInterface {
  String DESCRIPTOR = "com.meta.rl.consent.api.aidl.ConsentRevokeRequestCallback";

  void reportResult(ConsentRevokeRequestResult result) throws RemoteException;
}
