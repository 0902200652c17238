package app.consent;

/** The visual state that an indication keeps for one interaction source. */
public interface Interaction {
}
