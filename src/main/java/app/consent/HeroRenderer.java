package app.consent;

import com.meta.consent.cuif.Hero;

public abstract class HeroRenderer {
    /** Composes the hero (the restart of its group runs this). */
    public static void renderHero(Composer composer, Hero value, BindingContext context, int changed) {
        HeroComposables.INSTANCE.invoke(value, context, composer, Integer.valueOf(changed));
    }
}
