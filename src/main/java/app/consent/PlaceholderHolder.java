/*
 * Holds no state; both constructors are empty, and the int argument is ignored.
 */
package app.consent;

public final class PlaceholderHolder {
    public PlaceholderHolder() {}

    public PlaceholderHolder(int i) {}
}
