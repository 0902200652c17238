/*
 * Pairs the Hero model type with the HeroComposables singleton, which every instance of this spec
 * returns as its renderer.
 */
package app.consent;

import com.meta.consent.cuif.Hero;

public final class HeroComponentSpec implements ComponentSpec<Hero> {
    public final TypeRef<Hero> type = ObjectFactories.wrapClass(Hero.class);

    @Override
    public final TypeRef<Hero> getType() {
        return type;
    }

    @Override
    public final Function4<Hero, BindingContext, Composer, Integer, Unit> getRenderer() {
        return HeroComposables.INSTANCE;
    }
}
