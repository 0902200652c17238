package app.consent;

// Size hierarchy base class
public abstract class SizeBase implements SizeMarker {

    /**
     * Stateless base for the size hierarchy. Subclasses define equality.
     */
    public SizeBase() {
    }
}
