package app.consent;

/** Holds an element descriptor that its factory creates on first use. */
public final class ElementWrapper {
    public final Function0<Element> factory;
    private Element element;

    public ElementWrapper(Function0<Element> factory) {
        this.factory = factory;
    }

    public synchronized Element get() {
        if (element == null) {
            element = factory.invoke();
        }
        return element;
    }
}
