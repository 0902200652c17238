/*
 * Reports a client event to the platform telemetry service under a fixed atom id. The event bytes
 * come lazily from a caller-supplied provider, and the service's status code is turned into a
 * boolean.
 */
package com.lorletix.os.statsdstructuredlogger.events.oculusrlcpclientevent;

import android.util.Log;

import horizonos.os.telemetry.TelemetryManager;

public class OculusRlcpClientEventLogger {
  public static final int ATOM_ID;
  public static final String TAG;

  static {
    ATOM_ID = 127090;
    TAG = "OculusRlcpClientEventLogger";
  }

  public OculusRlcpClientEventLogger() {}

  public boolean log(OculusRlcpClientEventLogger$OculusRlcpClientEventProvider oculusRlcpClientEventProvider) {
    int reportPlatformEvent =
        TelemetryManager.reportPlatformEvent(
            ATOM_ID,
            () -> {
                // On a build failure, the error is logged and null is returned, so the exception
                // never escapes the callback.
                try {
                  return oculusRlcpClientEventProvider.getCompletedBuilder().build().toByteArray();
                } catch (IllegalArgumentException e) {
                  Log.e(TAG, "IllegalArgumentException: Failed to build OculusRlcpClientEvent");
                  return null;
                }
            });
      // Only statuses 0 and -3 count as success; any other code, such as 5, makes log return
      // false.
      if (reportPlatformEvent != 0 && reportPlatformEvent != -3) {
          return false;
      }
      return true;
  }

  public OculusRlcpClientEventLogger(int i) {}
}
