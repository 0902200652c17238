package app.consent;

/**
 * The composer as the surface composables take it; the one composer implements it.
 */
public interface ComposerApi extends Composer {
}
