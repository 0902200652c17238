package app.consent;

import java.util.Map;

/**
 * The Parfait marker config as the config query fills it: the query key, the triggers by marker id
 * and whether the query has run. ParfaitQplListener is the one implementation.
 */
public abstract class ParfaitQplConfig extends AbstractPerfTrack {
    /** The key the config service is asked with (the process name). */
    public String queryKey;

    public abstract Map<Integer, TriggerEntry> getMarkerConfigs();

    public abstract boolean getLoaded();

    public abstract void setLoaded(boolean loaded);
}
