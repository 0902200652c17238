package app;

import app.consent.FlowResult;
import app.consent.LazyValue;
import app.consent.ResourceMap;

import com.meta.rl.trust.service.consent.ConsentService;

import java.lang.ref.WeakReference;

/**
 * The bound service's observer: hands each finished flow to the service's consent manager, which
 * tells the clients waiting for it. The service is held weakly so a destroyed service can be
 * collected even if it was not removed.
 */
public final class ConsentServiceObserver implements ConsentObservableCallback {
  public final WeakReference<ConsentService> serviceRef;
  // Kept from the constructor; the service passes 0.
  public final int kind;

  public ConsentServiceObserver(WeakReference<ConsentService> serviceRef, int kind) {
    this.serviceRef = serviceRef;
    this.kind = kind;
  }

  @Override
  public void onFlowFinished(FlowResult result) {
    ConsentService service = serviceRef.get();
    if (service == null) {
      return;
    }
    ResourceMap manager = (ResourceMap) LazyValue.getValue(service.consentState);
    manager.onFlowFinished(result);
  }
}
