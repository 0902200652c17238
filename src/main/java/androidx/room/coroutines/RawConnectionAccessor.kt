package androidx.room.coroutines

/** A pooled connection wrapper that exposes the database connection it wraps. */
interface RawConnectionAccessor {
    val rawConnection: Any?
}
