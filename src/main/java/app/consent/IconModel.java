package app.consent;

/** What an icon shows: a drawable resource (IconPainter). */
public interface IconModel {
}
