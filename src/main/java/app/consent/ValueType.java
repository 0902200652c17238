package app.consent;

/** The kind of a typed value reference (ValueTypes). */
public final class ValueType {
    public final String name;

    public ValueType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
