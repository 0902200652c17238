package com.meta.rl.consent.api.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when consent data for one of the ids it registered changes.
 */
public interface ConsentDataChangeListener extends IInterface {
  String DESCRIPTOR = "com.meta.rl.consent.api.aidl.ConsentDataChangeListener";

  void onDataChanged(ConsentDataUpdate update) throws RemoteException;
}
