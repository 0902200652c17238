/*
 * Contract for turning an image request into an Entry while composing.
 */
package app.consent;

public interface Resolver {
    Entry resolve(Composer composer, ImageRequest request, int flags);
}
