/*
 * Carries the answer of a flow query back to a ConsentFlowQueryCallback. writeToParcel and
 * readFromParcel walk the same four fields in the same order, and CREATOR builds each received
 * copy by filling an empty object.
 */
package com.meta.rl.consent.api.aidl;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer to a flow query. value is an error text (null on success); when required, intent starts
 * the flow and options are its activity options.
 */
public final class ConsentFlowQueryResult implements Parcelable {
  public String value;
  public boolean required;
  public PendingIntent intent;
  public Bundle options;

  public static final Parcelable.Creator<ConsentFlowQueryResult> CREATOR = new Parcelable.Creator<ConsentFlowQueryResult>() {
    @Override
    public ConsentFlowQueryResult createFromParcel(Parcel p) {
      ConsentFlowQueryResult value = new ConsentFlowQueryResult();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public ConsentFlowQueryResult[] newArray(int size) {
      return new ConsentFlowQueryResult[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    p.writeString(value);
    p.writeBoolean(required);
    // writeTypedObject puts a presence marker before the intent, so a null intent comes back as
    // null through readTypedObject. The flags are passed on to the intent's own write.
    p.writeTypedObject(intent, flags);
    p.writeBundle(options);
  }

  public final void readFromParcel(Parcel p) {
    value = p.readString();
    required = p.readBoolean();
    intent = p.readTypedObject(PendingIntent.CREATOR);
    // The class loader lets the bundle later unparcel values of this app's own classes.
    options = p.readBundle(ConsentFlowQueryResult.class.getClassLoader());
  }
}
