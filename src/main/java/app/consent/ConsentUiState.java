/*
 * Immutable snapshot of the consent screen's three flags; equals compares all three, so a state
 * flow treats a rebuilt state with the same flags as no change.
 */
package app.consent;

/** The consent screen's state: its data is ready, it is resumed (shown), its flow is done. */
public final class ConsentUiState {
    public static final ConsentUiState INITIAL = new ConsentUiState(false, false, false);

    public final boolean ready;
    public final boolean resumed;
    public final boolean done;

    public ConsentUiState(boolean ready, boolean resumed, boolean done) {
        this.ready = ready;
        this.resumed = resumed;
        this.done = done;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConsentUiState)) {
            return false;
        }
        ConsentUiState state = (ConsentUiState) other;
        return ready == state.ready && resumed == state.resumed && done == state.done;
    }

    @Override
    public int hashCode() {
        // Each flag takes its own bit, so the eight possible states hash to 0 through 7 without
        // collision; for example, ready and done but not resumed gives 4 | 1 = 5.
        return (ready ? 4 : 0) | (resumed ? 2 : 0) | (done ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ConsentUiState(ready=" + ready + ", resumed=" + resumed + ", done=" + done + ")";
    }
}
