/*
 * Holds one constant computed from CommonUtils.minPackedLong at class initialization.
 */
package app.consent;

public abstract class RandomSeeds
{
    public static final long seed = CommonUtils.minPackedLong();
}
