/*
 * Immutable triple of marker id, instance id and name that identifies a logged event.
 */
package app.consent;

public final class EventKey {
   public final int markerId;
   public final int instanceId;
   public final String name;

   public EventKey(int markerId, int instanceId, String name) {
      this.markerId = markerId;
      this.instanceId = instanceId;
      this.name = name;
   }
}
