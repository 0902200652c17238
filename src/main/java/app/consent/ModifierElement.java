package app.consent;

import java.util.Arrays;

/**
 * A modifier element of the stand-in renderer: it records what it is (its name) and the values it
 * was built with, for equality and for the tree dump; nothing is measured or drawn. Elements that
 * carry a click handler, content description or text give them to the node (RenderElement).
 */
public class ModifierElement implements ModifierLayout, RenderElement {
    public final String name;
    public final Object[] values;

    public ModifierElement(String name, Object... values) {
        this.name = name != null ? name : getClass().getSimpleName();
        this.values = values != null ? values : new Object[0];
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && name.equals(((ModifierElement) other).name)
                && Arrays.equals(values, ((ModifierElement) other).values);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}
