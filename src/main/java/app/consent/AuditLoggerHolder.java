package app.consent;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Audit log of the receivers' gate: one entry per decision, naming the receiver and the action.
 * The latest entries are kept in memory and also written to the log.
 */
public final class AuditLoggerHolder {
    public static final AuditLoggerHolder logger = new AuditLoggerHolder();
    private static final int MAX_ENTRIES = 200;

    /** Entries as "decision component action reason". */
    public final List<String> entries = new ArrayList<>();

    public void logDenied(Intent intent, String component, String reason) {
        logDecision(intent, component, reason, "deny");
    }

    public void logDecision(Intent intent, String component, String reason, String decision) {
        String action = intent == null ? null : intent.getAction();
        String entry = decision + " " + component + " " + action + (reason == null ? "" : " " + reason);
        synchronized (entries) {
            if (entries.size() >= MAX_ENTRIES) {
                entries.remove(0);
            }
            entries.add(entry);
        }
        Log.i("ReceiverAudit", entry);
    }
}
