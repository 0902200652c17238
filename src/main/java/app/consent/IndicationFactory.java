package app.consent;

/** Something that shows interactions (press ripple, hover highlight) on a node. */
public interface IndicationFactory {
}
