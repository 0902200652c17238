package app.consent;

/**
 * Makes a small remembered callback of a kind over source and stores it in the slot just read:
 * kind 3 passes the anchor's layout coordinates to a popup layout; kind 36 is a disposable effect
 * whose disposal runs a dismiss callback.
 */
public abstract class RememberedLambdas {
    /** A remembered callback of one kind. */
    public static final class Callback implements Function1 {
        public final Object source;
        public final int kind;

        public Callback(Object source, int kind) {
            this.source = source;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object argument) {
            switch (kind) {
                case 3:
                    ((PopupLayout) source).updateParentLayoutCoordinates(argument);
                    return Unit.INSTANCE;
                case 36: {
                    Function0 onDismissed = (Function0) source;
                    return (DisposableEffectResult) () -> onDismissed.invoke();
                }
                default:
                    throw new IllegalStateException("No remembered callback of kind " + kind);
            }
        }
    }

    public static Callback create(Composer composer, Object source, int kind) {
        Callback callback = new Callback(source, kind);
        composer.updateRememberedValue(callback);
        return callback;
    }
}
