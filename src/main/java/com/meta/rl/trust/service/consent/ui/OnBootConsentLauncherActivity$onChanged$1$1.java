/*
 * A suspend block launched by OnBootConsentLauncherActivity.onChanged for each matching key
 * change. It holds the eligibility flow built there and the activity. In invokeSuspend, label 0
 * starts the await and label 1 picks up the awaited value after a suspension; both paths reach the
 * same final check. create copies the flow and the activity into a new block for a given
 * continuation.
 */
package com.meta.rl.trust.service.consent.ui;

import app.consent.Await;
import app.consent.Checks;
import app.consent.ComposerBridge;
import app.consent.ContinuationArgs;
import app.consent.ContinuationInvoker;
import app.consent.CoroutineState;
import app.consent.EligibilityCheck;
import app.consent.ResultUnwrapper;
import app.consent.SuspendBlock;
import app.consent.SuspendLambdas;
import app.consent.UnitValue;

/**
 * Awaits the eligibility read started by onChanged, then finishes and removes the task if the
 * value is false.
 */
public final class OnBootConsentLauncherActivity$onChanged$1$1 extends SuspendBlock implements ContinuationInvoker {
  public int label;
  public final EligibilityCheck<Boolean> $onBootConsentEligible;
  public final OnBootConsentLauncherActivity this$0;

  public OnBootConsentLauncherActivity$onChanged$1$1(OnBootConsentLauncherActivity activity, ContinuationArgs continuation, EligibilityCheck onBootConsentEligible) {
    $onBootConsentEligible = onBootConsentEligible;
    this$0 = activity;
    super(continuation, 2);
  }

  @Override
  public final Object invokeSuspend(Object param1) {
    Object suspended = CoroutineState.COROUTINE_SUSPENDED;
    switch (this.label) {
      case 0:
        ResultUnwrapper.throwOnFailure(param1);
        EligibilityCheck<Boolean> eligibility = this.$onBootConsentEligible;
        // The label is set before awaiting so that a resumption enters case 1 with the awaited
        // value in param1.
        this.label = 1;
        param1 = Await.awaitResult(this, eligibility);
        // When the value is ready at once, param1 already holds it and the code breaks straight to
        // the final check.
        if (param1 == suspended) {
          return suspended;
        }
        break;
      case 1:
        // A failed read is rethrown here, so the final check is skipped and the activity stays
        // open.
        ResultUnwrapper.throwOnFailure(param1);
        break;
      default:
        throw ComposerBridge.getIllegalState();
    }

    // Only a false result (no longer eligible, as the crash reporter's forced escape writes)
    // finishes the task; a missing value keeps the activity.
    if (!Checks.toBooleanOr(param1, true)) {
      this.this$0.finishAndRemoveTask();
    }

    return UnitValue.INSTANCE;
  }

  @Override
  public final ContinuationArgs<UnitValue> create(Object value, ContinuationArgs<?> continuation) {
    EligibilityCheck<Boolean> eligibility = this.$onBootConsentEligible;
    OnBootConsentLauncherActivity host = this.this$0;
    return (ContinuationArgs<UnitValue>) (ContinuationArgs) new OnBootConsentLauncherActivity$onChanged$1$1(host, continuation, eligibility);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((OnBootConsentLauncherActivity$onChanged$1$1) SuspendLambdas.create(p2, p1, this)).invokeSuspend(UnitValue.INSTANCE);
  }
}
