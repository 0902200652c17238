/*
 * Typed preference key identified only by its name. equals, hashCode and toString all use the
 * name, so two keys with the same name but different value types are equal and address the same
 * map entry.
 */
package app.consent;

public final class PreferenceKey<T> {
    public final String name;

    public PreferenceKey(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PreferenceKey) {
            return Checks.areEqual(this.name, ((PreferenceKey) obj).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
