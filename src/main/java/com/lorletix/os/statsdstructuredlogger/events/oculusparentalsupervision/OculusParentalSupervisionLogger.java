package com.lorletix.os.statsdstructuredlogger.events.oculusparentalsupervision;

import android.util.Log;

import horizonos.os.telemetry.TelemetryManager;

/**
 * Use this logger to log {@link OculusParentalSupervisionBuilder} events.
 */
public class OculusParentalSupervisionLogger {
  public static final String TAG = "OculusParentalSupervisionLogger";

  public static final int ATOM_ID = 120184;

  /** Constructs a new logger. */
  public OculusParentalSupervisionLogger() {}

  /**
   * Logs an {@link OculusParentalSupervisionProto$OculusParentalSupervision} atom.
   *
   * @return whether the event was accepted for reporting.
   */
  public boolean log(OculusParentalSupervisionLogger$OculusParentalSupervisionProvider provider) {
    // Building and serializing happen inside the callback, so the provider is asked for its
    // builder only when the telemetry manager runs it.
    int errorCode = TelemetryManager.reportPlatformEvent(ATOM_ID, () -> {
          try {
            byte[] bytes = provider.getCompletedBuilder().build().toByteArray();
            return bytes;
          } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught. It is logged, and the callback hands back
            // null bytes instead of throwing.
            Log.e(TAG,
                "IllegalArgumentException: Failed to build "
                + "OculusParentalSupervision");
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
