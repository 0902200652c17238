package app.consent;

public interface SuspendingQueue {
   boolean isClosed();

   void enqueue(Object item);

   boolean offer(Object element);

   /**
    * The resume callback receives the outcome when a suspended send finishes.
    */
   Object sendSuspending(Object element, ErrorResponder<? super Unit> resumeWith);

   /**
    * Takes the queue for owner (a lock): Unit when free, otherwise COROUTINE_SUSPENDED and resumes
    * caller when it is its turn.
    */
   Object enqueue(Object owner, kotlin.coroutines.Continuation<? super Unit> caller);

   /** Gives the queue back (the next waiter's turn). */
   void dequeue(Object owner);
}
