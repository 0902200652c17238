package androidx.compose.ui.text.input;

/** The action the keyboard's action key performs (1: Default, 2: None, 3: Go, 4: Search, 5: Send, 6: Previous, 7: Next, 8: Done). */
public final class ImeAction {
    public final int A00;

    public ImeAction(int value) {
        this.A00 = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImeAction && ((ImeAction) other).A00 == A00;
    }

    @Override
    public int hashCode() {
        return A00;
    }

    @Override
    public String toString() {
        return "ImeAction(" + A00 + ")";
    }
}
