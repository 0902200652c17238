package app.consent;

/** The default indication's state for one interaction source (nothing is drawn here). */
public final class IndicationInstance implements Interaction {
    public final IndicationHolder holder;

    public IndicationInstance(IndicationHolder holder) {
        this.holder = holder;
    }
}
