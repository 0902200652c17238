/*
 * Thread-local that lazily gives each thread its own LongStackHolder on first get.
 */
package app.consent;

public final class LongStackLocal extends ThreadLocal {
   @Override
   public final Object initialValue() {
      return new LongStackHolder();
   }
}
