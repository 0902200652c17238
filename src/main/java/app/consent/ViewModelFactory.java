package app.consent;

/**
 * Click lambdas of section controls and popups, chosen by kind: 18 calls the section control
 * callback with the control's variant; 22 removes a popup from its host's popups (closing it).
 */
public final class ViewModelFactory extends BaseFunction implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ViewModelFactory(Object first, int kind, Object second) {
        super(0);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 18:
                ((Function1) second).invoke(first);
                return Unit.INSTANCE;
            case 22:
                return new DispatchRunnable(first, 22, second).invoke();
            default:
                throw new IllegalArgumentException("ViewModelFactory has no kind " + kind);
        }
    }
}
