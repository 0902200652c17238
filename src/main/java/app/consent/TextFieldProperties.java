package app.consent;

/** The (empty) set of extra properties of a text field style; all instances are equal. */
public final class TextFieldProperties {
    @Override
    public boolean equals(Object other) {
        return other instanceof TextFieldProperties;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "TextFieldProperties()";
    }
}
