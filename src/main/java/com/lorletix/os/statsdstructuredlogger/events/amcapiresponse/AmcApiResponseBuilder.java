/*
 * Accumulates optional fields of one API-response event in a protobuf builder and turns them into
 * the immutable message. Each setter ignores null and returns the builder for chaining. build()
 * captures the current state, and the logger in this document calls it on the builder a provider
 * returns before serializing the result to bytes.
 */
package com.lorletix.os.statsdstructuredlogger.events.amcapiresponse;

import com.lorletix.os.statsdstructuredlogger.events.AmcApiResponseProto$AmcApiResponse;
import com.lorletix.os.statsdstructuredlogger.events.AmcApiResponseProto$AmcApiResponse$Builder;

/** Use this builder to set {@link AmcApiResponseProto$AmcApiResponse} fields of the {@link AmcApiResponseLogger}. */
public class AmcApiResponseBuilder {
  public static final String TAG = "AmcApiResponseBuilder";

  public AmcApiResponseProto$AmcApiResponse$Builder mProto =
      AmcApiResponseProto$AmcApiResponse.newBuilder();

  /** Returns a new {@link AmcApiResponseProto$AmcApiResponse} proto. */
  public AmcApiResponseProto$AmcApiResponse build() {
    // mProto is not cleared here, so building twice yields equal messages, and later setter calls
    // only affect later builds.
    AmcApiResponseProto$AmcApiResponse proto = mProto.build();
    return proto;
  }

  public AmcApiResponseBuilder setApiIdentifier(String value) {
    if (value != null) {
      mProto.setApiIdentifier(value);
    }
    return this;
  }

  public AmcApiResponseBuilder setConnectedClients(String value) {
    if (value != null) {
      mProto.setConnectedClients(value);
    }
    return this;
  }

  public AmcApiResponseBuilder setCurrentConnectionState(String value) {
    if (value != null) {
      mProto.setCurrentConnectionState(value);
    }
    return this;
  }

  /**
   * Taking a boxed Long lets null mean "skip". Unboxing happens only after the check, so null
   * never throws here.
   */
  public AmcApiResponseBuilder setDuration(Long value) {
    if (value != null) {
      mProto.setDuration(value.longValue());
    }
    return this;
  }

  public AmcApiResponseBuilder setException(String value) {
    if (value != null) {
      mProto.setException(value);
    }
    return this;
  }

  public AmcApiResponseBuilder setOcmsVersion(String value) {
    if (value != null) {
      mProto.setOcmsVersion(value);
    }
    return this;
  }

  public AmcApiResponseBuilder setRequestId(String value) {
    if (value != null) {
      mProto.setRequestId(value);
    }
    return this;
  }

  /**
   * As with every setter here, calling it again overwrites the earlier value rather than
   * appending.
   */
  public AmcApiResponseBuilder setTargetProcess(String value) {
    if (value != null) {
      mProto.setTargetProcess(value);
    }
    return this;
  }
}
