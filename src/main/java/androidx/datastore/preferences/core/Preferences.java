package androidx.datastore.preferences.core;

/** A snapshot of a preferences DataStore's values (see app.consent.EditablePreferences). */
public abstract class Preferences {
    /** The int is unused. */
    protected Preferences(int unused) {
    }
}
