/*
 * Reads a string preference for one key and emits it to a flow collector, as a resumable coroutine
 * body. create copies the captured store and key into a fresh instance and stores the collector in
 * L$0. invoke builds that instance and calls invokeSuspend. label selects the resume point: 0
 * reads and emits, 1 completes after emit suspended, and any other value throws.
 */
package com.meta.rl.trust.service.storage;

import app.consent.ComposeHelpers;
import app.consent.ConsentLocalPrefStore;
import app.consent.Continuation;
import app.consent.ContinuationInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.consent.FlowCollector;
import app.consent.Function2;
import app.consent.ResultUnwrapper;
import app.consent.SuspendLambda;
import app.consent.Unit;

import com.lorletix.os.PreferencesManager;

public final class ConsentLocalPrefStore$getString$1 extends SuspendLambda
    implements Function2 {

  /**
   * Holds the FlowCollector receiver that create assigns.
   */
  public Object L$0;

  public int label;

  public final ConsentLocalPrefStore this$0;

  public final String $key;

  public ConsentLocalPrefStore$getString$1(ConsentLocalPrefStore store, String key, Continuation<? super ConsentLocalPrefStore$getString$1> completion) {
    super(completion, 2);
    this.this$0 = store;
    this.$key = key;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (this.label) {
      case 0:
        ResultUnwrapper.throwOnFailure(obj);
        FlowCollector collector = (FlowCollector) this.L$0;
        ConsentLocalPrefStore store = this.this$0;
        String key = this.$key;
        Object value = ConsentLocalPrefStore.readPreference(store, PreferencesManager.Type.STRING, key);
        // A stored value that is not a String, for example a missing entry or a Boolean, becomes a
        // null emission.
        Object result = !(value instanceof String) ? null : value;
        // Setting label first means a resumption after a suspended emit goes to case 1, so the
        // value is emitted only once.
        this.label = 1;
        if (collector.emit(result, this) == coroutine_suspended)
          return coroutine_suspended;
        break;
      case 1:
        // A failure passed in on resumption is rethrown here; success simply returns Unit.
        ResultUnwrapper.throwOnFailure(obj);
        break;
      default:
        // Only a label outside 0 and 1 reaches this branch.
        throw ComposeHelpers.newIllegalState();
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    ConsentLocalPrefStore store = this.this$0;
    String key = this.$key;
    ConsentLocalPrefStore$getString$1 lambda = new ConsentLocalPrefStore$getString$1(store, key, (Continuation) completion);
    lambda.L$0 = value;
    return (Continuation<Unit>) (Continuation) lambda;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // A new instance per invoke keeps the label and collector state of separate collections apart.
    return ((ConsentLocalPrefStore$getString$1) ContinuationInvoker.createFor(completion, value, this)).invokeSuspend(Unit.INSTANCE);
  }
}
