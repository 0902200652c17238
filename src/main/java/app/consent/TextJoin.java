/*
 * String joining helpers: concat appends each part in order into one builder, and surround puts a
 * value between a prefix and a suffix.
 */
package app.consent;

public abstract class TextJoin {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** prefix + value + suffix. */
    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
