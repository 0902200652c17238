package app.consent;

import com.meta.consent.cuif.Header;

/**
 * Renders a prompt's Header: its hero, its title (the text of the title entity) and its content.
 */
public final class HeaderComposables extends BaseFunction implements Function4 {
    public static final HeaderComposables INSTANCE = new HeaderComposables();

    public HeaderComposables() {
        super(4);
    }

    /** (header, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composerArg, Object changed) {
        Header header = (Header) value;
        BindingContext bindingContext = (BindingContext) context;
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-1069374412);
        TextRenderer.renderValue(composer, bindingContext, header.hero, 0);
        Integer title = header.title;
        if (title == null) {
            composer.startReplaceGroup(-1069374413);
        } else {
            composer.startReplaceGroup(-1069374414);
            PromptTexts.render(composer, title.intValue(), "rlts_headerTitle", true);
        }
        composer.endReplaceGroup();
        if (header.content != null) {
            for (com.meta.consent.cuif.Content content : header.content) {
                ContentRendererKt.renderContent(composer, content, bindingContext, 0);
            }
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
