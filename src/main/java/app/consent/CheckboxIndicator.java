/*
 * Wraps a checkbox's arguments as two-argument composable content that renders the field with
 * whatever changed bits its caller passes.
 */
package app.consent;

import com.meta.consent.cuif.Checkbox;

/** The box part of a checkbox row: CheckboxComposables.renderCheckboxField as composable content. */
public final class CheckboxIndicator extends BaseFunction implements ComposableContent {
    public final Checkbox checkbox;
    public final BindingContext context;
    public final boolean enabled;

    public CheckboxIndicator(Checkbox checkbox, BindingContext context, boolean enabled) {
        super(2);
        this.checkbox = checkbox;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unlike the restart block, this takes the changed bits from the caller as a Number and
        // passes them on without adding the force bit.
        CheckboxComposables.renderCheckboxField((Composer) composer, checkbox, context, ((Number) changed).intValue(), enabled);
        return Unit.INSTANCE;
    }
}
