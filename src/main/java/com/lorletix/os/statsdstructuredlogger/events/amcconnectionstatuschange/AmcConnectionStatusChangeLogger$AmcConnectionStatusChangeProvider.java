package com.lorletix.os.statsdstructuredlogger.events.amcconnectionstatuschange;

/**
 * Interface used to get the builder to write values. {@link AmcConnectionStatusChangeLogger#log} will invoke
 * {@code getCompletedBuilder} to write the proto bytes.
 */
public interface AmcConnectionStatusChangeLogger$AmcConnectionStatusChangeProvider {
  /**
   * Returns a new {@link AmcConnectionStatusChangeBuilder} with completed
   * values.
   */
  AmcConnectionStatusChangeBuilder getCompletedBuilder();
}
