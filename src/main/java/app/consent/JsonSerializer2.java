package app.consent;

/** Adapter handed to a named state built from a JSON-backed journal. */
public final class JsonSerializer2 {
    public static final JsonSerializer2 INSTANCE = new JsonSerializer2();

    private JsonSerializer2() {
    }
}
