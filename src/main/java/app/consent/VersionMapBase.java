/*
 * Empty abstract base type with no members or behavior of its own.
 */
package app.consent;

public abstract class VersionMapBase {
}
