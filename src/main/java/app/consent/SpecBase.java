package app.consent;

/** A stateless spec (DefaultSpec is the stock one). */
public interface SpecBase {
}
