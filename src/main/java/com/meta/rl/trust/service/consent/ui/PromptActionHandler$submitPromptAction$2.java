/*
 * A suspend block that submits a prompt outcome and reports the result through a completion
 * callback. It captures the PromptActionHandler, the experience id, the outcome, an optional
 * provider of input values and the completion. create copies these into a new block for another
 * continuation, and invoke runs it through SuspendLambdas.run. The post goes through the handler's
 * eventLogger and uses the flow id, key and extra parameters from promptInfo.
 */
package com.meta.rl.trust.service.consent.ui;

import app.consent.ContinuationArgs;
import app.consent.ContinuationInvoker;
import app.consent.ActionCallback;
import app.consent.ExceptionResult;
import app.consent.Function1;
import app.consent.LayoutHolder;
import app.consent.PromptActionHandler;
import app.consent.SuspendBlock;
import app.consent.SuspendLambdas;
import app.consent.UnitValue;
import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

public final class PromptActionHandler$submitPromptAction$2 extends SuspendBlock implements ContinuationInvoker {
  public int label;
  public final PromptActionHandler this$0;
  public final String $experienceId;
  public final String $outcome;
  /**
   * Optional: when it is null, the outcome is posted with null inputs.
   */
  public final ActionCallback $inputValueProvider;
  public final Function1<String, ?> $onSubmitCompletion;

  public PromptActionHandler$submitPromptAction$2(PromptActionHandler handler, String experienceId, String outcome,
      ContinuationArgs continuation, ActionCallback inputValueProvider, Function1 onSubmitCompletion) {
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
    ActionCallback inputValueProvider = this.$inputValueProvider;
    Function1<String, ?> onSubmitCompletion = this.$onSubmitCompletion;
    return (ContinuationArgs<UnitValue>) (ContinuationArgs) new PromptActionHandler$submitPromptAction$2(handler, experienceId, outcome, continuation, inputValueProvider, onSubmitCompletion);
  }

  /**
   * Label 0 posts the outcome of the handler's prompt, with the current input values, through the
   * handler's prompt data provider; label 1 resumes with its answer. Then the completion callback
   * gets null, or the failure's message, on the main thread.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    Object answer;
    switch (this.label) {
      case 0:
        throwOnFailure(result);
        LayoutHolder prompt = this$0.promptInfo;
        // Inputs are read once, just before posting, so they hold the values at submit time.
        Map<String, String> inputs = $inputValueProvider == null ? null : $inputValueProvider.invoke();
        // The label is set before the call so that a suspended post resumes in case 1.
        this.label = 1;
        try {
          // The actor is left empty: the server knows it from the access token.
          answer = this$0.eventLogger.postPromptOutcome("", prompt.flowId, $experienceId, prompt.key, $outcome,
              prompt.extraParams, inputs, this);
        } catch (RuntimeException e) {
          // A RuntimeException thrown while posting becomes an ExceptionResult, so the callback
          // still receives its message instead of the exception escaping the block.
          answer = new ExceptionResult(e);
        }
        if (answer == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return answer;
        }
        break;
      case 1:
        // On a resume, a failure carried in the result becomes an ExceptionResult; anything else
        // is taken as the post's answer.
        Throwable failure = exceptionOf(result);
        answer = failure != null ? new ExceptionResult(failure) : result;
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    // Only an ExceptionResult yields a message. Any other answer counts as success and gives null.
    final String error = answer instanceof ExceptionResult ? ((ExceptionResult) answer).message() : null;
    // On the main thread the callback runs at once, before this block returns. From any other
    // thread it is posted to the main looper and runs later.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      $onSubmitCompletion.invoke(error);
    } else {
      new Handler(Looper.getMainLooper()).post(() -> $onSubmitCompletion.invoke(error));
    }
    return UnitValue.INSTANCE;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return SuspendLambdas.run(p2, p1, this);
  }
}
