package app.consent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A CompositionRecorder that keeps what it is given, in order. */
public final class CompositionRecorderImpl implements CompositionRecorder {
    public final List<Object> recorded = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void record(Object value) {
        recorded.add(value);
    }

    /** Keeps a derived state with the composition of recorder. */
    public static void registerComputedValue(CompositionRecorderImpl recorder, ComputedValue<?> state) {
        recorder.record(state);
    }
}
