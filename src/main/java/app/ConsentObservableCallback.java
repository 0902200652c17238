package app;

import app.consent.FlowResult;

/**
 * Told when a consent flow shown by this app has finished (see ConsentObserverRegistry).
 */
public interface ConsentObservableCallback {
  void onFlowFinished(FlowResult result);
}
