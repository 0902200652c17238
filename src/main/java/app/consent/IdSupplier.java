/*
 * Supplies a string identifier on request through its single method.
 */
package app.consent;

public interface IdSupplier {
    String getId();
}
