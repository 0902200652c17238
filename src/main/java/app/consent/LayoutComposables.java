package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.Layout;

import java.util.Map;

/**
 * Renders a prompt's layout, top to bottom: navbar, stepper, menu, header, sections, buttons,
 * footer (each through the renderer registered for its type), then gives each hidden input that
 * has no state yet a state holding its default ("true" in any case is true, anything else or
 * none false), kept under its name with the session's inputs.
 */
public final class LayoutComposables extends BaseFunction implements Function4 {
    public static final LayoutComposables INSTANCE = new LayoutComposables();

    public LayoutComposables() {
        super(4);
    }

    /** (layout, binding context, composer, changed). */
    @Override
    public final Object invoke(Object value, Object context, Object composerArg, Object changed) {
        Layout layout = (Layout) value;
        BindingContext bindingContext = (BindingContext) context;
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-826158658);
        TextRenderer.renderValue(composer, bindingContext, layout.navbar, 0);
        TextRenderer.renderValue(composer, bindingContext, layout.stepper, 0);
        TextRenderer.renderValue(composer, bindingContext, layout.menu, 0);
        TextRenderer.renderValue(composer, bindingContext, layout.header, 0);
        TextRenderer.renderValue(composer, bindingContext, layout.sections, 0);
        TextRenderer.renderValue(composer, bindingContext, layout.buttons, 0);
        TextRenderer.renderValue(composer, bindingContext, layout.footer, 0);
        composer.endReplaceGroup();
        Map<String, String> hiddenInputs = layout.hiddenInputs;
        if (hiddenInputs != null) {
            for (Map.Entry<String, String> input : hiddenInputs.entrySet()) {
                String name = input.getKey();
                if (bindingContext.inputStates.get(name) == null) {
                    boolean defaultValue = input.getValue() != null && Boolean.parseBoolean(input.getValue());
                    MutableState state = Checks.mutableStateOf(new HiddenInputState(defaultValue));
                    Object stateValue = state.getValue();
                    if (stateValue instanceof TrackedValue) {
                        bindingContext.trackedStates.put(name, state);
                    }
                    if (stateValue instanceof NamedValue) {
                        bindingContext.namedValueStates.put(name, state);
                    }
                    bindingContext.inputStates.put(name, state);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
