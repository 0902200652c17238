/*
 * Renders a Banner by passing each of its content items, in list order, to renderContent with the
 * same binding context, all inside one replace group.
 */
package app.consent;

import com.meta.consent.cuif.Banner;
import com.meta.consent.cuif.Content;

/**
 * Renders a Banner: its content items.
 */
public final class BannerComposables extends BaseFunction implements Function4 {
    public static final BannerComposables INSTANCE = new BannerComposables();

    public BannerComposables() {
        super(4);
    }

    /** (banner, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composerArg, Object changed) {
        Banner banner = (Banner) value;
        Composer composer = (Composer) composerArg;
        // With a null content list the group is still opened and closed, and it holds nothing.
        composer.startReplaceGroup(-1893213310);
        if (banner.content != null) {
            for (Content content : banner.content) {
                // The banner's own changed argument is not passed on, and each item gets changed
                // flags of 0.
                ContentRendererKt.renderContent(composer, content, (BindingContext) context, 0);
            }
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
