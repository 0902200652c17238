package com.lorletix.os.statsdstructuredlogger.events.amcapiresponse;

/**
 * Interface used to get the builder to write values. {@link AmcApiResponseLogger#log} will invoke {@code
 * getCompletedBuilder} to write the proto bytes.
 */
public interface AmcApiResponseLogger$AmcApiResponseProvider {
  /** Returns a new {@link AmcApiResponseBuilder} with completed values. */
  AmcApiResponseBuilder getCompletedBuilder();
}
