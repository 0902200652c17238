package app.consent;

import java.util.Map;

/**
 * Debug facts that a client sends with each request (for example a test run id), as headers.
 */
public interface ComposerDebugInfo {
    Map<String, String> debugHeaders();
}
