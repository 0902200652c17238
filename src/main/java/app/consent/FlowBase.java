package app.consent;

/** The base of the sequence factories (they are static helpers only). */
public abstract class FlowBase {
}
