package com.meta.rl.trust.service.data;

/**
 * The companion of the offline flow file (app.consent.OfflineFlowFile); it carries no state.
 */
public final class RealOfflineFlowFile$Companion {
    public RealOfflineFlowFile$Companion(int unused) {
    }
}
