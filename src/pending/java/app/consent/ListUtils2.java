/*
 * Marks a BuildableList read-only after a mutability check. It returns the shared EMPTY list
 * instead when the length is zero or less, and any other list type fails the cast.
 */
package app.consent;

import java.util.List;

public abstract class ListUtils2 {
    public static final <E> List<E> toImmutableList(List<E> list) {
        BuildableList buildableList = (BuildableList) list;
        BuildableList.checkMutable(buildableList);
        buildableList.isReadOnly = true;
        if (buildableList.length <= 0) {
            return BuildableList.EMPTY;
        }
        return buildableList;
    }
}
