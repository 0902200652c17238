/*
 * A single shared Function0 whose invoke always returns the ElementRegistry.ELEMENT_DEFAULT
 * descriptor.
 */
package app.consent;

/** Supplies the default element descriptor. */
public final class ElementFactory implements Function0<Element> {
    public static final ElementFactory INSTANCE = new ElementFactory();

    private ElementFactory() {
    }

    @Override
    public Element invoke() {
        return ElementRegistry.ELEMENT_DEFAULT;
    }
}
