package app.consent;

/** A function of two arguments. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
