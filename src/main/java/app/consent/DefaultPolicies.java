/*
 * Exposes one shared DefaultPolicy instance as the default PolicyProvider.
 */
package app.consent;

public abstract class DefaultPolicies {
    public static final PolicyProvider defaultPolicy = new DefaultPolicy();
}
