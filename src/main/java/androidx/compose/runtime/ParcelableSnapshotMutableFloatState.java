/*
 * Keeps a float in the shared observable state and parcels it as a raw float. The CREATOR defined
 * here rebuilds it.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import app.consent.FloatStateRef;
import app.consent.StateParcelableCreator;

/**
 * A float state; it parcels as its float value.
 */
public final class ParcelableSnapshotMutableFloatState extends ParcelableSnapshotMutableState<Float> implements FloatStateRef {
    public static final Parcelable.Creator CREATOR = new StateParcelableCreator(2);

    public ParcelableSnapshotMutableFloatState(float value) {
        super(value);
    }

    @Override
    public final float getFloatValue() {
        // Goes through getValue, so a read during composition is recorded, and the boxed Float is
        // unboxed.
        return getValue();
    }

    public final void setFloatValue(float value) {
        setValue(value);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only a raw float, not the writeValue form the base class uses, so it must be read
        // back with this class's CREATOR.
        parcel.writeFloat(getValue());
    }
}
