/*
 * Gathers optional fields of one API-request event in a protobuf builder and produces the
 * immutable message from them. Callers chain setters and then call build(). The logger in this
 * document builds whatever builder a provider's getCompletedBuilder() returns and serializes it,
 * so any field never set carries its proto default.
 */
package com.lorletix.os.statsdstructuredlogger.events.amcapirequest;

import com.lorletix.os.statsdstructuredlogger.events.AmcApiRequestProto$AmcApiRequest;
import com.lorletix.os.statsdstructuredlogger.events.AmcApiRequestProto$AmcApiRequest$Builder;

/** Use this builder to set {@link AmcApiRequestProto$AmcApiRequest} fields of the {@link AmcApiRequestLogger}. */
public class AmcApiRequestBuilder {
  public static final String TAG = "AmcApiRequestBuilder";

  /**
   * Created per instance, so builders never share state. Because it is public, it can also be
   * written directly, outside the null checks below.
   */
  public AmcApiRequestProto$AmcApiRequest$Builder mProto =
      AmcApiRequestProto$AmcApiRequest.newBuilder();

  /** Returns a new {@link AmcApiRequestProto$AmcApiRequest} proto. */
  public AmcApiRequestProto$AmcApiRequest build() {
    AmcApiRequestProto$AmcApiRequest proto = mProto.build();
    return proto;
  }

  /**
   * A null argument is dropped, since generated protobuf setters reject null, so the field keeps
   * its prior value.
   */
  public AmcApiRequestBuilder setApiIdentifier(String value) {
    if (value != null) {
      mProto.setApiIdentifier(value);
    }
    return this;
  }

  public AmcApiRequestBuilder setConnectedClients(String value) {
    if (value != null) {
      mProto.setConnectedClients(value);
    }
    return this;
  }

  public AmcApiRequestBuilder setCurrentConnectionState(String value) {
    if (value != null) {
      mProto.setCurrentConnectionState(value);
    }
    return this;
  }

  public AmcApiRequestBuilder setDuration(Long value) {
    if (value != null) {
      mProto.setDuration(value.longValue());
    }
    return this;
  }

  public AmcApiRequestBuilder setException(String value) {
    if (value != null) {
      mProto.setException(value);
    }
    return this;
  }

  public AmcApiRequestBuilder setOcmsVersion(String value) {
    if (value != null) {
      mProto.setOcmsVersion(value);
    }
    return this;
  }

  public AmcApiRequestBuilder setRequestId(String value) {
    if (value != null) {
      mProto.setRequestId(value);
    }
    return this;
  }
}
