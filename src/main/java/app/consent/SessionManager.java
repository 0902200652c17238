package app.consent;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Open sessions by id, each with what it was opened for (graph binding 67).
 */
public final class SessionManager {
    private final Map<String, Object> sessions = new ConcurrentHashMap<>();

    public String open(Object owner) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, owner);
        return id;
    }

    public Object get(String id) {
        return sessions.get(id);
    }

    public boolean close(String id) {
        return sessions.remove(id) != null;
    }

    public int openCount() {
        return sessions.size();
    }
}
