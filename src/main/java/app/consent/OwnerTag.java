/*
 * Named marker object. Equality is by identity, since equals is not overridden, and toString
 * builds its text from '<', the name and '>'.
 */
package app.consent;

public final class OwnerTag {
    public final String name;

    public static OwnerTag of(String name) {
        return new OwnerTag(name);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('<').append(name);
        return ComposeHelpers.wrap(sb, '>');
    }

    public OwnerTag(String name) {
        this.name = name;
    }
}
