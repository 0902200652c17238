package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The suspended marker seen under another name: Kotlin's COROUTINE_SUSPENDED. */
public interface CoroutineMarker {
    CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
