/*
 * A suspend block that finishes the host activity and removes its task when its captured
 * shouldFinishActivity flag is true; with false it does nothing. It never suspends, so only label
 * 0 is valid. create copies the flag and the activity into a new block for another continuation.
 */
package com.meta.rl.trust.service.consent.ui;

import app.consent.ComposerBridge;
import app.consent.ContinuationArgs;
import app.consent.ContinuationInvoker;
import app.consent.ResultUnwrapper;
import app.consent.SuspendBlock;
import app.consent.SuspendLambdas;
import app.consent.UnitValue;

public final class OnBootConsentLauncherActivity$getRootView$1$1$2$1 extends SuspendBlock implements ContinuationInvoker {
  public int label;
  public final boolean $shouldFinishActivity;
  public final OnBootConsentLauncherActivity this$0;

  public OnBootConsentLauncherActivity$getRootView$1$1$2$1(OnBootConsentLauncherActivity activity, ContinuationArgs continuation,
      boolean shouldFinishActivity) {
    $shouldFinishActivity = shouldFinishActivity;
    this$0 = activity;
    super(continuation, 2);
  }

  @Override
  public final Object invokeSuspend(Object param1) {
    // Any label other than 0 means a resume the block never asked for, so it throws an
    // illegal-state error.
    switch (this.label) {
      case 0:
        ResultUnwrapper.throwOnFailure(param1);
        if (this.$shouldFinishActivity) {
          // finishAndRemoveTask closes the activity and also removes its whole task, not just this
          // activity.
          this.this$0.finishAndRemoveTask();
        }

        return UnitValue.INSTANCE;
      default:
        throw ComposerBridge.getIllegalState();
    }
  }

  @Override
  public final ContinuationArgs<UnitValue> create(Object value, ContinuationArgs<?> continuation) {
    boolean shouldFinishActivity = this.$shouldFinishActivity;
    OnBootConsentLauncherActivity host = this.this$0;
    return (ContinuationArgs<UnitValue>) (ContinuationArgs) new OnBootConsentLauncherActivity$getRootView$1$1$2$1(host, continuation, shouldFinishActivity);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((OnBootConsentLauncherActivity$getRootView$1$1$2$1) SuspendLambdas.create(p2, p1, this)).invokeSuspend(UnitValue.INSTANCE);
  }
}
