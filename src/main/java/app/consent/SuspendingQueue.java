package app.consent;

public interface SuspendingQueue {
   boolean isClosed();

   void enqueue(Object item);

   boolean offer(Object element);

   /**
    * The resume callback receives the outcome when a suspended send finishes.
    */
   Object sendSuspending(Object element, ErrorResponder<? super Unit> resumeWith);
}
