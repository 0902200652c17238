/*
 * Pairs the Section model type with the static composable in SectionRenderer, shared by every
 * instance of this spec.
 */
package app.consent;

import com.meta.consent.cuif.Section;

public final class SectionComponentSpec implements ComponentSpec<Section> {
    public final TypeRef<Section> type = ObjectFactories.wrapClass(Section.class);

    @Override
    public final TypeRef<Section> getType() {
        return type;
    }

    @Override
    public final Function4<Section, BindingContext, Composer, Integer, Unit> getRenderer() {
        return SectionRenderer.renderer;
    }
}
