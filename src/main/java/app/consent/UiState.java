package app.consent;

import java.util.Collection;

/** A navigator's state, as ConsentFlowCoroutine kind 3 trims it: the entries shown and how one is dropped. */
public interface UiState {
    Entries uiState();

    abstract class Entries {
        public ReadableState<Collection<?>> items;

        public abstract void remove(Object entry);
    }
}
