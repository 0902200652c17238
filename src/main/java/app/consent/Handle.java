package app.consent;

/** A handle held in an atomically updated field. */
public class Handle {
}
