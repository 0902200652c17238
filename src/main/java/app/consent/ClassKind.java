package app.consent;

/**
 * The kind of a class with named elements.
 */
public final class ClassKind extends SerialKind {
    public static final ClassKind INSTANCE = new ClassKind();

    private ClassKind() {
        super("CLASS");
    }
}
