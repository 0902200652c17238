package app.consent;

/** Metadata of a class: the class and its simple name (ClassMetadataCache makes one per class). */
public final class ClassMetadata {
    public final Class<?> type;
    public final String simpleName;

    public ClassMetadata(Class<?> type) {
        this.type = type;
        this.simpleName = type.getSimpleName();
    }
}
