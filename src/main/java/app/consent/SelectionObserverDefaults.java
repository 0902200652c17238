package app.consent;

/** The fixed typography used when a themed text field is given none. */
public abstract class SelectionObserverDefaults {
    public static final TextStyleConfig Default = new TextStyleConfig(TextStyle.DEFAULT);
}
