/*
 * Keeps an int in the shared observable state and parcels it as a raw int. The CREATOR defined
 * here rebuilds it.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import app.consent.StateParcelableCreator;

/**
 * A int state; it parcels as its int value.
 */
public final class ParcelableSnapshotMutableIntState extends ParcelableSnapshotMutableState<Integer> {
    public static final Parcelable.Creator CREATOR = new StateParcelableCreator(3);

    public ParcelableSnapshotMutableIntState(int value) {
        super(value);
    }

    public final int getIntValue() {
        // Goes through getValue, so a read during composition is recorded, and the boxed Integer
        // is unboxed.
        return getValue();
    }

    public final void setIntValue(int value) {
        setValue(value);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only a raw int, not the writeValue form the base class uses.
        parcel.writeInt(getValue());
    }
}
