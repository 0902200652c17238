package app.consent;

/**
 * What ServiceModule.createStaticBinding is given to resolve the other bindings it needs.
 */
public interface StaticInjector {
    /** The value of binding {@code id}. */
    Object getInstance(int id);
}
