package app.consent;

import java.util.List;

/** The filters (ConsentFilter) whose combined state ConsentFlowCoroutine kind 8 follows. */
public final class ConsentGroup {
    public final List items;

    public ConsentGroup(List items) {
        this.items = items;
    }
}
