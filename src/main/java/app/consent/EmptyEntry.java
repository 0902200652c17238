/*
 * Entry subclass with no fields; the shared INSTANCE is built through the int constructor, which
 * ignores its argument.
 */
package app.consent;

public final class EmptyEntry extends Entry {
    public static final EmptyEntry INSTANCE = new EmptyEntry(0);

    public EmptyEntry() {}

    public EmptyEntry(int i) {}
}
