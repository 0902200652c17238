/*
 * Extends List with indexed element access, unwrapping, a read-only view and an add hook that
 * implementations may refuse.
 */
package app.consent;

import java.util.List;

public interface ReadOnlyList extends List {
    void rejectAdd(ListElement element);

    Object getElementAt(int i);

    List<?> unwrap();

    ReadOnlyList asReadOnly();
}
