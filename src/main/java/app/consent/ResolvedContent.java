package app.consent;

/** Image content that a resolver produced for a request, ready to be drawn. */
public abstract class ResolvedContent {
}
