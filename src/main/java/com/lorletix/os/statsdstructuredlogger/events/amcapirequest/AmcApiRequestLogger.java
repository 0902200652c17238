package com.lorletix.os.statsdstructuredlogger.events.amcapirequest;

import android.util.Log;

import horizonos.os.telemetry.TelemetryManager;

/** Use this logger to log {@link AmcApiRequestBuilder} events. */
public class AmcApiRequestLogger {
  public static final String TAG = "AmcApiRequestLogger";

  public static final int ATOM_ID = 128893;

  /** Constructs a new logger. */
  public AmcApiRequestLogger() {}

  /**
   * Logs an {@link AmcApiRequestProto$AmcApiRequest} atom.
   *
   * @return whether the event was accepted for reporting.
   */
  public boolean log(AmcApiRequestLogger$AmcApiRequestProvider provider) {
    // The provider is asked for its builder only inside this callback, so building and serializing
    // happen when the telemetry manager runs it, not before the call.
    int errorCode = TelemetryManager.reportPlatformEvent(ATOM_ID, () -> {
      try {
        byte[] bytes = provider.getCompletedBuilder().build().toByteArray();
        return bytes;
      } catch (IllegalArgumentException e) {
        // Only IllegalArgumentException is caught. In that case the callback hands back null bytes
        // instead of throwing.
        Log.e(TAG, "IllegalArgumentException: Failed to build " + "AmcApiRequest");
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
