package app.consent;

/** The empty list (EmptyList) under the name the annotated text uses. */
public abstract class EmptyLists {
    public static final EmptyList EMPTY = EmptyList.INSTANCE;
}
