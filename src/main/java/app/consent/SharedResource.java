package app.consent;

/** A resource shared by every entry handler of a client (made once, on first use). */
public final class SharedResource {
    public final Object resource;

    public SharedResource(Object resource) {
        this.resource = resource;
    }
}
