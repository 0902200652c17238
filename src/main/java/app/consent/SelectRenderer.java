/*
 * Holds the shared Select renderer, built once from SelectComposables with a fixed key.
 */
package app.consent;

import com.meta.consent.cuif.Select;

public abstract class SelectRenderer {
    public static Function4<Select, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(SelectComposables.INSTANCE, -1893279379);
}
