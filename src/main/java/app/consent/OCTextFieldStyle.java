/*
 * Wraps a TextFieldProperties so that two styles compare equal when their properties do, with the
 * hash and string form also taken from the properties. DEFAULT is a shared TextFieldProperties
 * built with its no-argument constructor.
 */
package app.consent;

public final class OCTextFieldStyle {
    public static final TextFieldProperties DEFAULT = new TextFieldProperties();
    public final TextFieldProperties properties;

    public OCTextFieldStyle(TextFieldProperties properties) {
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object other) {
        TextFieldProperties own = this.properties;
        return other instanceof OCTextFieldStyle ? Checks.equalsChecked(own, ((OCTextFieldStyle) other).properties) : false;
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeChecks.finishWithValue(this.properties, ScalarHelpers.newStringBuilder().append("OCTextFieldStyle(properties="));
    }
}
