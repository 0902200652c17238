package app.consent;

/** A result that an ActionHandler takes (ConsentFlowCollector kind 4). */
public interface ActionResult {
}
