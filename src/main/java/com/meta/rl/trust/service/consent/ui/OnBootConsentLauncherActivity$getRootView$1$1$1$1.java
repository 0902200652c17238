/*
 * A suspend block that starts the blocking consent flow once both the network and the consent
 * service are available. It keeps the host activity, the trigger status and the two availability
 * flags it was constructed with. create copies them into a new block for a given continuation, and
 * invoke runs the block returned by SuspendLambdas.create from invokeSuspend. The label field
 * records where to resume: 0 checks the conditions and calls
 * OnBootConsentLauncherActivity.launchBlockingFlow, and 1 is the resumption after that call
 * suspended.
 */
package com.meta.rl.trust.service.consent.ui;

import app.consent.ComposerBridge;
import app.consent.ContinuationArgs;
import app.consent.ContinuationInvoker;
import app.consent.CoroutineState;
import app.consent.OnBootTriggerStatus;
import app.consent.ResultUnwrapper;
import app.consent.SuspendBlock;
import app.consent.SuspendLambdas;
import app.consent.UnitValue;

public final class OnBootConsentLauncherActivity$getRootView$1$1$1$1 extends SuspendBlock implements ContinuationInvoker {
  public int label;
  public final boolean $networkAvailable;
  public final boolean $serviceConnected;
  public final OnBootTriggerStatus $triggerStatus;
  public final OnBootConsentLauncherActivity this$0;

  public OnBootConsentLauncherActivity$getRootView$1$1$1$1(OnBootConsentLauncherActivity activity, OnBootTriggerStatus triggerStatus,
      ContinuationArgs continuation, boolean networkAvailable, boolean serviceConnected) {
    $networkAvailable = networkAvailable;
    $serviceConnected = serviceConnected;
    $triggerStatus = triggerStatus;
    this$0 = activity;
    super(continuation, 2);
  }

  @Override
  public final Object invokeSuspend(Object param1) {
    Object suspended = CoroutineState.COROUTINE_SUSPENDED;
    // Label 0 is the first run. Label 1 is a resumption after launchBlockingFlow suspended, where
    // only a failure needs rethrowing. Any other label throws an illegal-state error.
    switch (this.label) {
      case 0:
        ResultUnwrapper.throwOnFailure(param1);
        break;
      case 1:
        ResultUnwrapper.throwOnFailure(param1);
        return UnitValue.INSTANCE;
      default:
        throw ComposerBridge.getIllegalState();
    }

    // Both flags must be true; with either one false the block ends without launching. A trigger
    // that is already Handling or Handled is skipped so the flow is not launched twice, and
    // launchBlockingFlow sets Handling right after its launch.
    if (this.$networkAvailable && this.$serviceConnected) {
      if (this.$triggerStatus.isHandling() || this.$triggerStatus.isHandled()) {
        return UnitValue.INSTANCE;
      }

      OnBootConsentLauncherActivity host = this.this$0;
      // The label is set before the call so that, if the call suspends, the next invokeSuspend
      // takes case 1.
      this.label = 1;
      if (OnBootConsentLauncherActivity.launchBlockingFlow(host, this) == suspended) {
        return suspended;
      }
    }

    return UnitValue.INSTANCE;
  }

  @Override
  public final ContinuationArgs<UnitValue> create(Object value, ContinuationArgs<?> continuation) {
    boolean networkAvailable = this.$networkAvailable;
    boolean serviceConnected = this.$serviceConnected;
    OnBootTriggerStatus triggerStatus = this.$triggerStatus;
    OnBootConsentLauncherActivity host = this.this$0;
    return (ContinuationArgs<UnitValue>) (ContinuationArgs) new OnBootConsentLauncherActivity$getRootView$1$1$1$1(host, triggerStatus, continuation, networkAvailable, serviceConnected);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((OnBootConsentLauncherActivity$getRootView$1$1$1$1) SuspendLambdas.create(p2, p1, this)).invokeSuspend(UnitValue.INSTANCE);
  }
}
