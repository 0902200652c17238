package app.consent;

public interface Provider {
   /**
    * This supplies a value when asked.
    */
   ProvidedValue provide();
}
