package app.consent;

/**
 * JSON that does not fit the type being read (an unknown element index, a missing field).
 */
public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(int unknownIndex) {
        super("An unknown field for index " + unknownIndex);
    }
}
