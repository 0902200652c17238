package app.consent;

/**
 * StringBuilder helpers.
 */
public final class Builders {
    private Builders() {
    }

    /** Appends c and gives the text so far. */
    public static String appendAndBuild(StringBuilder builder, char c) {
        return builder.append(c).toString();
    }
}
