/*
 * Captures a checkbox field's arguments so that, when invoked with a composer, it renders that
 * field again through CheckboxComposables.renderCheckboxField.
 */
package app.consent;

import com.meta.consent.cuif.Checkbox;

/** The restart block of a checkbox field: runs CheckboxComposables.renderCheckboxField again. */
public final class CheckboxFieldUpdate extends BaseFunction implements Function2 {
    public final Checkbox checkbox;
    public final BindingContext context;
    public final int changed;
    public final boolean enabled;

    public CheckboxFieldUpdate(Checkbox checkbox, BindingContext context, int changed, boolean enabled) {
        super(2);
        this.checkbox = checkbox;
        this.context = context;
        this.changed = changed;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs bit 0, the force bit that ChangedFlags.update keeps, into the stored changed bits,
        // so the rerun is forced rather than skipped.
        CheckboxComposables.renderCheckboxField((Composer) composer, checkbox, context, changed | 1, enabled);
        return Unit.INSTANCE;
    }
}
