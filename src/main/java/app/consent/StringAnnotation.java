/*
 * An annotation wrapping one string. Equality compares the strings through Checks.stringsEqual,
 * and the hash is the string's own hash.
 */
package app.consent;

public final class StringAnnotation implements AnnotationMarker {
    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StringAnnotation) && Checks.stringsEqual(this.value, ((StringAnnotation) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.formatPair("StringAnnotation(value=", this.value);
    }
}
