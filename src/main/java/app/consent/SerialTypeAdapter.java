package app.consent;

/** Adapter handed to a named state built from a serial type. */
public final class SerialTypeAdapter {
    public static final SerialTypeAdapter INSTANCE = new SerialTypeAdapter();

    private SerialTypeAdapter() {
    }
}
