/*
 * Contract for storing a long per marker id and reading longs back by a path and a position.
 */
package app.consent;

public interface LongSlots {
   void put(int markerId, long value);

   long get(int path, long position);
}
