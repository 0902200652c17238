package app.consent;

/** A colour component transfer function. */
public interface Transform {
}
