/*
 * One Parcelable creator serves five types, chosen by kind: an activity result, an intent sender
 * request, and snapshot float, int and long states. createFromParcel reads fields in the order the
 * matching writer wrote them. newArray returns a typed array of the requested size for the same
 * kind.
 */
package app.consent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

public final class StateParcelableCreator implements Parcelable.Creator {
   public final int kind;

   public StateParcelableCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 0:
            Checks.checkNotNull(parcel, 0);
            int resultCode = parcel.readInt();
            Intent intent;
            // An int flag comes before the optional Intent: nonzero means an Intent follows and 0
            // means null. The reads must keep this order, with resultCode first.
            if (parcel.readInt() != 0) {
               intent = Intent.CREATOR.createFromParcel(parcel);
            } else {
               intent = null;
            }

            return new ActivityResult(resultCode, intent);
         case 1:
            Checks.checkNotNull(parcel, 0);
            // Reading is left to the request's own Parcel constructor.
            return new IntentSenderRequest(parcel);
         case 2:
            // Each state case reads a single primitive value.
            float floatValue = parcel.readFloat();
            return new ParcelableSnapshotMutableFloatState(floatValue);
         case 3:
            int intValue = parcel.readInt();
            return new ParcelableSnapshotMutableIntState(intValue);
         case 4:
            long longValue = parcel.readLong();
            return new ParcelableSnapshotMutableLongState(longValue);
         default:
            // For an unknown kind this returns null, and newArray returns an empty array whatever
            // the size.
            return null;
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new ActivityResult[size];
         case 1:
            return new IntentSenderRequest[size];
         case 2:
            return new ParcelableSnapshotMutableFloatState[size];
         case 3:
            return new ParcelableSnapshotMutableIntState[size];
         case 4:
            return new ParcelableSnapshotMutableLongState[size];
         default:
            return ObjectFactories.emptyObjectArray();
      }
   }
}
