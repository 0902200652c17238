package app.consent;

/**
 * The action dispatcher that the consent activity gives each prompt's binding context.
 */
public final class Dispatcher {
    public static final Dispatcher INSTANCE = new Dispatcher();
}
