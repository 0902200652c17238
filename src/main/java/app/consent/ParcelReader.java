/*
 * Read state over a Parcel between a start offset and an end position, with three caches passed to
 * the base class.
 */
package app.consent;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelReader extends BaseParcel {
    public final Parcel parcel;
    public final SparseIntArray positionLookup = new SparseIntArray();
    public final String prefix;
    public final int end;
    public final int offset;
    public int nextRead;
    public int currentField = -1;
    public int fieldId = -1;

    public ParcelReader(Parcel parcel, CacheMap cacheMap, CacheMap cacheMap2, CacheMap cacheMap3, String str, int i, int i2) {
        super(cacheMap, cacheMap2, cacheMap3);
        this.parcel = parcel;
        this.offset = i;
        this.end = i2;
        this.nextRead = i;
        this.prefix = str;
    }

    public ParcelReader(Parcel parcel) {
        // The one-argument form reads from the parcel's current data position up to its data size,
        // with fresh caches and an empty prefix.
        this(parcel, new CacheMap(), new CacheMap(), new CacheMap(), "", parcel.dataPosition(), parcel.dataSize());
    }
}
