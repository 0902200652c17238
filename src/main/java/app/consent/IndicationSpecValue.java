package app.consent;

/**
 * The theme's indication specs as the indication-specs local provides them: the surface indication
 * (indication) and the specs the theme hands on as the indication of its content (specs).
 */
public final class IndicationSpecValue extends IndicationSpecHolder {
    /** The specs handed on: indicationSpecs is what the content's indication local provides. */
    public static final class Specs {
        public final IndicationFactory indicationSpecs;

        public Specs(IndicationFactory indicationSpecs) {
            this.indicationSpecs = indicationSpecs;
        }
    }

    public final Specs specs;

    public IndicationSpecValue(Indication2 indication, Specs specs) {
        super(indication);
        this.specs = specs;
    }
}
