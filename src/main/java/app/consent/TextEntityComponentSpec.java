package app.consent;

/**
 * Maps the TextEntity layout value (a headline, paragraph or label text) to its text body.
 */
public final class TextEntityComponentSpec implements ComponentSpec<TextEntity> {
    public final TypeRef<TextEntity> type = ObjectFactories.wrapClass(TextEntity.class);

    @Override
    public final TypeRef<TextEntity> getType() {
        return type;
    }

    @Override
    public final Function4<TextEntity, BindingContext, Composer, Integer, Unit> getRenderer() {
        return (entity, context, composer, changed) -> {
            CuifAnnotatedTextComposables.renderTextEntity((UiComposer) composer, context, entity, changed);
            return Unit.INSTANCE;
        };
    }
}
