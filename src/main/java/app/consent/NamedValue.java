package app.consent;

public interface NamedValue{
    /**
     * Returns the name this value is known by.
     */
    String getName();
}
