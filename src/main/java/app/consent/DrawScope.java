package app.consent;

/** The scope a draw block runs in; its draw context (a DrawState) holds the current draw parameters. */
public interface DrawScope {
    Object getDrawContext();
}
