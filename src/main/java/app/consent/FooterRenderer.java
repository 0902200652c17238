package app.consent;

import com.meta.consent.cuif.Footer;

public abstract class FooterRenderer {
    /** Composes the footer (the restart of its group runs this). */
    public static void renderFooter(Composer composer, Footer value, BindingContext context, int changed) {
        FooterComposables.INSTANCE.invoke(value, context, composer, Integer.valueOf(changed));
    }
}
