package app.consent;

/**
 * Holds the marker logger's current configuration; replaced under the holder's lock.
 */
public final class QplConfigHolder {
    public QplConfig config;

    public QplConfigHolder(QplConfig config) {
        this.config = config;
    }

    public synchronized QplConfig current() {
        return config;
    }
}
