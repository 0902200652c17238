/*
 * Callback computing a long size result from a measure scope and an int.
 */
package app.consent;

public interface LongMeasureFunction {
   long measureSize(MeasureScope scope, int value);
}
