/*
 * Carries a flow query to the service as the params of queryConsentFlow. CREATOR rebuilds a
 * received copy by making an empty object and filling it with readFromParcel.
 */
package com.meta.rl.consent.api.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks whether a consent flow (name, optional version, string extras) must be shown.
 */
public final class ConsentFlowQueryParams implements Parcelable {
  public String flowName;
  public String version;
  public Bundle extras;

  public static final Parcelable.Creator<ConsentFlowQueryParams> CREATOR = new Parcelable.Creator<ConsentFlowQueryParams>() {
    @Override
    public ConsentFlowQueryParams createFromParcel(Parcel p) {
      ConsentFlowQueryParams value = new ConsentFlowQueryParams();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public ConsentFlowQueryParams[] newArray(int size) {
      return new ConsentFlowQueryParams[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    // Field order here must match readFromParcel exactly, since a parcel holds no field names. A
    // null string or bundle is written as a marker and comes back as null.
    p.writeString(flowName);
    p.writeString(version);
    p.writeBundle(extras);
  }

  public final void readFromParcel(Parcel p) {
    flowName = p.readString();
    version = p.readString();
    extras = p.readBundle(ConsentFlowQueryParams.class.getClassLoader());
  }
}
