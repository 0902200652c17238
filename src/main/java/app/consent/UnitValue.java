package app.consent;

/** The unit value seen under another name; the one instance is Unit.INSTANCE. */
public interface UnitValue {
    UnitValue INSTANCE = Unit.INSTANCE;
}
