/*
 * Carries no state; both constructors, with or without the int, do nothing.
 */
package app.consent;

public final class EmptyHolderOne {
    public EmptyHolderOne() {
    }

    public EmptyHolderOne(int i) {
    }
}
