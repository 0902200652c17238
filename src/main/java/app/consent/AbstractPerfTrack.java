/*
 * Abstract base for PerfTrack implementations; it adds no members of its own.
 */
package app.consent;

public abstract class AbstractPerfTrack implements PerfTrack {
}
