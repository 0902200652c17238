package app.consent;

import android.content.res.Resources;

import java.util.Objects;

/** The key of a ResourceCache entry: a resource id read under a theme. */
public final class ResourceKey {
    public final Resources.Theme theme;
    public final int id;

    public ResourceKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceKey && ((ResourceKey) other).id == id && Objects.equals(((ResourceKey) other).theme, theme);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(theme) * 31 + id;
    }
}
