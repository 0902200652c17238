/*
 * Gives no debug headers: debugHeaders returns the shared immutable empty map, whatever kind the
 * instance was built with.
 */
package app.consent;

import java.util.Collections;
import java.util.Map;

/**
 * No debug facts.
 */
public final class NoOpComposerDebugInfo implements ComposerDebugInfo {
    public final int kind;

    public NoOpComposerDebugInfo(int kind) {
        this.kind = kind;
    }

    @Override
    public Map<String, String> debugHeaders() {
        return Collections.emptyMap();
    }
}
