/*
 * Handles an intent only when NotificationRouter accepts it, then drives the rest of the work
 * through a lazily created FlowController view model. The constructor creates the lazy view model
 * and registers an Intent result launcher in the activity result registry. That registration must
 * happen before the lifecycle reaches STARTED. onCreate logs the intent, shows Compose content,
 * hands the intent and launcher to FlowController.handleIntent and launches a coroutine in the
 * lifecycle scope. onNewIntent replaces the current intent and hands it to the same controller and
 * launcher.
 */
package com.meta.rl.trust.service.notifications.ui;

import app.consent.AppService;
import app.consent.Checks;
import app.consent.ClickHandlerSuspendLambda;
import app.consent.ComposableLambda;
import app.consent.ComposeChecks;
import app.consent.ComposeHelpers;
import app.consent.ComposeViewFactory;
import app.consent.ContentLambda;
import app.consent.CoroutineLauncher;
import app.consent.DispatchRunnable;
import app.consent.FlowController;
import app.consent.GeneratedSequence;
import app.consent.KClass;
import app.consent.Lazy;
import app.consent.LazyViewModel;
import app.consent.LifecycleObserverEntry;
import app.consent.LifecycleRegistry;
import app.consent.LifecycleScope;
import app.consent.LifecycleScopes;
import app.consent.NotificationResultCallback;
import app.consent.NotificationRouter;
import app.consent.ObjectFactories;
import app.consent.OnceSequence;
import app.consent.RandomCodeSupplier;
import app.consent.RegistryLauncher;
import app.consent.ResultCodeGenerator;
import app.consent.ResultLauncher;
import app.consent.ResultLauncherProvider;
import app.consent.ResultObserver;
import app.consent.ResultRegistry;
import app.consent.RltsLogger;
import app.consent.ScalarHelpers;
import app.consent.SequenceStep;
import app.consent.TargetState;
import app.consent.ThemeApplier;
import app.consent.TrustedAppScopeRegistry;
import app.consent.ViewModelInitializer;
import app.consent.ViewModelStoreFactory;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;

import com.lorletix.ocui.activity.OCComponentActivity;

import java.util.Iterator;
import java.util.Map;

public final class OnNotificationClickHandlerActivity extends OCComponentActivity {
  /**
   * Resolved on first getValue(), so the FlowController is only created when onCreate or
   * onNewIntent first needs it.
   */
  public final Lazy viewModel$delegate;

  /**
   * Built in the constructor so the controller can start activities for result through a key that
   * is already registered.
   */
  public final ResultLauncher<Intent> resultLauncher;

  public OnNotificationClickHandlerActivity() {
    ViewModelInitializer initializer = ViewModelInitializer.INSTANCE;
    KClass viewModelClass = ObjectFactories.wrapClass(FlowController.class);
    ViewModelStoreFactory storeFactory = new ViewModelStoreFactory(this, 4);
    DispatchRunnable extrasProducer = new DispatchRunnable(this, 21, null);
    viewModel$delegate = new LazyViewModel<>(storeFactory, initializer, extrasProducer, viewModelClass);
    AppService sharedAppService =
        TrustedAppScopeRegistry.getInstance().getAppService();
    ResultCodeGenerator codeGenerator = new ResultCodeGenerator(0);
    NotificationResultCallback callback = new NotificationResultCallback<>(this);
    ResultLauncherProvider provider = new ResultLauncherProvider<>(codeGenerator, sharedAppService);
    // Registers the result launcher under a unique key before the lifecycle is started.
    ResultRegistry registry = activityResultRegistry;
    Checks.checkNotNullParameter(registry, 1);
    // The counter advances on every registration, so each registration gets a distinct key built
    // from the "activity_rq#" prefix and this index.
    int requestIndex = nextLocalRequestCode.getAndIncrement();
    String key = ComposeChecks.buildMessage("activity_rq#", ScalarHelpers.newStringBuilder(), requestIndex);
    Checks.checkNotNullParameter(key, 0);
    LifecycleRegistry lifecycle = getLifecycle();
    // Registration is rejected once the lifecycle is STARTED or later; the constructor runs before
    // that state.
    if (lifecycle.state.isAtLeast(TargetState.STARTED)) {
      throw ComposeChecks.newIllegalStateException(". LifecycleOwners must call register before they are STARTED.",
          ScalarHelpers.newStringBuilder().append("LifecycleOwner ").append(this)
              .append(" is attempting to register while current state is ").append(lifecycle.state));
    }
    Map<String, Integer> keyToRequestCode = registry.keyToRequestCode;
    // A request code is assigned only when the key has none yet; a key that is already mapped
    // keeps its existing code.
    if (keyToRequestCode.get(key) == null) {
      // Picks the first generated request code that is not in use yet.
      RandomCodeSupplier supplier = RandomCodeSupplier.INSTANCE;
      Checks.checkNotNullParameter(supplier, 0);
      SequenceStep step = SequenceStep.from(supplier, 48);
      GeneratedSequence sequence = new GeneratedSequence<>(supplier, step);
      Iterator iterator = new OnceSequence<>(sequence).iterator();
      Number number;
      int intValue;
      Map<Integer, String> requestCodeToKey;
      do {
        // If the generated sequence runs out before a free code is found, registration fails with
        // NoSuchElementException.
        if (!iterator.hasNext()) {
          throw ObjectFactories.newNoSuchElementException("Sequence contains no element matching the predicate.");
        }
        number = (Number) iterator.next();
        intValue = number.intValue();
        requestCodeToKey = registry.requestCodeToKey;
      } while (requestCodeToKey.containsKey(intValue));
      Integer requestCode = number.intValue();
      // Both maps are written together so the code-to-key and key-to-code mappings stay inverse to
      // each other.
      requestCodeToKey.put(requestCode, key);
      keyToRequestCode.put(key, requestCode);
    }
    Map<String, LifecycleObserverEntry> observerEntries = registry.keyToObserverEntry;
    LifecycleObserverEntry entry = observerEntries.get(key);
    // An existing entry for this key is reused; otherwise a new entry bound to this activity's
    // lifecycle is created and stored below.
    if (entry == null) {
      entry = new LifecycleObserverEntry(lifecycle);
    }
    // The observer is added both to the lifecycle and to the entry's list, so the entry tracks
    // every observer registered under the key.
    ResultObserver observer = new ResultObserver(registry, callback, provider, key);
    entry.lifecycle.addObserver(observer);
    entry.observers.add(observer);
    observerEntries.put(key, entry);
    // Launches made through resultLauncher go through the registry under this same key and
    // provider.
    RegistryLauncher launcher = new RegistryLauncher(registry, provider, key);
    resultLauncher = new ResultLauncher<>(launcher);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the router does not handle the intent, none of the logging, content, controller or
    // coroutine setup below runs.
    if (NotificationRouter.getInstance().handle(this, getIntent(), this)) {
      RltsLogger logger = RltsLogger.INSTANCE;
      StringBuilder sb =
          ScalarHelpers.newStringBuilder().append("Handling user interaction: Action: ").append(getIntent().getAction()).append(", extras: ");
      logger.debug("OnNotificationClickHandlerActivity", ComposeHelpers.appendExtras(getIntent().getExtras(), sb));
      // The activity does not finish when the user touches outside its window.
      setFinishOnTouchOutside(false);
      ActionBar actionBar = getActionBar();
      if (actionBar != null) {
        actionBar.hide();
      }
      ThemeApplier.applyTheme(this);
      setContentView(ComposeViewFactory.create(this, ComposableLambda.computeForBoolean(new ContentLambda(this,
          11), -1217142695)));
      FlowController controller = (FlowController) viewModel$delegate.getValue();
      ResultLauncher<Intent> launcher = resultLauncher;
      Checks.checkNotNullExpressionValue(launcher);
      Intent intent = getIntent();
      Checks.checkNotNullValue(intent);
      // getIntent() is null-checked first because handleIntent receives it as a required argument
      // together with the launcher.
      controller.handleIntent(intent, launcher);
      LifecycleScope scope = LifecycleScopes.scopeFor(getLifecycle());
      // The coroutine runs in a scope obtained from this activity's lifecycle.
      CoroutineLauncher.launch(new ClickHandlerSuspendLambda(this, null, 16), scope);
    }
  }

  @Override
  public final void onNewIntent(Intent intent) {
    // Unlike onCreate, no router check is made here; setIntent ensures later getIntent() calls
    // return this new intent.
    Checks.checkNotNullParameter(intent, 0);
    super.onNewIntent(intent);
    intent.getAction();
    intent.getExtras();
    setIntent(intent);
    FlowController controller = (FlowController) viewModel$delegate.getValue();
    ResultLauncher<Intent> launcher = resultLauncher;
    Checks.checkNotNullExpressionValue(launcher);
    controller.handleIntent(intent, launcher);
  }
}
