/*
 * Continuation object that adds a label, a result slot, an optional receiver and a switchId to
 * ContinuationBase; the two constructors differ only in whether receiver is set.
 */
package app.consent;

public final class SuspendWrapper extends ContinuationBase {
   public int label;
   public Object result;
   public final int switchId;
   public Object receiver;

   public SuspendWrapper(ErrorResponder continuation, int switchId) {
      super(continuation);
      this.switchId = switchId;
   }

   public SuspendWrapper(Object receiver, ErrorResponder continuation, int switchId) {
      super(continuation);
      this.switchId = switchId;
      this.receiver = receiver;
   }
}
