package app.consent;

import java.util.UUID;

/**
 * The view model that a back stack entry's store keeps for the entry's saveable state: model is the
 * key under which the entry's content state is saved, rendererRef the holder of that state.
 */
public final class EntryViewModel extends ViewModel {
    public final Object model = UUID.randomUUID();
    public WeakRef<ContentRenderer> rendererRef;
}
