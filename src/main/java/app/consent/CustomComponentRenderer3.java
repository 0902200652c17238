package app.consent;

import com.meta.consent.cuif.CustomComponent;

/**
 * Callback contract for drawing a custom component inside a composition, given its binding context
 * and ComponentDataB.
 */
public interface CustomComponentRenderer3 {
    void render(Composer composer, CustomComponent customComponent, BindingContext actionSession,
            ComponentDataB componentData, int changed);
}
