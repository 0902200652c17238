/*
 * Provides one shared OwnerTag named NO_OWNER to use as a marker.
 */
package app.consent;

public abstract class OwnerConstants {
    public final static OwnerTag noOwner = OwnerTag.of("NO_OWNER");
}
