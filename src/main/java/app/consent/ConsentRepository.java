package app.consent;

/** The device consent values and the logger of consent events. */
public final class ConsentRepository {
    public final ConsentPreferences preferences;
    public final ConsentEventLogger eventLogger;

    public ConsentRepository(ConsentPreferences preferences) {
        this.preferences = preferences;
        this.eventLogger = new ConsentEventLogger(0);
    }
}
