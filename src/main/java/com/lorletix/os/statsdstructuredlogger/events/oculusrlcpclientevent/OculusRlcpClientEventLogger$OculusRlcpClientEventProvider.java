/*
 * Supplies the filled event builder that the logger converts to bytes when it reports.
 */
package com.lorletix.os.statsdstructuredlogger.events.oculusrlcpclientevent;

public interface OculusRlcpClientEventLogger$OculusRlcpClientEventProvider {
  OculusRlcpClientEventBuilder getCompletedBuilder();
}
