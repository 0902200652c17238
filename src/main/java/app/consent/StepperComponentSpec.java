/*
 * Pairs the Stepper model type with the static composable in StepperRenderer, so every instance of
 * this spec returns the same renderer.
 */
package app.consent;

import com.meta.consent.cuif.Stepper;

public final class StepperComponentSpec implements ComponentSpec<Stepper> {
    public final TypeRef<Stepper> type = ObjectFactories.wrapClass(Stepper.class);

    @Override
    public final TypeRef<Stepper> getType() {
        return type;
    }

    @Override
    public final Function4<Stepper, BindingContext, Composer, Integer, Unit> getRenderer() {
        return StepperRenderer.renderer;
    }
}
