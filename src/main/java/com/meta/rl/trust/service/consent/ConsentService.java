/*
 * Android bound service that exposes the consent binder. The constructor builds the consent state
 * from a flag factory and creates one binder that holds a back-reference to this service, and
 * onBind returns that same binder to every client. onCreate adds an observer to a shared static
 * registry list, and onDestroy removes it again.
 */
package com.meta.rl.trust.service.consent;

import app.consent.Checks;
import app.ConsentObservableCallback;
import app.ConsentObserverRegistry;
import app.ConsentServiceObserver;
import app.consent.Flags;
import app.consent.LazyFactory;
import app.consent.LazyValue;
import app.consent.UnreachableCodeException;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConsentService extends Service {
  public final LazyValue consentState;
  public final ConsentService$binder$1 binder;
  public ConsentObservableCallback consentObservableCallback;

  public ConsentService() {
    consentState = LazyFactory.createLazy(Flags.CONSENT_MANAGER_FACTORY);
    binder = new ConsentService$binder$1(this);
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public final void onCreate() {
    // The observer holds the service through a WeakReference, so the static registry list does not
    // keep a destroyed service reachable.
    ConsentObservableCallback observer = new ConsentServiceObserver(new WeakReference<>(this), 0);
    consentObservableCallback = observer;
    CopyOnWriteArrayList<ConsentObservableCallback> observers = ConsentObserverRegistry.observers;
    observers.add(observer);
    observers.size();
  }

  @Override
  public final void onDestroy() {
    CopyOnWriteArrayList<ConsentObservableCallback> observers = ConsentObserverRegistry.observers;
    ConsentObservableCallback observable = consentObservableCallback;
    // onDestroy depends on onCreate having stored the observer first; if it did not,
    // throwNotInitialized raises an error instead of removing nothing silently.
    if (observable == null) {
      Checks.throwNotInitialized("consentObservableCallback");
      throw UnreachableCodeException.createAndThrow();
    }
    observers.remove(observable);
  }

  @Override
  public final boolean onUnbind(Intent intent) {
    // Returning false tells Android not to call onRebind when clients bind again after all have
    // unbound.
    return false;
  }
}
