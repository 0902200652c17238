package app.consent;

/** Text unit constants as the annotated text names them. */
public abstract class TextUnits {
    public static final long UNSPECIFIED = TextUnitValues.Unspecified;
}
