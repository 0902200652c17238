/*
 * Binder interface with one call that returns a user parcelable, identified by a token whose
 * dollar signs become dots.
 */
package com.lorletix.userserver.managerservice.aidl;

import android.os.IInterface;

public interface IOculusUserManagerStable extends IInterface {
  String DESCRIPTOR = "com$oculus$userserver$managerservice$aidl$IOculusUserManagerStable".replace('$', '.');

  OculusUserParcelable getSelf();
}
