package app.consent;

/**
 * Marker interface that declares no methods and adds no behavior.
 */
public interface VersionMapListener {
}
