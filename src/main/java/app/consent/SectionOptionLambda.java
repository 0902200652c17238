/*
 * Restart block that re-runs one of two option renderers with stored arguments, chosen by the
 * fifth constructor argument. Id 0 re-renders a section control, and any other id re-renders a
 * select option.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.SectionControl;
import com.meta.consent.cuif.SelectOption;

public final class SectionOptionLambda extends BaseFunction implements Function2 {
    public final int $r8$classId;
    public final Object target;
    public final Object bindingContext;
    public final boolean enabled;
    public final Object extra;
    public final int changed;

    /**
     * The boolean, passed last, becomes enabled. extra is a callback for a section control and a
     * MutableState for a select option.
     */
    public SectionOptionLambda(Object obj, Object obj2, Object obj3, int i, int i2, boolean z) {
        super(2);
        this.$r8$classId = i2;
        this.target = obj;
        this.bindingContext = obj2;
        this.enabled = z;
        this.extra = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Composer composer = ComposeHelpers.asComposer(obj, obj2);
        // Both branches pass the saved changed mask through updateChangedFlags and hand enabled
        // over as the final argument.
        if (classId != 0) {
            boolean z = this.enabled;
            SelectOption selectOption = (SelectOption) this.target;
            SelectComponents.renderSelectOption(composer, (MutableState) this.extra, selectOption, (BindingContext) this.bindingContext, ChangedFlags.updateChangedFlags(this.changed), z);
        } else {
            SectionControl sectionControl = (SectionControl) this.target;
            BindingContext context = (BindingContext) this.bindingContext;
            boolean z = this.enabled;
            SectionComponents.renderSectionControl(composer, sectionControl, context, (Function1) this.extra, ChangedFlags.updateChangedFlags(this.changed), z);
        }
        return Unit.INSTANCE;
    }
}
