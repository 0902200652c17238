/*
 * Holds the shared Stepper renderer, built once from StepperComposables with a fixed key.
 */
package app.consent;

import com.meta.consent.cuif.Stepper;

public abstract class StepperRenderer {
    public static Function4<Stepper, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(StepperComposables.INSTANCE, -692380738);
}
