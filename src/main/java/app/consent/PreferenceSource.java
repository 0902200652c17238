package app.consent;

/** A preference store to edit and to observe key by key. */
public interface PreferenceSource {
    EditorApi edit();

    ValueFlow<String> observe(String key);
}
