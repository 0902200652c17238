package com.meta.rl.consent.api.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent by a client with initConsent. The service answers with the client id that the client
 * passes as uid on every later call.
 */
public final class ConsentServiceInitParams implements Parcelable {
  public String packageName;

  public static final Parcelable.Creator<ConsentServiceInitParams> CREATOR = new Parcelable.Creator<ConsentServiceInitParams>() {
    @Override
    public ConsentServiceInitParams createFromParcel(Parcel p) {
      ConsentServiceInitParams value = new ConsentServiceInitParams();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public ConsentServiceInitParams[] newArray(int size) {
      return new ConsentServiceInitParams[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    p.writeString(packageName);
  }

  public final void readFromParcel(Parcel p) {
    packageName = p.readString();
  }
}
