package app.consent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The names of the params read through a client (or one of its typed maps) so far. */
public final class ParamState {
    public final Set<String> readNames = Collections.synchronizedSet(new LinkedHashSet<>());

    public void markRead(String name) {
        readNames.add(name);
    }
}
