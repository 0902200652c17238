package app.consent;

/** A callback of no arguments (a Function0 whose result is ignored). */
public interface NullaryFunction extends Function0<Object> {
}
