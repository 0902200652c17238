package com.lorletix.os.statsdstructuredlogger.events.amcconnectionstatuschange;

import android.util.Log;

import horizonos.os.telemetry.TelemetryManager;

/**
 * Use this logger to log {@link AmcConnectionStatusChangeBuilder} events.
 */
public class AmcConnectionStatusChangeLogger {
  public static final String TAG = "AmcConnectionStatusChangeLogger";

  public static final int ATOM_ID = 124136;

  /** Constructs a new logger. */
  public AmcConnectionStatusChangeLogger() {}

  /**
   * Logs an {@link AmcConnectionStatusChangeProto$AmcConnectionStatusChange} atom.
   *
   * @return whether the event was accepted for reporting.
   */
  public boolean log(AmcConnectionStatusChangeLogger$AmcConnectionStatusChangeProvider provider) {
    // The provider is queried only inside this callback, so the builder is built and serialized
    // when the telemetry manager invokes it.
    int errorCode = TelemetryManager.reportPlatformEvent(ATOM_ID, () -> {
          try {
            byte[] bytes = provider.getCompletedBuilder().build().toByteArray();
            return bytes;
          } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught. The failure is logged and the callback
            // returns null bytes rather than throwing.
            Log.e(TAG,
                "IllegalArgumentException: Failed to build "
                + "AmcConnectionStatusChange");
            return null;
          }
        });

    // Only result codes 0 and -3 count as reported.
    switch (errorCode) {
      case 0:
      case -3:
        return true;
      default:
        return false;
    }
  }
}
