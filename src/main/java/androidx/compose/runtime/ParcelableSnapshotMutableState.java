/*
 * Keeps one value in a volatile field, reports reads and changed writes to Recomposer, and parcels
 * the value with writeValue. The CREATOR reads it back with readValue.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import app.consent.EqualityPolicy;
import app.consent.State;

import java.util.Objects;

/**
 * The one observable state class. A read during composition is recorded; a write that the policy
 * (equals() when there is none) finds different stores the value and schedules a recomposition of
 * the live compositions that read it.
 */
public class ParcelableSnapshotMutableState<T> implements MutableState<T>, State<T>, Parcelable {
    public static final Parcelable.Creator<ParcelableSnapshotMutableState> CREATOR =
            new Parcelable.Creator<ParcelableSnapshotMutableState>() {
                @Override
                public ParcelableSnapshotMutableState createFromParcel(Parcel parcel) {
                    // The policy is not parceled, so a restored state compares values with
                    // equals().
                    return new ParcelableSnapshotMutableState<>(
                            parcel.readValue(ParcelableSnapshotMutableState.class.getClassLoader()), null);
                }

                @Override
                public ParcelableSnapshotMutableState[] newArray(int size) {
                    return new ParcelableSnapshotMutableState[size];
                }
            };

    private volatile T value;
    public final EqualityPolicy<T> policy;

    /**
     * Passing a null policy makes setValue fall back to Objects.equals.
     */
    public ParcelableSnapshotMutableState(T value, EqualityPolicy<T> policy) {
        this.value = value;
        this.policy = policy;
    }

    public ParcelableSnapshotMutableState(T value) {
        this(value, null);
    }

    @Override
    public T getValue() {
        // The read is recorded before the value is returned; outside composition, stateRead
        // records nothing.
        Recomposer.stateRead(this);
        return value;
    }

    @Override
    public void setValue(T newValue) {
        T old = value;
        // For example, setting "a" when the value is already "a" stores nothing and schedules no
        // recomposition.
        boolean same = policy != null ? policy.isEqual(old, newValue) : Objects.equals(old, newValue);
        if (!same) {
            // The new value is stored before stateChanged, so the scheduled recomposition reads
            // the new value.
            value = newValue;
            Recomposer.stateChanged(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Reads the field directly, so parceling records no read.
        parcel.writeValue(value);
    }

    @Override
    public String toString() {
        // Also reads the field directly, so logging a state records no read.
        return "MutableState(value=" + value + ")";
    }
}
