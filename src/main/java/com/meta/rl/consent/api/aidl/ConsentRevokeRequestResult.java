/*
 * Carries a revoke outcome back through ConsentRevokeRequestCallback.reportResult. success is
 * written before message and must be read in that order, and CREATOR fills an empty object from
 * the parcel.
 */
package com.meta.rl.consent.api.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outcome of a revoke request; message is set on failure.
 */
public final class ConsentRevokeRequestResult implements Parcelable {
  public boolean success;
  public String message;

  public static final Parcelable.Creator<ConsentRevokeRequestResult> CREATOR = new Parcelable.Creator<ConsentRevokeRequestResult>() {
    @Override
    public ConsentRevokeRequestResult createFromParcel(Parcel p) {
      ConsentRevokeRequestResult value = new ConsentRevokeRequestResult();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public ConsentRevokeRequestResult[] newArray(int size) {
      return new ConsentRevokeRequestResult[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    p.writeBoolean(success);
    p.writeString(message);
  }

  public final void readFromParcel(Parcel p) {
    success = p.readBoolean();
    // A null message survives the round trip as null, not as an empty string.
    message = p.readString();
  }
}
