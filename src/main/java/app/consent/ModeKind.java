package app.consent;

/** A mode; DEFAULT stands for "not set". */
public enum ModeKind {
    DEFAULT
}
