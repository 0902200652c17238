package app.consent;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The lifecycle of one owner. Moving the state dispatches every event in between, in order, to
 * each observer; an observer added later is first brought up to the current state.
 */
public class LifecycleRegistry extends Lifecycle implements LifecycleStateHolder {
    public final LifecycleOwner owner;
    public final boolean enforceMainThread;
    /** The current state, under the two names the callers read. */
    public TargetState state;
    public TargetState currentState;
    /** The current state as composition state, so that screens reading it follow it. */
    public final MutableState<TargetState> stateFlow = Checks.mutableStateOf(TargetState.INITIALIZED);
    public final ArrayList<Object> observerList = new ArrayList<>();
    /** The coroutine scope of this lifecycle, once made (see LifecycleScopes). */
    public LifecycleScope coroutineScope;
    /** The state each observer has reached. */
    public final Map<Object, TargetState> observerStates = new HashMap<>();

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
        this.state = TargetState.INITIALIZED;
        this.currentState = TargetState.INITIALIZED;
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        this(owner, true);
    }

    @Override
    public TargetState getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(Object observer) {
        if (observerStates.containsKey(observer)) {
            return;
        }
        TargetState start = state == TargetState.DESTROYED ? TargetState.DESTROYED : TargetState.INITIALIZED;
        observerList.add(observer);
        observerStates.put(observer, start);
        sync(observer);
    }

    @Override
    public void removeObserver(Object observer) {
        observerList.remove(observer);
        observerStates.remove(observer);
    }

    /** Removes an observer (the name the activity base uses). */
    public final void A05(Object observer) {
        removeObserver(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        moveTo(event.getTargetState());
    }

    public void setCurrentState(TargetState target) {
        moveTo(target);
    }

    private void moveTo(TargetState target) {
        if (state == target) {
            return;
        }
        boolean down = target.compareTo(state) < 0;
        state = target;
        currentState = target;
        stateFlow.setValue(target);
        // Up: observers in the order they were added; down: in the reverse order.
        ArrayList<Object> observers = new ArrayList<>(observerList);
        if (down) {
            java.util.Collections.reverse(observers);
        }
        for (Object observer : observers) {
            if (observerStates.containsKey(observer)) {
                sync(observer);
            }
        }
        if (target == TargetState.DESTROYED) {
            observerList.clear();
            observerStates.clear();
        }
    }

    /** Moves one observer step by step to the registry's state. */
    private void sync(Object observer) {
        while (observerStates.containsKey(observer)) {
            TargetState reached = observerStates.get(observer);
            LifecycleEvent event;
            if (reached.compareTo(state) < 0) {
                event = LifecycleEvent.upFrom(reached);
            } else if (reached.compareTo(state) > 0) {
                event = LifecycleEvent.downFrom(reached);
            } else {
                return;
            }
            if (event == null) {
                return;
            }
            observerStates.put(observer, event.getTargetState());
            dispatch(observer, event);
        }
    }

    private void dispatch(Object observer, LifecycleEvent event) {
        if (observer instanceof LifecycleObserver) {
            ((LifecycleObserver) observer).onStateChanged(event, owner);
        }
        if (observer instanceof LifecycleCallback) {
            ((LifecycleCallback) observer).onLifecycleChanged(event, owner);
        }
    }
}
