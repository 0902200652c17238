package app.consent;

/** One condition of a ConsentGroup; matches tells whether it applies to the context. */
public interface ConsentFilter {
    boolean matches(ConsentContext context);
}
