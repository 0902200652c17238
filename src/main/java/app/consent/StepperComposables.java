package app.consent;

import com.meta.consent.cuif.Stepper;

/**
 * Renders a Stepper of a prompt (the spec renderer; see StepperComponent).
 */
public final class StepperComposables extends BaseFunction implements Function4 {
    public static final StepperComposables INSTANCE = new StepperComposables();

    public StepperComposables() {
        super(4);
    }

    /** (value, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composer, Object changed) {
        StepperComponent.renderStepper((Composer) composer, (Stepper) value, (BindingContext) context, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
