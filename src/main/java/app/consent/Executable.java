package app.consent;

/** A unit of work run by whoever holds it. */
public interface Executable {
    void execute();
}
