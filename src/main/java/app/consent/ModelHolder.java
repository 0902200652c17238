package app.consent;

/** An element descriptor with type parameters. */
public abstract class ModelHolder implements Element {
    public final Element[] parameters;

    protected ModelHolder(Element[] parameters) {
        this.parameters = parameters;
    }
}
