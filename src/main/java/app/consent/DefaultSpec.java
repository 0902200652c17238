/*
 * Stateless SpecBase implementation, shared through its single INSTANCE.
 */
package app.consent;

public final class DefaultSpec implements SpecBase {

    public static final DefaultSpec INSTANCE = new DefaultSpec(0);

    public DefaultSpec() {
    }

    public DefaultSpec(int i) {
    }
}
