package app.consent;

import java.util.UUID;

/**
 * Makes the ids of consent requests (graph binding 89).
 */
public final class ConsentRequestFactory {
    public ConsentRequestFactory(int kind) {
    }

    public String newRequestId() {
        return UUID.randomUUID().toString();
    }
}
