package app.consent;

/** What an ActionResult concerns. */
public interface ActionContext {
}
