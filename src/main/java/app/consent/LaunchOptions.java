package app.consent;

/** How a launched coroutine starts (Kotlin's CoroutineStart). */
public abstract class LaunchOptions {
    public static final kotlinx.coroutines.CoroutineStart DEFAULT = kotlinx.coroutines.CoroutineStart.DEFAULT;
}
