package com.meta.rl.consent.api.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the answer to a consent flow query.
 */
public interface ConsentFlowQueryCallback extends IInterface {
  String DESCRIPTOR = "com.meta.rl.consent.api.aidl.ConsentFlowQueryCallback";

  void onResult(ConsentFlowQueryResult result) throws RemoteException;
}
