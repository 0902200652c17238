/*
 * Supplies a ProviderValue on demand through its single provide method.
 */
package app.consent;

public interface Provider {
   ProviderValue provide();
}
