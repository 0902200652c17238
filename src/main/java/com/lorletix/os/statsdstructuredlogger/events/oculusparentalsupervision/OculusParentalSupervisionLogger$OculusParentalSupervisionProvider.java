package com.lorletix.os.statsdstructuredlogger.events.oculusparentalsupervision;

/**
 * Interface used to get the builder to write values. {@link OculusParentalSupervisionLogger#log} will invoke
 * {@code getCompletedBuilder} to write the proto bytes.
 */
public interface OculusParentalSupervisionLogger$OculusParentalSupervisionProvider {
  /**
   * Returns a new {@link OculusParentalSupervisionBuilder} with completed
   * values.
   */
  OculusParentalSupervisionBuilder getCompletedBuilder();
}
