package app.consent;

// Abstract spec base
public abstract class AbstractSpec extends LayoutModifierElement {

    /**
     * Holds no state. Subclasses supply equality.
     */
    public AbstractSpec() {
        super();
    }
}
