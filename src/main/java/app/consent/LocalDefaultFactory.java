package app.consent;

/**
 * Defaults of the indication locals, by kind: 1 is the default indication.
 */
public final class LocalDefaultFactory implements Function0 {
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return DefaultIndication.INSTANCE;
        }
        throw new IllegalStateException("No local default of kind " + kind);
    }
}
