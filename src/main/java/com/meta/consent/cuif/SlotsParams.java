/*
 * Has no fields; its only constructor takes no arguments and does nothing.
 */
package com.meta.consent.cuif;

public final class SlotsParams {
   public SlotsParams() {
   }
}
