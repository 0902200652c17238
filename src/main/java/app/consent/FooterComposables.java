/*
 * Draws a footer by handing each of its content items, in list order, to the shared content
 * renderer inside one replaceable group.
 */
package app.consent;

import com.meta.consent.cuif.Content;
import com.meta.consent.cuif.Footer;

/**
 * Renders a prompt's Footer: its content items.
 */
public final class FooterComposables extends BaseFunction implements Function4 {
    public static final FooterComposables INSTANCE = new FooterComposables();

    public FooterComposables() {
        super(4);
    }

    /** (footer, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composerArg, Object changed) {
        Footer footer = (Footer) value;
        Composer composer = (Composer) composerArg;
        // Must pair with the endReplaceGroup below so the composer's groups stay balanced.
        composer.startReplaceGroup(-1224519104);
        // A null content list draws nothing and still closes the group.
        if (footer.content != null) {
            for (Content content : footer.content) {
                // Every item gets the footer's binding context and 0 as its changed flags.
                ContentRendererKt.renderContent(composer, content, (BindingContext) context, 0);
            }
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
