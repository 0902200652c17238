package app.consent;

import com.meta.consent.cuif.Content;

/**
 * Maps the Content model type (one item of a section: texts, list, inputs, image, custom) to its
 * column body.
 */
public final class ContentComponentSpec implements ComponentSpec<Content> {
    public final TypeRef<Content> type = ObjectFactories.wrapClass(Content.class);

    @Override
    public final TypeRef<Content> getType() {
        return type;
    }

    @Override
    public final Function4<Content, BindingContext, Composer, Integer, Unit> getRenderer() {
        return (content, context, composer, changed) -> {
            ContentRendererKt.renderContent(composer, content, context, changed);
            return Unit.INSTANCE;
        };
    }
}
