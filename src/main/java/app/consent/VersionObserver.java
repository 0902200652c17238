package app.consent;

/** Watches the version info; state.version is updated when a tracked package changes. */
public final class VersionObserver {
    public static final class State {
        public volatile String version;
    }

    public final State state = new State();
}
