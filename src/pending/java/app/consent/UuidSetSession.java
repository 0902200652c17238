/*
 * A BaseSession built from settings, a set and a UUID, all passed unchanged to the superclass
 * constructor.
 */
package app.consent;

import java.util.Set;
import java.util.UUID;

public final class UuidSetSession extends BaseSession {
    public UuidSetSession(SessionSettings sessionSettings, Set set, UUID uuid) {
        super(sessionSettings, set, uuid);
    }
}
