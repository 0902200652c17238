package app.consent;

// Base result type
public abstract class ResultWrapper<T> {

    /**
     * Neither constructor keeps state, and the int argument is ignored.
     */
    public ResultWrapper() {
    }

    public ResultWrapper(int i) {
    }
}
