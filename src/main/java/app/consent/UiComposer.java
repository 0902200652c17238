package app.consent;

/**
 * The composer as the annotated text composables take it; the one composer implements it.
 */
public interface UiComposer extends Composer {
}
