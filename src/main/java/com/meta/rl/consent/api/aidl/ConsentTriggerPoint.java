/*
 * Carries a trigger point to the service in triggerConsent and triggerConsentBlocking. name and
 * extras are written and read in that order, and CREATOR fills an empty object from the parcel.
 */
package com.meta.rl.consent.api.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A client's trigger point: the trigger name the service resolves into a trigger handler, with
 * optional extras.
 */
public final class ConsentTriggerPoint implements Parcelable {
  public String name;
  public Bundle extras;

  public static final Parcelable.Creator<ConsentTriggerPoint> CREATOR = new Parcelable.Creator<ConsentTriggerPoint>() {
    @Override
    public ConsentTriggerPoint createFromParcel(Parcel p) {
      ConsentTriggerPoint value = new ConsentTriggerPoint();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public ConsentTriggerPoint[] newArray(int size) {
      return new ConsentTriggerPoint[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    p.writeString(name);
    p.writeBundle(extras);
  }

  public final void readFromParcel(Parcel p) {
    name = p.readString();
    // A null extras bundle is written as a marker and read back as null. The class loader lets
    // later unparceling of the bundle resolve this app's classes.
    extras = p.readBundle(ConsentTriggerPoint.class.getClassLoader());
  }
}
