package app.consent;

/** The work is done. */
public class WorkSuccess extends WorkOutcome {
    @Override
    public boolean isSuccess() {
        return true;
    }
}
