package app.consent;

/** Listens to the progress of an image request. */
public interface RequestListener {
}
