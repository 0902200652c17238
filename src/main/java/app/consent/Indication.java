package app.consent;

/** An indication that creates its visual state for an interaction source directly. */
public interface Indication extends IndicationFactory {
    Interaction createInstance(IndicationHolder holder);
}
