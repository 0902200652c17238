package app.consent;

/** A remembered animation that must stop when its composition abandons or forgets it. */
public interface AbandonableAnimation {
    void abandon();
}
