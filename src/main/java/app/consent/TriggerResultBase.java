package app.consent;

/** The base of the trigger result data classes (see LayoutModifierElement for the int). */
public abstract class TriggerResultBase extends LayoutModifierElement {
    public TriggerResultBase(int flags) {
        super(flags);
    }
}
