package app.consent;

import com.meta.consent.cuif.Header;

public abstract class HeaderRenderer {
    /** Composes the header (the restart of its group runs this). */
    public static void renderHeader(Composer composer, Header value, BindingContext context, int changed) {
        HeaderComposables.INSTANCE.invoke(value, context, composer, Integer.valueOf(changed));
    }
}
