package app;

import app.consent.CoroutineRunner;

/**
 * Launches a consent service coroutine (a status query or a revoke) in the service's scope. A
 * failure is reported, not thrown to the binder.
 */
public final class ConsentLauncher {
  private ConsentLauncher() {
  }

  public static CoroutineRunner.Job launch(Object block, ConsentCoroutineContext context) {
    return CoroutineRunner.launch(block, context);
  }
}
