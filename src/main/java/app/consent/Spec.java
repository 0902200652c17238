package app.consent;

/** A specification object that another spec may wrap and delegate to (see DelegatingSpec). */
public interface Spec {
}
