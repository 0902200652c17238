package app.consent;

/**
 * The editor of a marker that isn't running: edits are dropped.
 */
public final class NoopMarker extends MarkerEditor {
    public static final NoopMarker INSTANCE = new NoopMarker();

    @Override
    public MarkerEditor annotate(String key, String value) {
        return this;
    }
}
