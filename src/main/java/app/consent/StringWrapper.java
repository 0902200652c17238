package app.consent;

/** A text value (of a local trigger expression, or a mapped url). */
public final class StringWrapper extends TriggerArgument {
    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }

    @Override
    public String text() {
        return value;
    }

    @Override
    public StringWrapper asString() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringWrapper && java.util.Objects.equals(((StringWrapper) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
