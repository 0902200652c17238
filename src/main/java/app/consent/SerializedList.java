package app.consent;

import java.util.List;

/**
 * Descriptor lists as arrays.
 */
public final class SerializedList {
    private SerializedList() {
    }

    /** The list's descriptors as an array; null gives an empty one. */
    public static Element[] fromList(List list) {
        return list == null || list.isEmpty() ? new Element[0] : (Element[]) list.toArray(new Element[0]);
    }
}
