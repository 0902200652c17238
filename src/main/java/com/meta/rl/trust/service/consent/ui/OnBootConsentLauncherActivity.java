/*
 * Hosts the blocking consent screen shown at boot. onCreate composes the consent content, connects
 * a lazily built Controller, has the OnBootFlowViewModel watch the network and registers for
 * changes to one eligibility preference; onDestroy undoes the connection and the listener.
 * launchBlockingFlow asks the view model to process the trigger, hands the resulting
 * ConsentSession to Controller.launchFlow, and then marks the trigger Handling. The view model
 * holds the shared state: trigger status, retry counts, pause and pending-trigger flags, and
 * theme. Exceptions thrown while processing or launching the trigger are logged and end in
 * exitBlockingState.
 */
package com.meta.rl.trust.service.consent.ui;

import app.consent.ActivityStoreProvider;
import app.consent.Checks;
import app.consent.CommonUtils;
import app.consent.ComposableLambda;
import app.consent.ComposeViewFactory;
import app.consent.ComposerBridge;
import app.consent.ConnectionState;
import app.consent.ConnectionStatus;
import app.consent.ConsentContent;
import app.consent.ConsentLocalPrefStore;
import app.consent.ConsentServiceInitializer;
import app.consent.ConsentSession;
import app.consent.ContinuationArgs;
import app.consent.Controller;
import app.consent.CoroutineLauncher;
import app.consent.CoroutineScopes;
import app.consent.CoroutineState;
import app.consent.DispatchRunnable;
import app.consent.EligibilityFlow;
import app.consent.KotlinReflection;
import app.consent.LambdaTask;
import app.consent.LazyFactory;
import app.consent.LazyMode;
import app.consent.LazyViewModel;
import app.consent.LifecycleBoundScope;
import app.consent.ListUtils;
import app.consent.LogFacade;
import app.consent.NotificationStorage;
import app.consent.OnBootContinuation;
import app.consent.OnBootStateUpdater;
import app.consent.OnBootTriggerResultHandler;
import app.consent.OnBootTriggerStatus;
import app.consent.PreferencesManagerInitializer;
import app.consent.ResultUnwrapper;
import app.consent.ScalarHelpers;
import app.consent.ThemeApplier;
import app.consent.ThemeOverride;
import app.consent.ThemeWrapper;
import app.consent.ThrowableFormatter;
import app.consent.UnitValue;
import app.consent.ValueHolder;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.meta.rl.trust.service.storage.ConsentLocalPrefStore$getBoolean$1;
import com.lorletix.ocui.activity.OCComponentActivity;
import com.lorletix.os.PreferencesManager;

public final class OnBootConsentLauncherActivity extends OCComponentActivity implements PreferencesManager.PreferencesListener {
  /**
   * Built lazily through PreferencesManagerInitializer. Its listener is set in onCreate for
   * prefKeys and cleared in onDestroy.
   */
  public final ValueHolder preferencesManager;
  /**
   * The lazily built Controller. It is connected in onCreate and disconnected in onDestroy, and
   * its connection status gates launchBlockingFlow.
   */
  public final ValueHolder consentService;
  /**
   * The only key handed to the preferences listener; onChanged checks for this same key.
   */
  public final String[] prefKeys;
  /**
   * Lazy holder of the OnBootFlowViewModel, whose trigger status, retry counts, flags and theme
   * state are read throughout this class.
   */
  public final ValueHolder viewModel;

  public OnBootConsentLauncherActivity() {
    super();

    this.preferencesManager = LazyFactory.lazy(LazyMode.NONE, PreferencesManagerInitializer.INSTANCE);
    this.consentService = LazyFactory.lazy(LazyMode.NONE, new ConsentServiceInitializer(this));
    this.prefKeys = new String[]{"on_boot_blocking_consent_eligible"};
    final ActivityStoreProvider ownerProducer = new ActivityStoreProvider(this);
    this.viewModel = new LazyViewModel<>(
        new LambdaTask(this, 46),
        ownerProducer,
        new DispatchRunnable(this, 20, null),
        KotlinReflection.wrapClass(OnBootFlowViewModel.class)
    );
  }

  /**
   * Builds the Controller after Checks.checkPackage accepts the activity's package name, then
   * wraps its dispatch queue with an OnBootStateUpdater bound to this activity. Any exception is
   * logged and rethrown, so a failed build reaches whoever asked for the service.
   */
  public static final Controller createConsentService(OnBootConsentLauncherActivity activity) {
    LogFacade.INSTANCE.debug("OnBootConsentLauncherActivity", "createConsentService");

    try {
      Checks.checkPackage(activity.getPackageName());
      Controller consent = new Controller(activity, null);
      consent.dispatchQueue = ListUtils.withStateUpdater(new OnBootStateUpdater(activity), consent.dispatchQueue);
      return consent;
    } catch (Exception e) {
      LogFacade.INSTANCE.info("OnBootConsentLauncherActivity", ThrowableFormatter.format(e));
      throw e;
    }
  }

  public static final OnBootFlowViewModel getViewModel(OnBootConsentLauncherActivity activity) {
    return (OnBootFlowViewModel) activity.viewModel.getValue();
  }

  /**
   * A null array is ignored. Each matching key starts its own read, so a duplicate key starts a
   * duplicate read. A false value finishes the task.
   */
  public final void onChanged(String[] changedKeys) {
    if (changedKeys != null) {
      for (String key : changedKeys) {
        if (Checks.areEqual(key, "on_boot_blocking_consent_eligible")) {
          // Each match reads the boolean through the store's getBoolean block and wraps it in an
          // EligibilityFlow. That flow is awaited by OnBootConsentLauncherActivity$onChanged$1$1,
          // which is launched in the scope of this activity's lifecycle.
          ConsentLocalPrefStore store = (ConsentLocalPrefStore) NotificationStorage.storageLazy.getValue();
          Checks.checkNotNull(key, 0);
          ConsentLocalPrefStore$getBoolean$1 readValue = new ConsentLocalPrefStore$getBoolean$1(store, key, null);
          EligibilityFlow onBootConsentEligible = new EligibilityFlow<>(readValue);
          LifecycleBoundScope scope = CoroutineScopes.fromLifecycle(this.lifecycle());
          CoroutineLauncher.launch(new OnBootConsentLauncherActivity$onChanged$1$1(this, null, onBootConsentEligible), scope);
        }
      }
    }
  }

  /**
   * This callback and onConnectionLost do nothing; launchBlockingFlow reads the Controller's
   * connection status directly instead.
   */
  public final void onConnectionEstablished() {}

  public final void onConnectionLost() {}

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    LogFacade.INSTANCE.debug("OnBootConsentLauncherActivity", "onCreate");

    // Every step runs inside this try. Any exception is logged and rethrown, so a failure in any
    // step fails creation instead of being swallowed.
    try {
      super.onCreate(savedInstanceState);
      // Touches outside the window must not finish this blocking screen.
      this.setFinishOnTouchOutside(false);
      ActionBar actionBar = this.getActionBar();
      if (actionBar != null) {
        actionBar.hide();
      }

      LogFacade.INSTANCE.debug("OnBootConsentLauncherActivity", "getRootView");
      // The theme is applied before the content view is set, so the composed content is created
      // under it.
      ThemeApplier.applyTheme(this);
      this.setContentView(ComposeViewFactory.createView(this, ComposableLambda.create(new ConsentContent(this), 615569949)));
      ((Controller) this.consentService.getValue()).connect();
      // The view model watches the network for this activity. Both network availability and
      // service connection must be true before the launching block starts a trigger.
      getViewModel(this).watchNetwork(this);
      ((PreferencesManager) this.preferencesManager.getValue()).setListener(this, this.prefKeys);
    } catch (Exception e) {
      LogFacade.INSTANCE.info("OnBootConsentLauncherActivity", ThrowableFormatter.format(e));
      throw e;
    }
  }

  @Override
  public final void onDestroy() {
    // Releases what onCreate set up, the Controller connection and the preferences listener, after
    // the superclass teardown.
    super.onDestroy();
    ((Controller) this.consentService.getValue()).disconnect();
    ((PreferencesManager) this.preferencesManager.getValue()).clearListener();
    LogFacade.INSTANCE.debug("OnBootConsentLauncherActivity", "onDestroy");
  }

  @Override
  public final void onNewIntent(Intent intent) {
    Checks.checkNotNull(intent, 0);
    super.onNewIntent(intent);
    OnBootFlowViewModel viewModel = (OnBootFlowViewModel) this.viewModel.getValue();
    MutableState<Integer> retryCount = viewModel.retryCount;
    // The count is raised before the comparison. With maxRetryCount 3, the first and second calls
    // (counts 1 and 2) reset the trigger so consent is tried again, and the third call (count 3)
    // exits the blocking state.
    retryCount.setValue(CommonUtils.toInt(retryCount.getValue()) + 1);
    if (CommonUtils.toInt(retryCount.getValue())
        < CommonUtils.toInt(viewModel.maxRetryCount.getValue())) {
      int currentRetry = CommonUtils.toInt(retryCount.getValue());
      StringBuilder sb = ScalarHelpers.newStringBuilder();
      sb.append("onNewIntent called. This shouldn't happen... Will try to show consent again. Retry count: ");
      sb.append(currentRetry);
      String errMsg = sb.toString();
      LogFacade.INSTANCE.warning("OnBootFlowViewModel", errMsg);
      // Resetting to NotStarted lets the trigger be launched again, because the launching block
      // skips a trigger that is Handling or Handled.
      viewModel.triggerStatus.setValue(OnBootTriggerStatus.NotStarted);
    } else {
      int retries = CommonUtils.toInt(retryCount.getValue());
      String errMsg = "onNewIntent called. Something is probably wrong on shell state. Exiting blocking state after " + retries + " retries.";
      LogFacade.INSTANCE.info("OnBootFlowViewModel", errMsg);
      // Gives up on the blocking state once the retry budget is used up.
      viewModel.exitBlockingState("onNewIntent call reached Max retry count. Something is wrong.");
    }
  }

  @Override
  public final void onPause() {
    // The view model's paused flag is set here and cleared in onResume, so it tracks this
    // activity's pause state.
    super.onPause();
    ((OnBootFlowViewModel) this.viewModel.getValue()).paused.setValue(true);
  }

  @Override
  public final void onResume() {
    super.onResume();
    ((OnBootFlowViewModel) this.viewModel.getValue()).paused.setValue(false);
    // When the view model has a pending trigger at resume, the blocking state is exited here with
    // a success message.
    if (((OnBootFlowViewModel) this.viewModel.getValue()).pendingTrigger.getValue()) {
      ((OnBootFlowViewModel) this.viewModel.getValue()).exitBlockingState(
          "Processed OnBoot trigger successfully."
      );
    }
  }

  @Override
  public final void setTheme(int resId) {
    super.setTheme(resId);
    // One ThemeOverride is kept per resource id and is rebuilt only when none exists or the id
    // differs. Calling setTheme(A) twice reuses the first override, while a later setTheme(B)
    // replaces it.
    if (((OnBootFlowViewModel) this.viewModel.getValue()).themeOverride == null ||
        ((OnBootFlowViewModel) this.viewModel.getValue()).themeOverride.themeResId != resId) {
      ThemeOverride themeOverride = new ThemeOverride(this);
      themeOverride.themeResId = resId;
      ((OnBootFlowViewModel) this.viewModel.getValue()).themeOverride = themeOverride;
    }
    Resources.Theme theme = null;
    // A new ThemeWrapper is published on every call, so readers of themeState get the override's
    // theme together with the resource id.
    MutableState<ThemeWrapper> themeState = ((OnBootFlowViewModel) this.viewModel.getValue()).themeState;
    Context themeContext = ((OnBootFlowViewModel) this.viewModel.getValue()).themeOverride;
    if (themeContext != null) {
      theme = themeContext.getTheme();
    }
    themeState.setValue(new ThemeWrapper(theme, resId));
  }

  /**
   * Works as a suspend function: it returns COROUTINE_SUSPENDED when processTrigger suspends, and
   * is later re-entered with its frame; otherwise it returns Unit. The frame's label picks the
   * step. Label 0 checks the connection and asks the view model to process the trigger, and label
   * 1 restores the saved locals after that suspension. Both steps then launch the consent flow.
   */
  public static final Object launchBlockingFlow(
      OnBootConsentLauncherActivity activity,
      ContinuationArgs continuation
  ) {
    Context context = activity;
    OnBootContinuation frame;
    // Reuse the caller's frame when resumed after a suspension.
    resolveFrame:
    {
      if (continuation instanceof OnBootContinuation) {
        frame = (OnBootContinuation) continuation;
        int label = frame.label;
        // The sign bit marks a resume and is cleared to recover the step, so label 0x80000001
        // becomes 1. Any other continuation is wrapped in a new OnBootContinuation.
        if ((label & 0x80000000) != 0) {
          frame.label = label - Integer.MIN_VALUE;
          break resolveFrame;
        }
      }
      frame = new OnBootContinuation(activity, continuation);
    }
    // On a resume, the frame's result is processTrigger's answer, which becomes the ConsentSession
    // used below.
    Object returnValue = frame.result;
    Object suspended = CoroutineState.COROUTINE_SUSPENDED;
    OnBootConsentLauncherActivity host;
    Controller service;
    switch (frame.label) {
      case 0:
        ResultUnwrapper.throwOnFailure(returnValue);
        LogFacade.INSTANCE.debug("OnBootConsentLauncherActivity", "launchBlockingFlow");
        // Without a CONNECTED service the call only logs and returns Unit: the trigger status is
        // left unchanged and the blocking state is not exited.
        if (((ConnectionState) ((Controller) activity.consentService.getValue()).connection).status
            != ConnectionStatus.CONNECTED) {
          LogFacade.INSTANCE.info("OnBootConsentLauncherActivity", "Service not connected yet");
          return UnitValue.INSTANCE;
        }
        host = activity;
        try {
          service = (Controller) activity.consentService.getValue();
          OnBootFlowViewModel viewModel = (OnBootFlowViewModel) activity.viewModel.getValue();
          // Locals are saved in the frame before the call because a suspension returns from this
          // method. The resume in case 1 must rebuild host, service and context from L$0, L$1 and
          // L$2.
          frame.L$0 = activity;
          frame.L$1 = service;
          frame.L$2 = activity;
          // Setting label 1 before the call makes a resume take case 1.
          frame.label = 1;
          returnValue = viewModel.processTrigger(frame);
        } catch (Exception e) {
          // An exception thrown directly by processTrigger exits the blocking state instead of
          // propagating.
          LogFacade.INSTANCE.info("OnBootConsentLauncherActivity", ThrowableFormatter.format(e));
          ((OnBootFlowViewModel) host.viewModel.getValue()).exitBlockingState("Failed to handle trigger due to exception");
          return UnitValue.INSTANCE;
        }
        if (returnValue == suspended) {
          return suspended;
        }
        break;
      case 1:
        context = (Context) frame.L$2;
        service = (Controller) frame.L$1;
        host = (OnBootConsentLauncherActivity) frame.L$0;

        try {
          // A failed resume result is rethrown here so it gets the same log-and-exit handling as a
          // direct failure.
          ResultUnwrapper.throwOnFailure(returnValue);
        } catch (Exception e) {
          LogFacade.INSTANCE.info("OnBootConsentLauncherActivity", ThrowableFormatter.format(e));
          ((OnBootFlowViewModel) host.viewModel.getValue()).exitBlockingState("Failed to handle trigger due to exception");
          return UnitValue.INSTANCE;
        }
        break;
      default:
        throw ComposerBridge.getIllegalState();
    }

    try {
      // Both paths arrive here with processTrigger's result, which must be a ConsentSession; the
      // context and the session are null-checked before launching.
      ConsentSession session = (ConsentSession) returnValue;
      OnBootTriggerResultHandler resultHandler = new OnBootTriggerResultHandler(host);
      Checks.checkNotNull(context, 0);
      Checks.checkNotNull(session, 1);
      // The trigger is marked Handling only after launchFlow returns, so a failed launch exits the
      // blocking state without that mark. Once the trigger is Handling, the launching block will
      // not start it again.
      Controller.launchFlow(context, session, service, resultHandler);
      ((OnBootFlowViewModel) host.viewModel.getValue()).triggerStatus.setValue(OnBootTriggerStatus.Handling);
    } catch (Exception e) {
      LogFacade.INSTANCE.info("OnBootConsentLauncherActivity", ThrowableFormatter.format(e));
      ((OnBootFlowViewModel) host.viewModel.getValue()).exitBlockingState("Failed to handle trigger due to exception");
    }
    return UnitValue.INSTANCE;
  }
}
