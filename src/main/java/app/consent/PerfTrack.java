/*
 * Contract for a named track that exposes a sampler and accepts attached events.
 */
package app.consent;

public interface PerfTrack {
   Sampler getSampler();

   void attach(Event e);

   String getName();
}
