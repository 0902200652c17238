package app;

import app.consent.CoroutineContextRef;
import app.consent.CoroutineDispatcher;
import app.consent.CoroutineScope;
import app.consent.EmptyContext2;

/**
 * The scope the bound consent service launches its status and revoke calls in: each starts on
 * the given dispatcher, off the binder thread.
 */
public final class ConsentCoroutineContext implements CoroutineScope {
  public final CoroutineDispatcher dispatcher;

  public ConsentCoroutineContext(CoroutineDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public CoroutineContextRef getCoroutineContext() {
    return EmptyContext2.INSTANCE;
  }

  @Override
  public void dispatch(Runnable step) {
    dispatcher.dispatch(step);
  }
}
