package app.consent;

import java.util.UUID;

/** Ids of offline flow loads (the experience id a loaded offline flow file is given). */
public abstract class OfflineIds {
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
