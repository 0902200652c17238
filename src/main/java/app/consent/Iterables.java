package app.consent;

/**
 * Joins elements as text.
 */
public final class Iterables {
    private Iterables() {
    }

    /** prefix, each element through transform (or as is) joined by separator, then postfix. */
    public static String joinToString(String separator, String prefix, String postfix, Iterable elements, Function1 transform) {
        StringBuilder builder = new StringBuilder(prefix);
        boolean first = true;
        for (Object element : elements) {
            if (!first) {
                builder.append(separator);
            }
            first = false;
            builder.append(transform != null ? transform.invoke(element) : element);
        }
        return builder.append(postfix).toString();
    }
}
