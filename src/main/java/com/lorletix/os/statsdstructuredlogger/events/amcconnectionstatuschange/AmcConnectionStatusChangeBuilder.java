/*
 * Holds the optional fields of one connection-status-change event in a protobuf builder and
 * produces the immutable message from them. Setters skip null input, so an omitted field keeps its
 * proto default, and they return the builder so calls chain. The matching logger builds the
 * builder a provider returns, and it logs an error and hands on null bytes if building throws
 * IllegalArgumentException.
 */
package com.lorletix.os.statsdstructuredlogger.events.amcconnectionstatuschange;

import com.lorletix.os.statsdstructuredlogger.events.AmcConnectionStatusChangeProto$AmcConnectionStatusChange;
import com.lorletix.os.statsdstructuredlogger.events.AmcConnectionStatusChangeProto$AmcConnectionStatusChange$Builder;

/**
 * Use this builder to set {@link AmcConnectionStatusChangeProto$AmcConnectionStatusChange} fields of the
 * {@link AmcConnectionStatusChangeLogger}.
 */
public class AmcConnectionStatusChangeBuilder {
  public static final String TAG = "AmcConnectionStatusChangeBuilder";

  /**
   * Initialized when the builder is constructed, giving each instance its own proto builder.
   */
  public AmcConnectionStatusChangeProto$AmcConnectionStatusChange$Builder mProto =
      AmcConnectionStatusChangeProto$AmcConnectionStatusChange.newBuilder();

  /** Returns a new {@link AmcConnectionStatusChangeProto$AmcConnectionStatusChange} proto. */
  public AmcConnectionStatusChangeProto$AmcConnectionStatusChange build() {
    // Uses only values set before this call, and the builder stays usable afterwards.
    AmcConnectionStatusChangeProto$AmcConnectionStatusChange proto = mProto.build();
    return proto;
  }

  public AmcConnectionStatusChangeBuilder setApiIdentifier(String value) {
    if (value != null) {
      mProto.setApiIdentifier(value);
    }
    return this;
  }

  public AmcConnectionStatusChangeBuilder setConnectedClients(String value) {
    if (value != null) {
      mProto.setConnectedClients(value);
    }
    return this;
  }

  public AmcConnectionStatusChangeBuilder setCurrentConnectionState(String value) {
    if (value != null) {
      mProto.setCurrentConnectionState(value);
    }
    return this;
  }

  /**
   * A null Long is caught before longValue() is reached, so no unboxing NullPointerException
   * occurs.
   */
  public AmcConnectionStatusChangeBuilder setDuration(Long value) {
    if (value != null) {
      mProto.setDuration(value.longValue());
    }
    return this;
  }

  public AmcConnectionStatusChangeBuilder setException(String value) {
    if (value != null) {
      mProto.setException(value);
    }
    return this;
  }

  public AmcConnectionStatusChangeBuilder setOcmsVersion(String value) {
    if (value != null) {
      mProto.setOcmsVersion(value);
    }
    return this;
  }

  /**
   * Values are stored unchanged, with no trimming or validation.
   */
  public AmcConnectionStatusChangeBuilder setRequestId(String value) {
    if (value != null) {
      mProto.setRequestId(value);
    }
    return this;
  }
}
