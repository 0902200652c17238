/*
 * Uncaught-exception handler for the application. It logs a formatted crash report, and while the
 * app is in its boot-blocking state it also clears the stored boot-blocking consent eligibility
 * flag.
 */
package app.consent;

import com.meta.rl.trust.service.RLTSApplication;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final RLTSApplication application;

    public CrashReporter(RLTSApplication rLTSApplication) {
        this.application = rLTSApplication;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th2) {
        StringBuilder sb = ScalarHelpers.newStringBuilder();
        sb.append("Uncaught exception: ");
        sb.append(th2.getMessage());
        ComposeChecks.appendClassName(th2, "\nClass: ", sb);
        StringBuilder sbThread = sb.append("\nThread: ");
        String name = thread.getName();
        // The report combines the message, the exception class, the thread name ("null" when
        // absent) and the full stack trace, and the whole text goes through indentBlock before it
        // is logged.
        String strIndentBlock = ComposeHelpers.indentBlock("\n        ",
                sbThread.append(name == null ? "null" : name).append("\nStack trace:\n")
                        .append(ThrowableFormatter.format(th2)));
        LogFacade.INSTANCE.info("RLTSCrash", strIndentBlock);
        // Only in the boot-blocking state is the eligibility flag written false. In both cases the
        // handler neither rethrows the exception nor passes it on.
        if (this.application.isBootBlocking) {
            AppLog.error(
                    "RLTSApplication", "Uncaught exception: exiting on boot blocking screen with crash", th2);
            CopyOnWriteArrayList<Listener> copyOnWriteArrayList = ListenerRegistry.listeners;
            ((ConsentStorage) NotificationStorage.storageLazy.getValue())
                    .getStore()
                    .putBoolean("on_boot_blocking_consent_eligible", false);
            AppLog.info("RLTSApplication", "Force escaping on boot blocking screen");
        }
    }
}
