/*
 * Two marker tags, NONE and PENDING, each created once through OwnerTag.of.
 */
package app.consent;

public abstract class SentinelValues {
    public static final OwnerTag NONE = OwnerTag.of("NONE");
    public static final OwnerTag PENDING = OwnerTag.of("PENDING");
}
