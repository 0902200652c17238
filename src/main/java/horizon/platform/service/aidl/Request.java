/*
 * Carries one request across a binder as five fields: id, type, flags, payload and caller id. They
 * are written and read in one fixed order.
 */
package horizon.platform.service.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A platform-SDK request: id, type (operation name), flags, JSON payload and caller id.
 */
public final class Request implements Parcelable {
  public long requestId;
  public String requestType;
  public int flags;
  public String payload;
  public String callerId;

  public static final Parcelable.Creator<Request> CREATOR = new Parcelable.Creator<Request>() {
    @Override
    public Request createFromParcel(Parcel p) {
      Request value = new Request();
      value.readFromParcel(p);
      return value;
    }

    @Override
    public Request[] newArray(int size) {
      return new Request[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel p, int flags) {
    // readFromParcel must read the same types in this same order, so a new field has to go at the
    // same position in both methods.
    p.writeLong(requestId);
    p.writeString(requestType);
    // This writes the field this.flags; the flags parameter only holds parcel write flags and is
    // not written.
    p.writeInt(this.flags);
    p.writeString(payload);
    p.writeString(callerId);
  }

  public final void readFromParcel(Parcel p) {
    requestId = p.readLong();
    requestType = p.readString();
    flags = p.readInt();
    payload = p.readString();
    callerId = p.readString();
  }
}
