/*
 * Carries a user record across binder calls as eleven public fields. They are written in one fixed
 * order between a header begin call and a finish call.
 */
package com.lorletix.userserver.managerservice.aidl;

import app.consent.ComposeChecks;
import app.consent.ComposeHelpers;
import app.consent.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class OculusUserParcelable implements Parcelable {
  /**
   * Starts at -1, while the other scalar fields start at 0 or false until set.
   */
  public int status = -1;
  public String name;
  public String email;
  public String handle;
  public String displayName;
  public long createdAt = 0L;
  public boolean isAdmin = false;
  public int accountType = 0;
  public boolean isActive = false;
  public String avatarUrl;
  public boolean isVerified = false;

  public static final Parcelable.Creator<OculusUserParcelable> CREATOR = new ParcelCreator(19);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    // The token from beginHeader must be passed to finishHeader after the last field. Any reader
    // must consume the fields in exactly this order.
    int token = ComposeHelpers.beginHeader(p);
    p.writeInt(status);
    p.writeString(name);
    p.writeString(email);
    p.writeString(handle);
    p.writeString(displayName);
    p.writeLong(createdAt);
    p.writeBoolean(isAdmin);
    p.writeInt(accountType);
    p.writeBoolean(isActive);
    p.writeString(avatarUrl);
    p.writeBoolean(isVerified);

    ComposeChecks.finishHeader(p, token);
  }
}
