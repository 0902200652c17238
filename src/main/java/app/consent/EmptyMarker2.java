/*
 * Marker type in which any EmptyMarker2 instance, subclasses included, equals any other and hashes
 * to 0, so instances are interchangeable.
 */
package app.consent;

// Empty marker implementation
public class EmptyMarker2 {

    public static final EmptyMarker2 INSTANCE = new EmptyMarker2(0);

    public EmptyMarker2() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof EmptyMarker2) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public EmptyMarker2(int i) {
    }
}
