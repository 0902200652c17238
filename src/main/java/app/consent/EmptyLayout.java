/*
 * A stateless singleton; toString returns its name for debug output.
 */
package app.consent;

/** The layout that places nothing. */
public final class EmptyLayout {
    public static final EmptyLayout INSTANCE = new EmptyLayout();

    private EmptyLayout() {
    }

    @Override
    public String toString() {
        return "EmptyLayout";
    }
}
