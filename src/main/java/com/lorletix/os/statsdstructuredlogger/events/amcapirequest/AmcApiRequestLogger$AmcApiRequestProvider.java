package com.lorletix.os.statsdstructuredlogger.events.amcapirequest;

/**
 * Interface used to get the builder to write values. {@link AmcApiRequestLogger#log} will invoke {@code
 * getCompletedBuilder} to write the proto bytes.
 */
public interface AmcApiRequestLogger$AmcApiRequestProvider {
  /** Returns a new {@link AmcApiRequestBuilder} with completed values. */
  AmcApiRequestBuilder getCompletedBuilder();
}
