/*
 * Carries a status code and message across a binder as an int followed by a string. CREATOR builds
 * an empty Status and fills it through readFromParcel.
 */
package horizon.platform.service.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status of a platform-SDK call: a StatusCode value and an optional message.
 */
public final class Status implements Parcelable {
  public int statusCode;
  public String message;

  public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
    @Override
    public Status createFromParcel(Parcel p) {
      Status value = new Status();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public Status[] newArray(int size) {
      return new Status[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    p.writeInt(statusCode);
    p.writeString(message);
  }

  public final void readFromParcel(Parcel p) {
    // Reads in the order writeToParcel wrote; swapping either side misreads every field after it,
    // including the payload that follows a Status inside Response.
    statusCode = p.readInt();
    message = p.readString();
  }
}
