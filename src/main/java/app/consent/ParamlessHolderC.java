/*
 * An empty final class whose two constructors, with or without an int, do nothing.
 */
package app.consent;

public final class ParamlessHolderC {
    public ParamlessHolderC() {
    }

    public ParamlessHolderC(int i) {
    }
}
