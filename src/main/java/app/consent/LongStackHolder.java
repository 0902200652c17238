/*
 * Owns one LongStack that starts with 20 slots and a top of -1, meaning empty.
 */
package app.consent;

public final class LongStackHolder {
   public final LongStack stack;

   public LongStackHolder() {
      LongStack newStack = new LongStack();
      newStack.values = new long[20];
      newStack.top = -1;
      this.stack = newStack;
   }
}
