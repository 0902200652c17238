package app.consent;

/** Called with the character offset that a click on a text landed on. */
public interface ClickCallback extends Function1 {
}
