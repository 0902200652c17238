/*
 * Carries the end of a trigger to ConsentTriggerCallback.onComplete, and also nested inside
 * ConsentTriggerIntentParams. Its three fields are written and read in one fixed order, and
 * CREATOR fills an empty object from the parcel.
 */
package com.meta.rl.consent.api.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Completion of a trigger: its id, whether it succeeded, and the error text on failure.
 */
public final class ConsentTriggerCompletionResult implements Parcelable {
  public String triggerId;
  public boolean success;
  public String errorInfo;

  public static final Parcelable.Creator<ConsentTriggerCompletionResult> CREATOR = new Parcelable.Creator<ConsentTriggerCompletionResult>() {
    @Override
    public ConsentTriggerCompletionResult createFromParcel(Parcel p) {
      ConsentTriggerCompletionResult value = new ConsentTriggerCompletionResult();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public ConsentTriggerCompletionResult[] newArray(int size) {
      return new ConsentTriggerCompletionResult[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    // The boolean sits between the two strings, so adding a field anywhere means changing both
    // methods in step.
    p.writeString(triggerId);
    p.writeBoolean(success);
    p.writeString(errorInfo);
  }

  public final void readFromParcel(Parcel p) {
    triggerId = p.readString();
    success = p.readBoolean();
    errorInfo = p.readString();
  }
}
