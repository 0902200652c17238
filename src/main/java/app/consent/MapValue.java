package app.consent;

/** A value stored in a map. */
public class MapValue {
}
