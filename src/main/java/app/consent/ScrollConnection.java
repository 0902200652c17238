package app.consent;

/**
 * Contract for scroll and fling callbacks: the two scroll hooks return a long, while the two fling
 * hooks take an ErrorResponder and return an Object.
 */
public interface ScrollConnection {
   Object onPreFling(ErrorResponder responder, long available, long consumed);

   long onPreScroll(int source, long available, long consumed);

   Object onPostFling(ErrorResponder responder, long consumed);

   long onPostScroll(long consumed, int source);
}
