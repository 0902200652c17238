package app.consent;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state of one shown prompt: the host, the component registry, and the states of its inputs.
 * A component's state is made once (by its initializer, or holding what it gives) and kept by the component object; a
 * state with an input name is also kept under that name (its value goes with the outcome), and a
 * state with a value key is kept under that key for the layout's bindings.
 */
public class ActionSession implements PromptController {
    public final PromptHost host;
    public final FlowCallback flowCallback;
    public final FlowCallback callbacks;
    public final FlowCallback controller;
    public final PluginRegistry registry;
    /** States by component object (toggles, selects, menus, additional content ...). */
    public final Map<Object, MutableState> states = new LinkedHashMap<>();
    public final Map<Object, MutableState> toggleStates = states;
    /** States by input name. */
    public final Map<String, MutableState> inputStates = new LinkedHashMap<>();
    /** States whose value is a TrackedValue, by input name. */
    public final Map<String, MutableState> trackedStates = new LinkedHashMap<>();
    /** States whose value is a NamedValue, by value key. */
    public final Map<String, MutableState> namedValueStates = new LinkedHashMap<>();

    public ActionSession(PluginRegistry registry, PromptHost host) {
        this.registry = registry;
        this.host = host;
        FlowCallback callback = host == null ? null : new FlowCallback(host);
        this.flowCallback = callback;
        this.callbacks = callback;
        this.controller = callback;
    }

    @Override
    public final FlowCallback getSession() {
        return flowCallback;
    }

    /** Menu states are kept with the other component states, by menu. */
    @Override
    public final Map<Object, MutableState> getMenuStates() {
        return states;
    }

    /**
     * The state of the component, made from the initializer on first use. inputName and valueKey
     * may be null.
     */
    public final MutableState createState(Object component, String inputName, String valueKey, Object initializer) {
        MutableState state = states.get(component);
        if (state == null) {
            state = inputName != null ? inputStates.get(inputName) : null;
        }
        if (state == null) {
            // An initializer gives the state itself or its first value.
            Object produced = LazyViewModel.produce(initializer);
            state = produced instanceof MutableState ? (MutableState) produced : Checks.mutableStateOf(produced);
            Object value = state.getValue();
            if (inputName != null) {
                inputStates.put(inputName, state);
                if (value instanceof TrackedValue) {
                    trackedStates.put(inputName, state);
                }
            }
            if (valueKey != null && value instanceof NamedValue) {
                namedValueStates.put(valueKey, state);
            }
        }
        states.put(component, state);
        return state;
    }

    public final MutableState bindState(Object component, String inputName, String valueKey, Object initializer) {
        return createState(component, inputName, valueKey, initializer);
    }

    public final MutableState rememberState(Object component, String inputName, String valueKey, Object initializer) {
        return createState(component, inputName, valueKey, initializer);
    }

    public final MutableState open(Object component, String inputName, String valueKey, Object initializer) {
        return createState(component, inputName, valueKey, initializer);
    }

    public final MutableState register(Object component, String inputName, String valueKey, Object initializer) {
        return createState(component, inputName, valueKey, initializer);
    }
}
