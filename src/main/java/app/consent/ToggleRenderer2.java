package app.consent;

import com.meta.consent.cuif.Toggle;

public abstract class ToggleRenderer2 {
    /**
     * One shared toggle renderer, built once at class load.
     */
    public static Function4<Toggle, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(ToggleComposables.INSTANCE, 1285801237);
}
