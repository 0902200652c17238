/*
 * Holds the NO_VALUE tag, created once through OwnerTag.of.
 */
package app.consent;

public abstract class NoValueHolder {
    public static final OwnerTag NO_VALUE = OwnerTag.of("NO_VALUE");
}
