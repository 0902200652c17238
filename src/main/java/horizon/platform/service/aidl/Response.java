/*
 * Carries a request's answer across a binder: the id, a nested Status and the payload, in one
 * order shared by writeToParcel and readFromParcel.
 */
package horizon.platform.service.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer to a platform-SDK request: the request id, its status and the JSON payload.
 */
public final class Response implements Parcelable {
  public long requestId;
  public Status status;
  public String payload;

  public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
    @Override
    public Response createFromParcel(Parcel p) {
      Response value = new Response();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public Response[] newArray(int size) {
      return new Response[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    p.writeLong(requestId);
    // A null marker comes first, so a missing status reads back as null through Status.CREATOR.
    p.writeTypedObject(status, flags);
    p.writeString(payload);
  }

  public final void readFromParcel(Parcel p) {
    // Must mirror writeToParcel: a long, then a typed Status, then a string.
    requestId = p.readLong();
    status = p.readTypedObject(Status.CREATOR);
    payload = p.readString();
  }
}
