package app.consent;

public interface Resolver {
    /**
     * flags holds bits the caller passes through; implementations may mask them before forwarding.
     */
    Entry resolve(Composer composer, ResolveRequest request, int flags);
}
