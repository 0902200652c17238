/*
 * Holds a trigger's label, source, timestamp and tags as a Parcelable, and writes all four fields
 * in a fixed order inside one parcel section.
 */
package vendor.meta.parfait;

import app.consent.ComposeChecks;
import app.consent.ComposeHelpers;
import app.consent.IndexedParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class TriggerContext implements Parcelable
{
	public static final Parcelable.Creator<TriggerContext> CREATOR = new IndexedParcelableCreator(24);

	public String label;
	public String source;

	/**
	 * Stays 0 unless a caller sets it, and is then written as 0.
	 */
	public long timestamp = 0L;

	public String[] tags;

	@Override
	public final int describeContents()
	{
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		// Opens a parcel section and returns its start position, closed again after the fields are written.
		int sectionStart = ComposeHelpers.beginParcelSection(parcel);
		parcel.writeString(label);
		parcel.writeString(source);
		parcel.writeLong(timestamp);
		parcel.writeStringArray(tags);
		ComposeChecks.endParcelSection(parcel, sectionStart);
	}
}
