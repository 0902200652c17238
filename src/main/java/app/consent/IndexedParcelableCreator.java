/*
 * Builds parcelables by the index given at construction; only 24 is handled, and any other index
 * makes both methods throw IllegalArgumentException.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;

import vendor.meta.parfait.TriggerContext;

/**
 * The Parcelable creators of the structured parcelables, chosen by index (24: Parfait
 * TriggerContext). A structured parcelable starts with its size, so fields a newer writer added
 * are skipped.
 */
@SuppressWarnings("unchecked")
public final class IndexedParcelableCreator<T> implements Parcelable.Creator<T> {
    public final int index;

    public IndexedParcelableCreator(int index) {
        this.index = index;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        switch (index) {
            case 24: {
                // The leading int is the record's byte size counted from start, that int included,
                // so start plus size marks where the next value begins.
                int start = parcel.dataPosition();
                int size = parcel.readInt();
                TriggerContext context = new TriggerContext();
                int end = start + size;
                // Each field is read only while the position is before end, so a writer that wrote
                // fewer fields leaves the rest at their defaults.
                if (parcel.dataPosition() < end) {
                    context.label = parcel.readString();
                }
                if (parcel.dataPosition() < end) {
                    context.source = parcel.readString();
                }
                if (parcel.dataPosition() < end) {
                    context.timestamp = parcel.readLong();
                }
                if (parcel.dataPosition() < end) {
                    context.tags = parcel.createStringArray();
                }
                // Jumping to end skips any fields appended after tags, keeping the caller's later
                // reads aligned.
                parcel.setDataPosition(end);
                return (T) context;
            }
            default:
                throw new IllegalArgumentException("No parcelable creator " + index);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (index) {
            case 24:
                return (T[]) new TriggerContext[size];
            default:
                throw new IllegalArgumentException("No parcelable creator " + index);
        }
    }
}
