package app.consent;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Small helpers of the caller check and the Parfait config query.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** A wrong configuration of a check. */
    public static IllegalStateException configError(String message) {
        return new IllegalStateException(message);
    }

    /** The first element; throws NoSuchElementException when empty. */
    public static Object firstOf(Collection<?> collection) {
        return collection.iterator().next();
    }

    public static StringBuilder newBuilder() {
        return new StringBuilder();
    }

    public static <K, V> LinkedHashMap<K, V> newMap() {
        return new LinkedHashMap<>();
    }

    /** A two-way transaction, code 1; the reply's exception header is read and thrown. */
    public static void transact(IBinder remote, Parcel data, Parcel reply) throws RemoteException {
        remote.transact(1, data, reply, 0);
        reply.readException();
    }
}
