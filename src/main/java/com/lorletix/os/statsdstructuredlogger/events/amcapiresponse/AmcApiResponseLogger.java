package com.lorletix.os.statsdstructuredlogger.events.amcapiresponse;

import android.util.Log;

import horizonos.os.telemetry.TelemetryManager;

/** Use this logger to log {@link AmcApiResponseBuilder} events. */
public class AmcApiResponseLogger {
  public static final String TAG = "AmcApiResponseLogger";

  public static final int ATOM_ID = 129265;

  /** Constructs a new logger. */
  public AmcApiResponseLogger() {}

  /**
   * Logs an {@link AmcApiResponseProto$AmcApiResponse} atom.
   *
   * @return whether the event was accepted for reporting.
   */
  public boolean log(AmcApiResponseLogger$AmcApiResponseProvider provider) {
    // Building and serializing run inside the callback, so the provider is asked for its builder
    // only when the telemetry manager invokes it.
    int errorCode = TelemetryManager.reportPlatformEvent(ATOM_ID, () -> {
      try {
        byte[] bytes = provider.getCompletedBuilder().build().toByteArray();
        return bytes;
      } catch (IllegalArgumentException e) {
        // Only IllegalArgumentException is caught here, and the callback then returns null bytes
        // instead of propagating it.
        Log.e(TAG, "IllegalArgumentException: Failed to build " + "AmcApiResponse");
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
