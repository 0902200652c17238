package app.consent;

/** The unit value seen under another name; the one instance is Unit.INSTANCE. */
public interface UnitResult {
    UnitResult INSTANCE = Unit.INSTANCE;
}
