package app.consent;

/** The parts in order. */
public abstract class TextConcat {

    public static String concat(String a, Object b, Object c) {
        return a + b + c;
    }
}
