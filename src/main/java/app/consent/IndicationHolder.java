package app.consent;

/** What an indication listens to: an interaction source. */
public interface IndicationHolder {
}
