package app.consent;

/**
 * An argument that a destination declares: its name and its default value (null for none).
 */
public final class NavArgument {
    public final String name;
    public final String defaultValue;

    public NavArgument(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
