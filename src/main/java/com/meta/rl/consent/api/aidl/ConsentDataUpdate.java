/*
 * A parcelable carrying one string, written and read with writeString and readString, so a null
 * value arrives as null.
 */
package com.meta.rl.consent.api.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sent to a data-change listener: the ids whose consent data changed.
 */
public final class ConsentDataUpdate implements Parcelable {
  public String value;

  /**
   * Builds an empty instance and fills it from the parcel, which must be positioned at a value
   * written by writeToParcel.
   */
  public static final Parcelable.Creator<ConsentDataUpdate> CREATOR = new Parcelable.Creator<ConsentDataUpdate>() {
    @Override
    public ConsentDataUpdate createFromParcel(Parcel p) {
      ConsentDataUpdate value = new ConsentDataUpdate();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public ConsentDataUpdate[] newArray(int size) {
      return new ConsentDataUpdate[size];
    }
  };

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    p.writeString(value);
  }

  public final void readFromParcel(Parcel p) {
    value = p.readString();
  }
}
