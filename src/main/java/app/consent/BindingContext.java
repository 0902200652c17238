package app.consent;

/**
 * The binding context of one shown prompt: its action session with the consent activity's
 * component registry and action dispatcher.
 */
public class BindingContext extends ActionSession {
    public final Dispatcher dispatcher;

    public BindingContext(CuifActivityKeys registry, Dispatcher dispatcher, PromptHost host) {
        super(registry, host);
        this.dispatcher = dispatcher;
    }
}
