/*
 * Thread-local that gives each thread its own IntStack, created with argument 0 on first get.
 */
package app.consent;

public final class PerfStackLocal extends ThreadLocal {
   @Override
   public final Object initialValue() {
      return new IntStack(0);
   }
}
