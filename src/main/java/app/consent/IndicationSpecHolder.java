package app.consent;

/** The theme's indication, as the indication-specs local provides it. */
public class IndicationSpecHolder {
    public final Indication2 indication;

    public IndicationSpecHolder(Indication2 indication) {
        this.indication = indication;
    }
}
