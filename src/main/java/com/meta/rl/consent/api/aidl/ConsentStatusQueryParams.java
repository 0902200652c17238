package com.meta.rl.consent.api.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for the decisions recorded for a consent flow (name, optional version, string extras).
 */
public final class ConsentStatusQueryParams implements Parcelable {
  public String flowName;
  public String version;
  public Bundle extras;

  public static final Parcelable.Creator<ConsentStatusQueryParams> CREATOR = new Parcelable.Creator<ConsentStatusQueryParams>() {
    @Override
    public ConsentStatusQueryParams createFromParcel(Parcel p) {
      ConsentStatusQueryParams value = new ConsentStatusQueryParams();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public ConsentStatusQueryParams[] newArray(int size) {
      return new ConsentStatusQueryParams[size];
    }
  };

  public ConsentStatusQueryParams() {
  }

  // The int only tells this constructor apart; the fields start empty either way.
  public ConsentStatusQueryParams(int unused) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    p.writeString(flowName);
    p.writeString(version);
    p.writeBundle(extras);
  }

  public final void readFromParcel(Parcel p) {
    flowName = p.readString();
    version = p.readString();
    extras = p.readBundle(ConsentStatusQueryParams.class.getClassLoader());
  }
}
