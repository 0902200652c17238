package app.consent;

/**
 * The kind of a serializable type: a class, or a primitive such as a string or a long.
 */
public class SerialKind {
    public static final SerialKind LONG = new SerialKind("LONG");
    public static final SerialKind MAP = new SerialKind("MAP");
    public final String name;

    public SerialKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
