package app.consent;

/** Shared element descriptors. */
public final class ElementRegistry {
    /** The descriptor used where no specific element type is known. */
    public static final Element ELEMENT_DEFAULT = new PrimitiveElement("app.consent.Element", StringKind.INSTANCE);

    private ElementRegistry() {
    }
}
