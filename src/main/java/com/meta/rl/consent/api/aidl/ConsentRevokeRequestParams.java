/*
 * Carries a revoke request to the service as the params of requestRevoke. The three fields are
 * written and read back in one fixed order, and CREATOR rebuilds a received copy by filling an
 * empty object.
 */
package com.meta.rl.consent.api.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Revokes the consents of an account (required) for a caller, with optional extras.
 */
public final class ConsentRevokeRequestParams implements Parcelable {
  public String accountId;
  public String callerId;
  public Bundle bundle;

  public static final Parcelable.Creator<ConsentRevokeRequestParams> CREATOR = new Parcelable.Creator<ConsentRevokeRequestParams>() {
    @Override
    public ConsentRevokeRequestParams createFromParcel(Parcel p) {
      ConsentRevokeRequestParams value = new ConsentRevokeRequestParams();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public ConsentRevokeRequestParams[] newArray(int size) {
      return new ConsentRevokeRequestParams[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    // Nothing here checks that accountId is set: a null string is written as a marker and read
    // back as null.
    p.writeString(accountId);
    p.writeString(callerId);
    p.writeBundle(bundle);
  }

  public final void readFromParcel(Parcel p) {
    accountId = p.readString();
    callerId = p.readString();
    bundle = p.readBundle(ConsentRevokeRequestParams.class.getClassLoader());
  }
}
