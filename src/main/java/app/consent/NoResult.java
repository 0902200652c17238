package app.consent;

/** The result of a function that gives nothing, under another name; the one instance is Unit.INSTANCE. */
public interface NoResult {
    UnitValue INSTANCE = Unit.INSTANCE;
}
