package app.consent;

/** What a Resolver returns for a request: resolved image content. */
public abstract class Entry extends ResolvedContent {
}
