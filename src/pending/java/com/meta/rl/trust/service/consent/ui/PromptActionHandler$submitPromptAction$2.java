package com.meta.rl.trust.service.consent.ui;

import support.ContinuationArgs;
import support.ContinuationInvoker;
import com.meta.rl.trust.service.consent.ui.PromptActionHandler;
import support.ResultCallback;
import support.SuspendBlock;
import support.SuspendLambdas;
import support.UnitValue;
import support.ValueProvider;

import java.util.Map;

/**
 * Suspend block that captures one prompt submission: experience id, outcome, an input provider and
 * a completion callback taking a String.
 */
public final class PromptActionHandler$submitPromptAction$2 extends SuspendBlock implements ContinuationInvoker {
  public int label;
  public final PromptActionHandler this$0;
  public final String $experienceId;
  public final String $outcome;
  public final ValueProvider<Map<String, String>> $inputValueProvider;
  public final ResultCallback<String, UnitValue> $onSubmitCompletion;

  public PromptActionHandler$submitPromptAction$2(PromptActionHandler handler, String experienceId, String outcome,
      ContinuationArgs continuation, ValueProvider inputValueProvider, ResultCallback onSubmitCompletion) {
    this$0 = handler;
    $experienceId = experienceId;
    $outcome = outcome;
    $inputValueProvider = inputValueProvider;
    $onSubmitCompletion = onSubmitCompletion;
    super(continuation, 2);
  }

  @Override
  public final ContinuationArgs<UnitValue> create(Object value, ContinuationArgs<?> continuation) {
    PromptActionHandler handler = this.this$0;
    String experienceId = this.$experienceId;
    String outcome = this.$outcome;
    ValueProvider<Map<String, String>> inputValueProvider = this.$inputValueProvider;
    ResultCallback<String, UnitValue> onSubmitCompletion = this.$onSubmitCompletion;
    return (ContinuationArgs<UnitValue>) (ContinuationArgs) new PromptActionHandler$submitPromptAction$2(handler, experienceId, outcome, continuation, inputValueProvider, onSubmitCompletion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Creates a fresh block from the arguments and runs it through SuspendLambdas.run.
    return SuspendLambdas.run(p2, p1, this);
  }
}
