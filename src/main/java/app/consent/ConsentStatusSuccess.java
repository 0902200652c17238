package app.consent;

import java.util.List;

/**
 * The decisions found (ConsentStatusResult), possibly none.
 */
public final class ConsentStatusSuccess extends ConsentStatusOutcome {
    public final List statuses;

    public ConsentStatusSuccess(List statuses) {
        this.statuses = statuses;
    }
}
