/*
 * Creates parcelables chosen by a kind number. Kind 19 reads a user profile field by field through
 * readUser, kind 20 hands the parcel to the notification properties constructor, and any other
 * kind throws IllegalStateException. newArray picks the array element type from the same kind, so
 * one creator instance serves a single kind consistently.
 */
package app.consent;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorletix.userserver.managerservice.aidl.OculusUserParcelable;
import com.lorletix.vrnotifications.properties.NotificationsProperties;

/** Parcelable.Creator of the parcelables the host sends: 19 a user profile, 20 notification properties. */
@SuppressWarnings("unchecked")
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel in) {
        switch (kind) {
            case 19:
                return (T) readUser(in);
            case 20:
                return (T) new NotificationsProperties(in);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    /**
     * Reads the fields in writeToParcel's order inside its size header (an int holding the byte
     * size of the header and fields); fields past what the writer sent keep their defaults, and
     * fields a newer writer added are skipped.
     */
    private static OculusUserParcelable readUser(Parcel in) {
        OculusUserParcelable user = new OculusUserParcelable();
        int start = in.dataPosition();
        // The size includes this int itself. A size of 4 means no fields follow: after this read
        // the position is start+4, so the first check returns a user with all defaults.
        int size = in.readInt();
        try {
            // Each check stops before a field the writer did not send. With size 8, for example,
            // only status is read, the position reaches start+8, and the next check returns.
            if (in.dataPosition() - start >= size) return user;
            user.status = in.readInt();
            if (in.dataPosition() - start >= size) return user;
            user.name = in.readString();
            if (in.dataPosition() - start >= size) return user;
            user.email = in.readString();
            if (in.dataPosition() - start >= size) return user;
            user.handle = in.readString();
            if (in.dataPosition() - start >= size) return user;
            user.displayName = in.readString();
            if (in.dataPosition() - start >= size) return user;
            user.createdAt = in.readLong();
            if (in.dataPosition() - start >= size) return user;
            user.isAdmin = in.readBoolean();
            if (in.dataPosition() - start >= size) return user;
            user.accountType = in.readInt();
            if (in.dataPosition() - start >= size) return user;
            user.isActive = in.readBoolean();
            if (in.dataPosition() - start >= size) return user;
            user.avatarUrl = in.readString();
            if (in.dataPosition() - start >= size) return user;
            user.isVerified = in.readBoolean();
            return user;
        } finally {
            // Runs on every exit, early return or exception. It leaves the parcel at start+size,
            // so fields from a newer writer are skipped and the next value is read from the right
            // place.
            in.setDataPosition(start + size);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (kind) {
            case 19:
                // The array type follows the kind, so the unchecked cast to T[] matches the
                // objects createFromParcel returns.
                return (T[]) new OculusUserParcelable[size];
            case 20:
                return (T[]) new NotificationsProperties[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
