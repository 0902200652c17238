package app.consent;

/** A value that carries an int tag telling its kind (see TypeTagged). */
public interface Tagged {
}
