package app.consent;

import com.meta.consent.cuif.Hero;

/**
 * Renders a prompt's Hero: its image, icon or custom component.
 */
public final class HeroComposables extends BaseFunction implements Function4 {
    public static final HeroComposables INSTANCE = new HeroComposables();

    public HeroComposables() {
        super(4);
    }

    /** (hero, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composerArg, Object changed) {
        Hero hero = (Hero) value;
        BindingContext bindingContext = (BindingContext) context;
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(1620885147);
        TextRenderer.renderValue(composer, bindingContext, hero.image, 0);
        TextRenderer.renderValue(composer, bindingContext, hero.icon, 0);
        TextRenderer.renderValue(composer, bindingContext, hero.custom, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
