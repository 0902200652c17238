package app.consent;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The input-values provider that goes with a user action (handleAction's onComplete): gives the
 * current values of the prompt's named inputs (toggles, checkboxes, hidden inputs ...), by input
 * name, as they are sent with the outcome. tag only tells the call sites apart.
 */
public final class ActionCallback extends BaseFunction implements Function0<Map<String, String>> {
    public final Object scope;
    public final int tag;

    public ActionCallback(Object scope, int tag) {
        super(0);
        this.scope = scope;
        this.tag = tag;
    }

    @Override
    public final Map<String, String> invoke() {
        return inputValues(scope instanceof ActionSession ? (ActionSession) scope : null);
    }

    /** The values of the session's inputs whose state holds a NamedValue; empty without a session. */
    public static Map<String, String> inputValues(ActionSession session) {
        Map<String, String> values = new LinkedHashMap<>();
        if (session == null) {
            return values;
        }
        for (Map.Entry<String, MutableState> input : session.inputStates.entrySet()) {
            Object value = input.getValue().getValue();
            if (value instanceof NamedValue) {
                values.put(input.getKey(), ((NamedValue) value).getValueText());
            }
        }
        return values;
    }
}
