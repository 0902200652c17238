/*
 * Gathers the optional fields of one parental-supervision event in a protobuf builder and builds
 * the immutable message. The scalar setters overwrite, skip null and return the builder for
 * chaining, while the list setter appends. The logger in this document builds and serializes
 * whatever builder a provider returns. If building throws IllegalArgumentException, it logs an
 * error and passes null bytes on.
 */
package com.lorletix.os.statsdstructuredlogger.events.oculusparentalsupervision;

import com.lorletix.os.statsdstructuredlogger.events.OculusParentalSupervisionProto$OculusParentalSupervision;
import com.lorletix.os.statsdstructuredlogger.events.OculusParentalSupervisionProto$OculusParentalSupervision$Builder;

import java.util.List;

/**
 * Use this builder to set {@link OculusParentalSupervisionProto$OculusParentalSupervision} fields of the
 * {@link OculusParentalSupervisionLogger}.
 */
public class OculusParentalSupervisionBuilder {
  public static final String TAG = "OculusParentalSupervisionBuilder";

  /**
   * Each builder instance gets its own proto builder. Because the field is public, callers can
   * also reach proto methods that no setter here wraps.
   */
  public OculusParentalSupervisionProto$OculusParentalSupervision$Builder mProto =
      OculusParentalSupervisionProto$OculusParentalSupervision.newBuilder();

  /** Returns a new {@link OculusParentalSupervisionProto$OculusParentalSupervision} proto. */
  public OculusParentalSupervisionProto$OculusParentalSupervision build() {
    // The returned message does not change when setters are called on mProto later.
    OculusParentalSupervisionProto$OculusParentalSupervision proto = mProto.build();
    return proto;
  }

  public OculusParentalSupervisionBuilder setErrorReason(String value) {
    if (value != null) {
      mProto.setErrorReason(value);
    }
    return this;
  }

  public OculusParentalSupervisionBuilder setEventName(String value) {
    if (value != null) {
      mProto.setEventName(value);
    }
    return this;
  }

  public OculusParentalSupervisionBuilder setGuardianMemberid(String value) {
    if (value != null) {
      mProto.setGuardianMemberid(value);
    }
    return this;
  }

  /**
   * Unboxing with longValue() happens only after the null check, so a null Long leaves the id
   * unset.
   */
  public OculusParentalSupervisionBuilder setGuardianUserid(Long value) {
    if (value != null) {
      mProto.setGuardianUserid(value.longValue());
    }
    return this;
  }

  /**
   * Only a non-null Boolean is unboxed and written, and null writes nothing.
   */
  public OculusParentalSupervisionBuilder setHasValidFrlAccount(Boolean value) {
    if (value != null) {
      mProto.setHasValidFrlAccount(value.booleanValue());
    }
    return this;
  }

  public OculusParentalSupervisionBuilder setItemAppId(String value) {
    if (value != null) {
      mProto.setItemAppId(value);
    }
    return this;
  }

  public OculusParentalSupervisionBuilder setItemAppProcess(String value) {
    if (value != null) {
      mProto.setItemAppProcess(value);
    }
    return this;
  }

  public OculusParentalSupervisionBuilder setItemName(String value) {
    if (value != null) {
      mProto.setItemName(value);
    }
    return this;
  }

  public OculusParentalSupervisionBuilder setItemRating(String value) {
    if (value != null) {
      mProto.setItemRating(value);
    }
    return this;
  }

  public OculusParentalSupervisionBuilder setLocale(String value) {
    if (value != null) {
      mProto.setLocale(value);
    }
    return this;
  }

  public OculusParentalSupervisionBuilder setPageName(String value) {
    if (value != null) {
      mProto.setPageName(value);
    }
    return this;
  }

  public OculusParentalSupervisionBuilder setRestrictionReason(String value) {
    if (value != null) {
      mProto.setRestrictionReason(value);
    }
    return this;
  }

  /**
   * This appends rather than replaces, so calling it with [a] and then with [b] leaves the field
   * holding [a, b]. A null list is skipped, but null elements inside a list are not filtered here.
   */
  public OculusParentalSupervisionBuilder setRestrictionReasonDetails(
      List<String> value) {
    if (value != null) {
      mProto.addAllRestrictionReasonDetails(value);
    }
    return this;
  }

  public OculusParentalSupervisionBuilder setTeenMemberid(String value) {
    if (value != null) {
      mProto.setTeenMemberid(value);
    }
    return this;
  }

  /**
   * Works like the guardian id: null is skipped, and any other value overwrites.
   */
  public OculusParentalSupervisionBuilder setTeenUserid(Long value) {
    if (value != null) {
      mProto.setTeenUserid(value.longValue());
    }
    return this;
  }

  /**
   * Like the other string setters, this stores the value without validation.
   */
  public OculusParentalSupervisionBuilder setWorkflow(String value) {
    if (value != null) {
      mProto.setWorkflow(value);
    }
    return this;
  }
}
