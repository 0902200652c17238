package app;

import app.consent.FlowResult;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The observers of finished consent flows: the bound service, trigger observers and launcher
 * activities add themselves here, and the prompt screen publishes each finished flow to them.
 */
public final class ConsentObserverRegistry {
  public static final CopyOnWriteArrayList<ConsentObservableCallback> observers = new CopyOnWriteArrayList<>();

  private ConsentObserverRegistry() {
  }

  /**
   * Calls every observer registered at this moment. An observer that throws does not keep the
   * others from being told.
   */
  public static void publish(FlowResult result) {
    for (ConsentObservableCallback observer : observers) {
      try {
        observer.onFlowFinished(result);
      } catch (RuntimeException e) {
        android.util.Log.w("ConsentObserverRegistry", "observer failed for flow " + result.flowId, e);
      }
    }
  }
}
