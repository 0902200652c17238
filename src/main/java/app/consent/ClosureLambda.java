package app.consent;

import java.util.Collection;

/**
 * The side effect of a dialog entry's composition (kind 10): records the entry (first) in the
 * collection of shown dialog entries (second) when that is a collection, and tells the navigator
 * (third, when it is a Function1) that the entry is shown.
 */
public final class ClosureLambda implements Function0 {
    public final BackStackEntry entry;
    public final Object shown;
    public final Object navigator;
    public final int kind;

    public ClosureLambda(BackStackEntry entry, Object shown, Object navigator, int kind) {
        this.entry = entry;
        this.shown = shown;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        if (shown instanceof Collection) {
            ((Collection<Object>) shown).add(entry);
        }
        if (navigator instanceof Function1) {
            ((Function1) navigator).invoke(entry);
        }
        return Unit.INSTANCE;
    }
}
