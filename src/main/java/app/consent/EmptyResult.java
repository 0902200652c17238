package app.consent;

/**
 * The empty serializer array: a class without type parameters (or child serializers).
 */
public final class EmptyResult {
    public static final Field[] INSTANCE = new Field[0];
    public static final Field[] EMPTY = INSTANCE;

    private EmptyResult() {
    }
}
