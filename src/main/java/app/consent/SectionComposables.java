package app.consent;

import com.meta.consent.cuif.Section;

/**
 * Renders a Section of a prompt (the spec renderer; see SectionComponents).
 */
public final class SectionComposables extends BaseFunction implements Function4 {
    public static final SectionComposables INSTANCE = new SectionComposables();

    public SectionComposables() {
        super(4);
    }

    /** (value, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composer, Object changed) {
        SectionComponents.renderSection((Composer) composer, (Section) value, (BindingContext) context, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
