/*
 * Indication that creates an IndicationInstance for a holder. Instances compare only by identity,
 * and INSTANCE is the shared one.
 */
package app.consent;

public final class DefaultIndication implements Indication {

    public static final DefaultIndication INSTANCE = new DefaultIndication(0);

    public DefaultIndication() {
    }

    @Override
    public final boolean equals(Object obj) {
        return ComposeChecks.isSameObject(obj, this);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal objects hashing alike, since equals is identity.
        return -1;
    }

    @Override
    public final Interaction createInstance(IndicationHolder holder) {
        return new IndicationInstance(holder);
    }

    public DefaultIndication(int i) {
    }
}
