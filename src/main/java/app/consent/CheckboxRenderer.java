/*
 * Adapts the untyped four-argument function call to the checkbox composable. It casts the checkbox
 * and binding context, derives change flags from the changed value and those two inputs, renders,
 * and returns Unit.
 */
package app.consent;

import com.meta.consent.cuif.Checkbox;

public final class CheckboxRenderer extends BaseFunction implements Function4 {
    public static final CheckboxRenderer INSTANCE = new CheckboxRenderer();

    public CheckboxRenderer() {
        super(4);
    }

    @Override
    public final Object invoke(Object checkboxValue, Object contextValue, Object composer, Object changedValue) {
        Checkbox checkbox = (Checkbox) checkboxValue;
        BindingContext bindingContext = (BindingContext) contextValue;
        CheckboxComposables.renderCheckbox((Composer) composer, checkbox, bindingContext, BaseFunction.changedFlags(changedValue, checkbox, bindingContext));
        return Unit.INSTANCE;
    }
}
