/*
 * Describes how to render Custom nodes. It keeps the name-to-renderer map given at construction,
 * and on each getRenderer call it wraps a new CustomComponentRenderer2 bound to this spec in a
 * composable with a fixed key.
 */
package app.consent;

import com.meta.consent.cuif.Custom;

import java.util.Map;

public final class CustomComponentSpec implements ComponentSpec<Custom> {
    public final Map<String, CustomComponentRenderer3> renderers;
    public final TypeRef<Custom> type;

    public CustomComponentSpec(Map<String, ? extends CustomComponentRenderer3> map) {
        Checks.checkNotNullArg(map, 0);
        this.renderers = (Map<String, CustomComponentRenderer3>) map;
        this.type = ObjectFactories.wrapClass(Custom.class);
    }

    @Override
    public final TypeRef<Custom> getType() {
        return this.type;
    }

    @Override
    public final Function4<Custom, BindingContext, Composer, Integer, Unit> getRenderer() {
        return ComposableLambda.composableOf(new CustomComponentRenderer2(this), 1854137528);
    }
}
