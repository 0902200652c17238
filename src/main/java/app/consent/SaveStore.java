package app.consent;

/**
 * The creation extras of a back stack entry: its arguments and the application.
 */
public class SaveStore extends CreationExtras {
}
