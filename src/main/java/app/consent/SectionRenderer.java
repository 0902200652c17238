/*
 * Holds the shared Section renderer, built once from SectionComposables with a fixed key.
 */
package app.consent;

import com.meta.consent.cuif.Section;

public abstract class SectionRenderer {
    public static Function4<Section, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(SectionComposables.INSTANCE, 90895874);
}
