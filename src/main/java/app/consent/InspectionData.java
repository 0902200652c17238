package app.consent;

/**
 * What an inspector reads about one composition.
 */
public interface InspectionData {
}
