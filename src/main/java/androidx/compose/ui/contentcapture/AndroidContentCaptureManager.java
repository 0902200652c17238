package androidx.compose.ui.contentcapture;

import app.consent.SemanticsNodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Content capture of the compose view: semantics nodes that appeared are buffered (with their
 * index among their siblings) until the next report, and a bounds update is signalled.
 */
public final class AndroidContentCaptureManager {
    /** Appeared nodes not reported yet. */
    public final List<SemanticsNodeInfo> bufferedAppearedNodes = new ArrayList<>();
    public final List<Integer> bufferedAppearedIndexes = new ArrayList<>();
    /** Signals that bounds must be re-read; a send never waits. */
    public final Signal boundsUpdateChannel = new Signal();

    /** A conflated signal: sends set it, the reporter takes it. */
    public static final class Signal {
        private boolean pending;

        /** Always succeeds (a pending signal absorbs further sends). */
        public boolean trySend(Object value) {
            pending = true;
            return true;
        }

        /** Whether a signal was pending; clears it. */
        public boolean take() {
            boolean was = pending;
            pending = false;
            return was;
        }
    }

    public static void bufferNodeAppeared(AndroidContentCaptureManager manager, SemanticsNodeInfo node, int index) {
        manager.bufferedAppearedNodes.add(node);
        manager.bufferedAppearedIndexes.add(index);
    }
}
