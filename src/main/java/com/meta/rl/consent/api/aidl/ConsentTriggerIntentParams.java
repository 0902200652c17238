/*
 * Carries an intent-required event to ConsentTriggerCallback.onIntentRequired: a pending intent,
 * extras and a nested completion result, any of which may be null. Both parcel methods walk these
 * fields in the same order, and CREATOR fills an object made by the no-argument constructor.
 */
package com.meta.rl.consent.api.aidl;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An intent the client must start for a trigger, with an optional completion result.
 */
public final class ConsentTriggerIntentParams implements Parcelable {
  public PendingIntent payload;
  public Bundle extras;
  public ConsentTriggerCompletionResult completionResult;

  public static final Parcelable.Creator<ConsentTriggerIntentParams> CREATOR = new Parcelable.Creator<ConsentTriggerIntentParams>() {
    @Override
    public ConsentTriggerIntentParams createFromParcel(Parcel p) {
      ConsentTriggerIntentParams value = new ConsentTriggerIntentParams();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public ConsentTriggerIntentParams[] newArray(int size) {
      return new ConsentTriggerIntentParams[size];
    }
  };

  public ConsentTriggerIntentParams() {
  }

  // The int only tells this constructor apart; the fields start empty either way.
  public ConsentTriggerIntentParams(int unused) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    // Each typed object is preceded by a presence marker, so a null payload or completionResult
    // comes back as null. The flags are passed through to both nested writes.
    p.writeTypedObject(payload, flags);
    p.writeBundle(extras);
    p.writeTypedObject(completionResult, flags);
  }

  public final void readFromParcel(Parcel p) {
    payload = p.readTypedObject(PendingIntent.CREATOR);
    extras = p.readBundle(ConsentTriggerIntentParams.class.getClassLoader());
    // The nested result is read by its own CREATOR, field by field, from inside this object's
    // bytes.
    completionResult = p.readTypedObject(ConsentTriggerCompletionResult.CREATOR);
  }
}
