/*
 * Declares one lookup that maps a string key to a string.
 */
package app.consent;

public interface StringResolver {
    String resolve(String key);
}
