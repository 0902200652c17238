/*
 * An empty final class with no fields, methods or declared constructor.
 */
package app.consent;

public final class UnusedMarker {
}
