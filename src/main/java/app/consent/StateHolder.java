package app.consent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

/**
 * The state of a transition, as the transition and shadow code read it: the current and target
 * state, a calculator that derives the current value, the derived values with a flag saying
 * whether they are computed, and the play-time states. Animations jump to their target here, so
 * derived values are computed from the current state at once.
 */
public class StateHolder {
    /** Derives the holder's value from its states. */
    public interface Calculator {
        Object calculate();
    }

    public MutableState currentState;
    public MutableState targetState;
    public Calculator calculator;
    public MutableState computedFlag;
    public MutableState valuesState;
    public MutableState longValueState;
    public MutableState longState;
    public MutableState booleanState;
    public MutableState stateFlow;
    public Object store;

    public StateHolder(Object initialState, Calculator calculator) {
        this.currentState = Checks.mutableStateOf(initialState);
        this.targetState = Checks.mutableStateOf(initialState);
        this.calculator = calculator;
        this.computedFlag = Checks.mutableStateOf(false);
        this.valuesState = Checks.mutableStateOf(null);
        this.longValueState = Checks.mutableStateOf(0L);
        this.longState = new androidx.compose.runtime.ParcelableSnapshotMutableLongState(Long.MIN_VALUE);
        this.booleanState = Checks.mutableStateOf(false);
        this.stateFlow = Checks.mutableStateOf(0L);
    }

    /** The derived value: the calculator's result. */
    public static Object resolve(StateHolder holder) {
        return holder.calculator != null ? holder.calculator.calculate() : holder.currentState.getValue();
    }

    /**
     * Computes the derived values in the nested snapshot, keeps them in valuesState and in the slot
     * just read, then closes the snapshots.
     */
    public static Object computeState(StateHolder holder, Composer composer, Snapshot snapshot, Snapshot nested,
            Function1 observer) {
        Object values;
        try {
            values = resolve(holder);
        } finally {
            SnapshotCloser.closeSnapshots(snapshot, nested, observer);
        }
        holder.valuesState.setValue(values);
        composer.updateRememberedValue(values);
        return values;
    }

    /** The values computed last. */
    public static Object cachedState(StateHolder holder) {
        Object values = holder.valuesState.getValue();
        return values != null ? values : resolve(holder);
    }

    /** The values computed last, read inside a group of their own. */
    public static Object latestState(StateHolder holder, Composer composer, Composer impl) {
        composer.startReplaceGroup(1666827533);
        Object values = cachedState(holder);
        ComposerCore.endGroup(impl, false);
        return values;
    }
}
