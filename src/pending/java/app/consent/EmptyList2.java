/*
 * A single shared empty ListHolder built around a fresh object.
 */
package app.consent;

public final class EmptyList2 extends ListHolder {
    public static final EmptyList2 EMPTY = new EmptyList2();

    public EmptyList2() {
        super(ObjectFactories.newObject());
    }
}
