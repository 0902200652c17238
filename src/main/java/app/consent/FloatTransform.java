/*
 * Single-method interface mapping one float value to another float.
 */
package app.consent;

public interface FloatTransform {
   float transform(float value);
}
