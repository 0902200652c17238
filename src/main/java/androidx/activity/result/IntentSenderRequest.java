/*
 * Holds the parameters for starting an IntentSender for a result and flattens them into a Parcel.
 * The order is sender, fill-in intent, flags mask, flags values, and the Parcel constructor reads
 * them back in that same order.
 */
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.consent.StateParcelableCreator;

/**
 * A request to start an IntentSender for a result: the sender, an optional fill-in intent and the
 * flags to change (mask) and their values.
 */
public final class IntentSenderRequest implements Parcelable {
    /**
     * The creator the platform calls to rebuild a request from a Parcel.
     */
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new StateParcelableCreator(1);

    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    /** Reads the layout writeToParcel writes. */
    public IntentSenderRequest(Parcel parcel) {
        // The typed readParcelable overload checks the class of each object read. A null fill-in
        // intent written by writeParcelable comes back as null.
        this(parcel.readParcelable(IntentSender.class.getClassLoader(), IntentSender.class),
                parcel.readParcelable(Intent.class.getClassLoader(), Intent.class),
                parcel.readInt(), parcel.readInt());
    }

    @Override
    public int describeContents() {
        // The request holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor depends on this write order; changing one side alone would
        // misread the fields.
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }
}
