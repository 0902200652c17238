package app.consent;

import java.util.Map;

/**
 * Keeps the saved state of each navigation entry's content by key: renderContent composes the
 * content inside a group keyed by the entry's key, so each entry's remembered values stay its own
 * while it is shown. savedStates holds what the entries saved, by key.
 */
public final class MapHolder extends StateHolder implements ContentRenderer {
    public final Map<Object, Object> savedStates;

    /** Saves the entries' saved states into a Bundle (kind 45) and restores a holder from one (kind 38). */
    public static final SaverImpl KEY = new SaverImpl(new RestoreFunction(null, 38), new SaveFunction(45));

    public MapHolder(Map savedStates) {
        super(null, null);
        this.savedStates = savedStates;
    }

    @Override
    public void renderContent(Composer composer, Object key, Function2 content, int changed) {
        ComposerCore core = (ComposerCore) composer;
        Object group = core.startGroupAt(1306542023, key);
        content.invoke(composer, (changed >> 3) & 14);
        core.endGroupAt(group);
    }

    /** Forgets what the entry with this key saved. */
    public void removeState(Object key) {
        savedStates.remove(key);
    }
}
