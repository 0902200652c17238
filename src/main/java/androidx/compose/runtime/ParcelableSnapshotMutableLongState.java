/*
 * Keeps a long in the shared observable state and parcels it as a raw long. The CREATOR defined
 * here rebuilds it.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import app.consent.StateParcelableCreator;

/**
 * A long state; it parcels as its long value.
 */
public final class ParcelableSnapshotMutableLongState extends ParcelableSnapshotMutableState<Long> {
    public static final Parcelable.Creator CREATOR = new StateParcelableCreator(4);

    public ParcelableSnapshotMutableLongState(long value) {
        super(value);
    }

    public final long getLongValue() {
        // Goes through getValue, so a read during composition is recorded, and the boxed Long is
        // unboxed.
        return getValue();
    }

    public final void setLongValue(long value) {
        setValue(value);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only a raw long, not the writeValue form the base class uses.
        parcel.writeLong(getValue());
    }
}
