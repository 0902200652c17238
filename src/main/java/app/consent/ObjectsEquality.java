/*
 * Equality that tolerates nulls: two nulls are equal, and a null never equals a non-null.
 */
package app.consent;

public abstract class ObjectsEquality {
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
