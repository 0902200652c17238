/*
 * Appends a float to a builder in Float.toString form, so 2f appears as 2.0.
 */
package app.consent;

/** String building. */
public abstract class StringUtil {

    public static void appendFloat(StringBuilder sb, float value) {
        sb.append(value);
    }
}
