/*
 * A stateless singleton marker value; toString returns its name.
 */
package app.consent;

/** The shared empty value. */
public final class EmptyObject {
    public static final EmptyObject INSTANCE = new EmptyObject();

    private EmptyObject() {
    }

    @Override
    public String toString() {
        return "EmptyObject";
    }
}
