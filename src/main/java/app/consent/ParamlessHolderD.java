/*
 * An empty final class whose two constructors, with or without an int, do nothing.
 */
package app.consent;

public final class ParamlessHolderD {
    public ParamlessHolderD() {
    }

    public ParamlessHolderD(int i) {
    }
}
