package com.meta.rl.consent.api.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the progress of a trigger: an intent the client must start, or the completion.
 */
public interface ConsentTriggerCallback extends IInterface {
  String DESCRIPTOR = "com.meta.rl.consent.api.aidl.ConsentTriggerCallback";

  void onIntentRequired(ConsentTriggerIntentParams params) throws RemoteException;

  void onComplete(ConsentTriggerCompletionResult result) throws RemoteException;
}
