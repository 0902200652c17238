/*
 * Wraps a generated protobuf builder so callers can set four string fields of a client event
 * through chained calls and then build the message. A null argument never reaches the protobuf
 * setter; that field simply stays as it was.
 */
package com.lorletix.os.statsdstructuredlogger.events.oculusrlcpclientevent;

import com.lorletix.os.statsdstructuredlogger.events.OculusRlcpClientEventProto$OculusRlcpClientEvent;
import com.lorletix.os.statsdstructuredlogger.events.OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder;

public class OculusRlcpClientEventBuilder {
  public static final String TAG = "OculusRlcpClientEventBuilder";
  /**
   * Created once in the constructor. Every setter writes into it and build reads from it, so one
   * wrapper holds the state of a single event.
   */
  public OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder mProto;

  public OculusRlcpClientEventBuilder() {
    this.mProto = OculusRlcpClientEventProto$OculusRlcpClientEvent.newBuilder();
  }

  public OculusRlcpClientEventBuilder setRltsApkVersion(String str) {
    OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder builder = this.mProto;
    // Skipping null means a later null call keeps any earlier value; for example, "a" followed by
    // null leaves "a" in place.
    if (str != null) {
      builder.setRltsApkVersion(str);
    }
    return this;
  }

  public OculusRlcpClientEventBuilder setEventLevel(String str) {
    OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder builder = this.mProto;
    if (str != null) {
      builder.setEventLevel(str);
    }
    return this;
  }

  public OculusRlcpClientEventBuilder setEvent(String str) {
    OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder builder = this.mProto;
    if (str != null) {
      builder.setEvent(str);
    }
    return this;
  }

  public OculusRlcpClientEventBuilder setMessage(String str) {
    OculusRlcpClientEventProto$OculusRlcpClientEvent$Builder builder = this.mProto;
    if (str != null) {
      builder.setMessage(str);
    }
    return this;
  }

  public OculusRlcpClientEventProto$OculusRlcpClientEvent build() {
    return (OculusRlcpClientEventProto$OculusRlcpClientEvent) this.mProto.build();
  }
}
