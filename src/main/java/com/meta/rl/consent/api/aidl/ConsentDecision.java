/*
 * A parcelable record of one decision whose four fields cross the binder in a fixed order.
 */
package com.meta.rl.consent.api.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recorded decision: consent type, decision status name, decision time and version.
 */
public final class ConsentDecision implements Parcelable {
  public String consentType;
  public String status;
  public long decisionTime;
  public String version;

  /**
   * Creates a blank decision and lets readFromParcel fill it.
   */
  public static final Parcelable.Creator<ConsentDecision> CREATOR = new Parcelable.Creator<ConsentDecision>() {
    @Override
    public ConsentDecision createFromParcel(Parcel p) {
      ConsentDecision value = new ConsentDecision();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public ConsentDecision[] newArray(int size) {
      return new ConsentDecision[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    // readFromParcel reads in exactly this order: string, string, long, string. Changing one side
    // alone shifts every later field.
    p.writeString(consentType);
    p.writeString(status);
    p.writeLong(decisionTime);
    p.writeString(version);
  }

  public final void readFromParcel(Parcel p) {
    consentType = p.readString();
    status = p.readString();
    decisionTime = p.readLong();
    version = p.readString();
  }
}
