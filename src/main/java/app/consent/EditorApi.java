package app.consent;

/** Writes to a preference store; each write is started and not waited for. */
public interface EditorApi {
    void setBoolean(String key, boolean value);

    void setString(String key, String value);

    void remove(String key);
}
