package app.consent;

/** The view configuration (timeouts, touch slop) a themed text field reads from localViewConfiguration and passes on. */
public interface ViewConfig {
}
